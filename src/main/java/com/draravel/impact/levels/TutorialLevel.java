/*
 * Tutorial level that loads an instruction picture into its own atlas, wraps it in a
 * TutorialTouchSprite and queues SceneResumeTask, with game.paused set to true during loading.
 * buildStage builds one large grey frame and passes StaticBody for balls 0 to 59 of its first
 * group. Each updateStage call sets paused back to false and calls atlas.g(). Clearing the stage
 * shows the HUD and queues SceneDetachTask.
 */
package com.draravel.impact.levels;

import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.draravel.impact.bodies.BallGroup;
import com.draravel.impact.main.BaseFrame;
import com.draravel.impact.main.GameContext;
import com.draravel.impact.main.GameScene;

import org.andengine.opengl.c.a.a.a_2;

public class TutorialLevel extends Stage {
    a_2 atlas;
    private org.andengine.opengl.c.c.b instructionRegion;
    org.andengine.c.f.c instructionSprite;

    int step = 1;

	public TutorialLevel(org.andengine.c.d.e parallaxBg, org.andengine.c.d.e parallaxFg, GameScene game) {
		super(parallaxBg, parallaxFg, game);
		loadResources();
		buildStage();
	}
	
    private void loadInstructions() {
        BaseFrame frame = GameContext.getFrame();
        // Set true while the overlay is up.
        this.removing = true;
        this.atlas = new a_2(frame.q(), 1024, 1024, org.andengine.opengl.c.f.b);
        this.instructionRegion = org.andengine.opengl.c.a.a.b.a(this.atlas, frame, "instruction5_1.png", 0, 0);
        this.atlas.f();
        
        instructionSprite = new TutorialTouchSprite(this, 0, 0, instructionRegion, 
        		frame.p(), frame);

    	frame.a(new SceneResumeTask(this));
    }    
    
	@Override
	public void onStageCleared() {
		game.showHud();
		GameContext.getFrame().a(new SceneDetachTask(this));
	}
	
	@Override
	public void updateStage() {
		game.paused = false;
		atlas.g();
	}

	@Override
	public void completeStage() {
		updateStars(4, 6);
		saveProgress();
		finishStage();
	}
	
	void buildStage() {
		world.bodyType = BodyType.DynamicBody;
		world.frameColor = GameScene.colorGrey;
		world.glowColor = GameScene.colorGrey;
        world.spriteColor = GameScene.colorTintB;
		// The size arguments 90 and 3 are larger than InstructionLevel's 60 and 2, and the frame
		// is placed at (350, -350).
		world.buildLargeFrame(90, 3, 350, -350, false);
		// group 0 wall
		for (int i = 0; i < 60; i++) {
			((BallGroup)world.pendingBlocks.elementAt(0)).setBodyType(i, BodyType.StaticBody);
		}
	}

	void loadResources() {
		loadInstructions();
		game.maxShots = 10;
		// updateStage sets this back to false on every call.
		game.paused = true;
		loadParallaxLayers();
	}

}

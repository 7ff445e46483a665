/*
 * Two-round level that pairs an instruction overlay with a large dynamic frame and a static cyan
 * target. Loading puts the first instruction picture into a private atlas, wraps it in an
 * InstructionTouchSprite and queues AttachInstructionTask. Touches then run
 * AdvanceInstructionTask, which reads step, atlas and instructionSprite here. On a phase below
 * maxRounds the target body is removed, a new large frame is built from the target's centre, and
 * RemoveBodyTask takes the target rectangle off the scene. Clearing the stage shows the HUD and
 * queues DetachInstructionTask.
 */
package com.draravel.impact.levels;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.draravel.impact.bodies.BallGroup;
import com.draravel.impact.bodies.BodyUserData;
import com.draravel.impact.bodies.WorldBuilder;
import com.draravel.impact.main.BaseFrame;
import com.draravel.impact.main.GameContext;
import com.draravel.impact.main.GameScene;

import org.andengine.c.c_2;
import org.andengine.opengl.c.a.a.a_2;

public class InstructionLevel extends Stage {
    /**
     * Package-visible so AdvanceInstructionTask can load the next instruction picture into this
     * same atlas.
     */
    a_2 atlas;
    private org.andengine.opengl.c.c.b instructionRegion;
    /**
     * Shared by the Attach, Advance and Detach tasks, each of which hands it to hud calls.
     */
    org.andengine.c.f.c instructionSprite;
    /**
     * Package-visible because RemoveBodyTask passes it to the game scene after onPhase.
     */
    org.andengine.c.f.c targetRect;
    private Body targetBody;
    
    /**
     * Starts at 1 because loadInstructions already loads the first picture; AdvanceInstructionTask
     * raises it on each touch.
     */
    int step = 1;
    
    private float halfThickness = 2;
    private float blockSize = 60;

    public InstructionLevel(org.andengine.c.d.e parallaxBg, org.andengine.c.d.e parallaxFg, GameScene game) {
		super(parallaxBg, parallaxFg, game);
		loadResources();
		buildStage();
	}
	
    private void loadInstructions() {
        BaseFrame frame = GameContext.getFrame();
        // Set true while the overlay is up; both DetachInstructionTask and the last branch of
        // AdvanceInstructionTask set it back to false.
        this.removing = true;
        this.atlas = new a_2(frame.q(), 1024, 1024, org.andengine.opengl.c.f.b);
        this.instructionRegion = org.andengine.opengl.c.a.a.b.a(this.atlas, frame, "instruction2_1.png", 0, 0);
        this.atlas.f();
        
        instructionSprite = new InstructionTouchSprite(this, 0, 0, instructionRegion, 
        		frame.p(), frame);

    	frame.a(new AttachInstructionTask(this));
    }    
    
	@Override
	public void onPhase(int index) {
		if (index >= maxRounds) return; // the winning hit builds nothing, as in the other levels
		// The offset is computed for the same sizes passed to buildLargeFrame below: 0.8 × 60 =
		// 48, and halfThickness 2.
		Vector2 offset = WorldBuilder.computeLargeOffset(blockSize * 0.8f, halfThickness);
		// The body leaves bodies before physicsWorld.a receives it, so the list does not keep a
		// body the world has been handed.
		bodies.remove(targetBody);
		game.physicsWorld.a(targetBody);
		// The frame is placed at the target rectangle's centre minus the offset. Balls 2, 7, 36
		// and 41 of pendingBlocks entry 0 are then given StaticBody with colours (0,0,0) and
		// (1,1,1).
		world.buildLargeFrame(blockSize * 0.8f, halfThickness, 
				(targetRect.g() + (targetRect.a_() / 2)) - offset.x, 
				(targetRect.h() + (targetRect.m() / 2)) - offset.y, false);
		((BallGroup)world.pendingBlocks.elementAt(0)).configureBall(2, 
				new org.andengine.f.d.a(0, 0, 0), new org.andengine.f.d.a(1, 1, 1), BodyType.StaticBody, false);
		((BallGroup)world.pendingBlocks.elementAt(0)).configureBall(7, 
				new org.andengine.f.d.a(0, 0, 0), new org.andengine.f.d.a(1, 1, 1), BodyType.StaticBody, false);
		((BallGroup)world.pendingBlocks.elementAt(0)).configureBall(36, 
				new org.andengine.f.d.a(0, 0, 0), new org.andengine.f.d.a(1, 1, 1), BodyType.StaticBody, false);
		((BallGroup)world.pendingBlocks.elementAt(0)).configureBall(41, 
				new org.andengine.f.d.a(0, 0, 0), new org.andengine.f.d.a(1, 1, 1), BodyType.StaticBody, false);
		// The body is removed directly above, but the rectangle itself goes through a queued
		// RemoveBodyTask.
		GameContext.getFrame().a(new RemoveBodyTask(this));
    }
	
	@Override
	public void onStageCleared() {
		game.showHud();
		GameContext.getFrame().a(new DetachInstructionTask(this));
	}

	@Override
	public void updateStage() {
		atlas.g();
    }

	@Override
	public void completeStage() {
		updateStars(7, 10);
		saveProgress();
		finishStage();
	}

	void buildStage() {
		// The initial frame uses the full blockSize of 60, while the frame rebuilt in onPhase uses
		// 0.8 of it.
		float frameWidth = blockSize;
		world.bodyType = BodyType.DynamicBody;
		world.frameColor = new org.andengine.f.d.a(0, 1, 1);
		world.glowColor = new org.andengine.f.d.a(0, 1, 1);
        world.spriteColor = new org.andengine.f.d.a(0.8f, 0.1f, 0.5f);
        world.buildLargeFrame(frameWidth, halfThickness, 650, 200, false);
		
		// The target is 280 by 280 at (-100, 0) and uses the same solid sprite slot 2 as the
		// BouncingBallLevel zone.
		targetRect = new org.andengine.c.f.c(-100f, 0f, 280f, 280f, 
                game.solidSprites[2], game.getBaseFrame().p());
		targetRect.a(770, 771);
		targetRect.a(0f, 1f, 1f);
		
        // Built like the BouncingBallLevel zone body: the centre is taken from the rectangle, and
        // the next argument is a half width of 140 × 0.75 = 105 if a_() returns 280.
        targetBody = org.andengine.d.a.a.c.a(game.physicsWorld, 
        		(targetRect.g() + (targetRect.a_() / 2)), 
        		(targetRect.h() + (targetRect.m() / 2)), 
        		(targetRect.a_() / 2) *0.75f, 
        		BodyType.StaticBody, GameScene.defaultFixture);
        targetBody.setUserData(new BodyUserData(targetRect, null, 1f, 0));
        bodies.add(targetBody);
        game.getGameScene().b((c_2) targetRect);
	}

	void loadResources() {
		loadInstructions();
		// maxRounds is set after loadInstructions and before buildStage; a value of 2 lets onPhase
		// build for indices 0 and 1.
		maxRounds = 2;
		game.maxShots = 100;
		game.paused = false;
		loadParallaxLayers();
	}
}

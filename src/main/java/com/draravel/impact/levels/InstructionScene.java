/*
 * A tutorial stage that overlays an instruction image on one large colorGrey frame. initLevel
 * first calls initInstruction, which builds textureRegion from instruction6_1.png, wraps it in an
 * InstructionButton and hands the frame an InstructionResumeTask. initLevel then sets the game
 * flags, including paused. Each tap on the button runs an InstructionStepTask that advances step
 * and refills the shared atlas. Either its final step or onStageCleared, through
 * InstructionDetachTask, clears the removing flag set here.
 */
package com.draravel.impact.levels;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.draravel.impact.main.BaseFrame;
import com.draravel.impact.main.GameContext;
import com.draravel.impact.main.GameScene;
import com.draravel.impact.bodies.BallGroup;

import org.andengine.opengl.c.a.a.a_2;

public class InstructionScene extends Stage {
	private org.andengine.opengl.c.c.b textureRegion;
	a_2 atlas;

	org.andengine.c.f.c instructionSprite;

	/**
	 * InstructionStepTask increments this before testing it, so its first run sees 2 and its
	 * fourth run, at 5, ends the sequence.
	 */
	int step = 1;

	public InstructionScene(org.andengine.c.d.e mCamera,
			org.andengine.c.d.e mScene,
			GameScene tutorialGame) {

		super(mCamera, mScene, tutorialGame);
		this.initLevel();
		this.buildStage();
	}

	private void initInstruction() {
		BaseFrame baseFrame = GameContext.getFrame();
		this.removing = true;
		this.atlas = new a_2(baseFrame.q(), 1024, 1024,
				org.andengine.opengl.c.f.b);

		this.textureRegion = org.andengine.opengl.c.a.a.b.a(this.atlas,
				baseFrame, "instruction6_1.png", 0, 0);

		this.atlas.f();

		this.instructionSprite = new InstructionButton(this, 0.0F, 0.0F,
				this.textureRegion, baseFrame.p(), baseFrame);

		baseFrame.a(new InstructionResumeTask(this));
	}

	@Override
	public void onStageCleared() {
		this.game.showHud();
		GameContext.getFrame().a(new InstructionDetachTask(this));

	}

	@Override
	public void updateStage() {
		// Clears paused, which initLevel set to true, together with the two flags set there.
		this.game.paused = false;
		this.game.inactiveBalls = false;
		this.game.noMinimumSpeed = false;
		this.atlas.g();
	}

	@Override
	public void completeStage() {
		updateStars(1, 2);
		saveProgress();
		finishStage();

	}

	void buildStage() {

		world.bodyType = BodyDef.BodyType.DynamicBody;
		world.frameColor = GameScene.colorGrey;
		world.glowColor = GameScene.colorGrey;
		world.spriteColor = GameScene.colorTintB;

		world.buildLargeFrame(90f, 3f, -150, -50f, false);

		// Covers indices 0 to 59, so buildLargeFrame must have put at least 60 balls in group 0.
		for (int i = 0; i < 60; i++) {
			((BallGroup) world.groups.elementAt(0))
			.setBodyType(i, BodyDef.BodyType.StaticBody);
		}
	}

	void initLevel() {
		this.initInstruction();

		this.game.maxShots = 3;
		this.game.paused = true;
		this.game.inactiveBalls = true;
		this.game.noMinimumSpeed = true;
		this.loadParallaxLayers();
	}
}

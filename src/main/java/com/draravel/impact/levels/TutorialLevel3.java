/*
 * Runs a tutorial level with one large 60-ball frame and an instruction sprite, a TutorialButton
 * over a 1024-square atlas first loaded with instruction1_1.png. Each tap on the button advances
 * step through TutorialStepTask. A throw in round 3 with limited shots jumps to the last image
 * through TutorialFinishTask, and clearing the stage removes the sprite through
 * TutorialCleanupTask. These tasks share the atlas, step, instructionSprite and removing fields,
 * which have package access for that reason.
 */
package com.draravel.impact.levels;

import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.draravel.impact.main.BaseFrame;
import com.draravel.impact.main.GameContext;
import com.draravel.impact.main.GameScene;

import org.andengine.opengl.c.a.a.a_2;

public class TutorialLevel3 extends Stage
{
	a_2				atlas;
	private org.andengine.opengl.c.c.b texture;
	org.andengine.c.f.c				instructionSprite;

	int						step		= 1;
	/**
	 * Prevents onThrow from starting TutorialFinishTask twice, and updateStage resets it to false.
	 */
	private boolean			triggered	= false;

	public TutorialLevel3(org.andengine.c.d.e prev, org.andengine.c.d.e next, GameScene game)
	{
		super(prev, next, game);

		initState();
		buildStage();
	}

	private void createInstructionSprite()
	{
		BaseFrame activity = GameContext.getFrame();

		removing = true;

		this.atlas = new a_2(activity.q(),
				1024, 1024, org.andengine.opengl.c.f.b);
		this.texture = org.andengine.opengl.c.a.a.b.a(atlas, activity,
				"instruction1_1.png", 0, 0);
		this.atlas.f();

		this.instructionSprite = new TutorialButton(this, 0, 0,
				this.texture, activity.p(), activity);

		activity.a(new TutorialRestoreTask(this));
	}

	@Override
	public void onThrow(int round)
	{
		// For example, with unlimitedShots false, the first throw in round 3 raises removing and
		// queues the task. Later throws do nothing until updateStage clears triggered.
		if (round == 3 && !triggered && !game.unlimitedShots)
		{
			removing = true;
			triggered = true;

			GameContext.getFrame().a(new TutorialFinishTask(this));
		}
	}

	@Override
	public void onStageCleared()
	{
		game.showHud();

		GameContext.getFrame().a(new TutorialCleanupTask(this));
	}

	@Override
	public void updateStage()
	{
		triggered = false;
		atlas.g();
	}

	@Override
	public void completeStage()
	{
		updateStars(3, 6);
		saveProgress();
		finishStage();
	}

	void buildStage()
	{
		world.bodyType = BodyType.DynamicBody;
		world.frameColor = new org.andengine.f.d.a(0f, 1f, 1f);
		world.glowColor = new org.andengine.f.d.a(0f, 1f, 1f);
		world.spriteColor = new org.andengine.f.d.a(0.8f, 0.1f, 0.5f);

		world.buildLargeFrame(60, 2, 0, 120, false);
	}

	void initState()
	{
		createInstructionSprite();

		game.maxShots = 100;
		game.paused = false;
		loadParallaxLayers();
	}
}

/*
 * Builds an instruction level from one large frame of 60 balls in the first ball group, with 27 of
 * those balls reconfigured as static, and an instruction image from instruction4_1.png shown
 * through an AdvanceSprite. The constructor runs initState first, which makes the instruction
 * sprite and sets the zoom and shot limits, and then buildStage fills the world. When the sprite
 * is made, a RestoreSceneTask is handed to the frame. When the stage is cleared, the HUD is shown
 * and a ResetSceneTask is handed to the frame.
 */
package com.draravel.impact.levels;

import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.draravel.impact.main.BaseFrame;
import com.draravel.impact.main.GameContext;
import com.draravel.impact.main.GameScene;
import com.draravel.impact.bodies.BallGroup;

import org.andengine.opengl.c.a.a.a_2;

public class InstructionLevel2 extends Stage
{
	a_2			atlas;
	private org.andengine.opengl.c.c.b	texture;
	org.andengine.c.f.c				instructionSprite;

	int						step	= 1;

	public InstructionLevel2(org.andengine.c.d.e prev, org.andengine.c.d.e next, GameScene game)
	{
		super(prev, next, game);

		initState();
		buildStage();
	}

	private void createInstructionSprite()
	{
		BaseFrame activity = GameContext.getFrame();

		// removing is raised as soon as instruction setup begins, before the atlas or sprite
		// exists.
		removing = true;

		// A 1024 by 1024 atlas holds the single instruction image, placed at its origin (0, 0).
		this.atlas = new a_2(activity.q(),
				1024, 1024, org.andengine.opengl.c.f.b);
		this.texture = org.andengine.opengl.c.a.a.b.a(atlas, activity,
				"instruction4_1.png", 0, 0);
		// atlas.f() runs after the image is added to the atlas and before the sprite is built from
		// its texture region.
		this.atlas.f();

		// The AdvanceSprite gets this stage, so it can reach the level that owns it.
		this.instructionSprite = new AdvanceSprite(this, 0, 0,
				this.texture, activity.p(),
				activity);

		// The RestoreSceneTask is handed over only after instructionSprite is assigned, so the
		// task finds a finished sprite.
		activity.a(new RestoreSceneTask(this));
	}

	@Override
	public void onStageCleared()
	{
		// The HUD comes back before the ResetSceneTask is handed to the frame.
		game.showHud();

		GameContext.getFrame()
				.a(new ResetSceneTask(this));
	}

	@Override
	public void updateStage()
	{
		// atlas.g() runs on every stage update, so the atlas must already exist; the constructor
		// makes sure of this by calling initState before anything else.
		atlas.g();
	}

	@Override
	public void completeStage()
	{
		// Star arguments for this level are 5 and 7, and scoring runs before saveProgress and
		// finishStage.
		updateStars(5, 7);
		saveProgress();
		finishStage();
	}

	void buildStage()
	{
		world.bodyType = BodyType.DynamicBody;
		// Frame and glow share colorPurple, while the sprites use colorPlain.
		world.frameColor = GameScene.colorPurple;
		world.glowColor = GameScene.colorPurple;
		world.spriteColor = GameScene.colorPlain;

		// The loop and the configureBall calls below all work on element 0 of ballGroups and
		// expect the frame built here to cover ball indices 0 to 59.
		world.buildLargeFrame(60, 2, 70, -10, false);
		
		// All 60 balls, indices 0 to 59, are activated before any ball is reconfigured. Then 27
		// distinct indices, such as 0, 22 and 54, are set to StaticBody with the same two colour
		// arguments, and the remaining 33 balls keep the frame's dynamic body type.
		for (int i = 0; i < 60; i++)
		{
			((BallGroup) world.ballGroups.elementAt(0)).setActive(i, true);
		}

		((BallGroup) world.ballGroups.elementAt(0)).configureBall(22, org.andengine.f.d.a.b_3, org.andengine.f.d.a.a,
				BodyType.StaticBody, false);
		((BallGroup) world.ballGroups.elementAt(0)).configureBall(30, org.andengine.f.d.a.b_3, org.andengine.f.d.a.a,
				BodyType.StaticBody, false);
		((BallGroup) world.ballGroups.elementAt(0)).configureBall(37, org.andengine.f.d.a.b_3, org.andengine.f.d.a.a,
				BodyType.StaticBody, false);
		((BallGroup) world.ballGroups.elementAt(0)).configureBall(42, org.andengine.f.d.a.b_3, org.andengine.f.d.a.a,
				BodyType.StaticBody, false);
		((BallGroup) world.ballGroups.elementAt(0)).configureBall(48, org.andengine.f.d.a.b_3, org.andengine.f.d.a.a,
				BodyType.StaticBody, false);
		((BallGroup) world.ballGroups.elementAt(0)).configureBall(36, org.andengine.f.d.a.b_3, org.andengine.f.d.a.a,
				BodyType.StaticBody, false);
		((BallGroup) world.ballGroups.elementAt(0)).configureBall(50, org.andengine.f.d.a.b_3, org.andengine.f.d.a.a,
				BodyType.StaticBody, false);
		((BallGroup) world.ballGroups.elementAt(0)).configureBall(56, org.andengine.f.d.a.b_3, org.andengine.f.d.a.a,
				BodyType.StaticBody, false);
		((BallGroup) world.ballGroups.elementAt(0)).configureBall(58, org.andengine.f.d.a.b_3, org.andengine.f.d.a.a,
				BodyType.StaticBody, false);
		((BallGroup) world.ballGroups.elementAt(0)).configureBall(1, org.andengine.f.d.a.b_3, org.andengine.f.d.a.a,
				BodyType.StaticBody, false);
		((BallGroup) world.ballGroups.elementAt(0)).configureBall(6, org.andengine.f.d.a.b_3, org.andengine.f.d.a.a,
				BodyType.StaticBody, false);
		((BallGroup) world.ballGroups.elementAt(0)).configureBall(13, org.andengine.f.d.a.b_3, org.andengine.f.d.a.a,
				BodyType.StaticBody, false);
		((BallGroup) world.ballGroups.elementAt(0)).configureBall(21, org.andengine.f.d.a.b_3, org.andengine.f.d.a.a,
				BodyType.StaticBody, false);
		((BallGroup) world.ballGroups.elementAt(0)).configureBall(45, org.andengine.f.d.a.b_3, org.andengine.f.d.a.a,
				BodyType.StaticBody, false);
		
		((BallGroup) world.ballGroups.elementAt(0)).configureBall(7, org.andengine.f.d.a.b_3, org.andengine.f.d.a.a,
				BodyType.StaticBody, false);
		((BallGroup) world.ballGroups.elementAt(0)).configureBall(47, org.andengine.f.d.a.b_3, org.andengine.f.d.a.a,
				BodyType.StaticBody, false);
		((BallGroup) world.ballGroups.elementAt(0)).configureBall(53, org.andengine.f.d.a.b_3, org.andengine.f.d.a.a,
				BodyType.StaticBody, false);
		((BallGroup) world.ballGroups.elementAt(0)).configureBall(55, org.andengine.f.d.a.b_3, org.andengine.f.d.a.a,
				BodyType.StaticBody, false);
		
		((BallGroup) world.ballGroups.elementAt(0)).configureBall(0, org.andengine.f.d.a.b_3, org.andengine.f.d.a.a,
				BodyType.StaticBody, false);
		((BallGroup) world.ballGroups.elementAt(0)).configureBall(3, org.andengine.f.d.a.b_3, org.andengine.f.d.a.a,
				BodyType.StaticBody, false);
		((BallGroup) world.ballGroups.elementAt(0)).configureBall(8, org.andengine.f.d.a.b_3, org.andengine.f.d.a.a,
				BodyType.StaticBody, false);
		((BallGroup) world.ballGroups.elementAt(0)).configureBall(14, org.andengine.f.d.a.b_3, org.andengine.f.d.a.a,
				BodyType.StaticBody, false);
		((BallGroup) world.ballGroups.elementAt(0)).configureBall(44, org.andengine.f.d.a.b_3, org.andengine.f.d.a.a,
				BodyType.StaticBody, false);
		
		((BallGroup) world.ballGroups.elementAt(0)).configureBall(2, org.andengine.f.d.a.b_3, org.andengine.f.d.a.a,
				BodyType.StaticBody, false);
		((BallGroup) world.ballGroups.elementAt(0)).configureBall(46, org.andengine.f.d.a.b_3, org.andengine.f.d.a.a,
				BodyType.StaticBody, false);
		((BallGroup) world.ballGroups.elementAt(0)).configureBall(52, org.andengine.f.d.a.b_3, org.andengine.f.d.a.a,
				BodyType.StaticBody, false);
		((BallGroup) world.ballGroups.elementAt(0)).configureBall(54, org.andengine.f.d.a.b_3, org.andengine.f.d.a.a,
				BodyType.StaticBody, false);
	}

	void initState()
	{
		// The instruction sprite and its atlas are created first, so they exist before buildStage
		// runs or any update arrives.
		createInstructionSprite();

		// Zoom and shot settings are stored on the shared GameScene rather than on this stage;
		// this level allows 10 shots.
		game.defaultZoom = 2f;
		game.zoomFactor = 0f;
		game.maxShots = 10;
		game.paused = false;
		loadParallaxLayers();
	}
}

/*
 * Builds a level of three square frames whose balls all start static, plus one touch zone and
 * three static platform shapes with bodies. onShot and onPhase then switch pairs of balls to
 * DynamicBody step by step: block 2 first, then block 1, then block 0. Every step after the first
 * one requires game.destroyedCount or game.shotsTaken to still be low enough. AddStepPlatformsTask
 * and RemoveStepPlatformsTask carry the platform shapes, and clearStage also gives each body to
 * physicsWorld.a. loadTextures sets game.inactiveBalls and game.noMinimumSpeed true, and
 * updateStage sets both false.
 */
package com.draravel.impact.levels;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.draravel.impact.main.GameContext;
import com.draravel.impact.main.GameScene;
import com.draravel.impact.bodies.BallGroup;
import com.draravel.impact.bodies.BodyUserData;

import org.andengine.c.c.a_2;

public class StepLevel extends Stage
{
	/**
	 * Kept so that clearStage can pass each body to game.physicsWorld.a.
	 */
	private Body platformBody1;
	private Body platformBody2;
	private Body platformBody3;
	/**
	 * Package-visible for AddStepPlatformsTask and RemoveStepPlatformsTask; they stay null until
	 * buildStage assigns them.
	 */
	a_2 platform1;
	a_2 platform2;
	a_2 platform3;
	// Level specific texture
	private org.andengine.opengl.c.c.b touchZoneRegion;
	// Level specific resizing
	private int zoneSize = 1000;
	// Level specific texture atlas
	private org.andengine.opengl.c.a.a.c textureAtlas;
	// Level specific vars
	private int levelLimit = 25;

	/**
	 * Unlike RampLevel and SlopeLevel, this constructor sets no minX, maxX or minY.
	 */
	public StepLevel(org.andengine.c.d.e backgroundSprites, org.andengine.c.d.e sprites, GameScene game) 
	{
		super(backgroundSprites, sprites, game);
		
		loadTextures();
		buildStage();
	}
	
	@Override
	public void onPhase(int phase)
	{
		// Phases 1 and 2 can release balls 0 and 2 of block 1 or block 0 ahead of onShot, but only
		// while game.shotsTaken is below 4 or 7, the shot numbers at which onShot releases those
		// same balls. Any other phase does nothing.
		switch (phase) {
		case 1:
			if (game.shotsTaken < 4)
			{
				((BallGroup) (world.pendingBlocks.elementAt(1))).configureBall(0, org.andengine.f.d.a.a, GameScene.colorPurple, BodyType.DynamicBody, true);
				((BallGroup) (world.pendingBlocks.elementAt(1))).configureBall(2, org.andengine.f.d.a.a, GameScene.colorPurple, BodyType.DynamicBody, true);
			}
			break;
		case 2:
			if (game.shotsTaken < 7)
			{
				((BallGroup) (world.pendingBlocks.elementAt(0))).configureBall(0, org.andengine.f.d.a.a, GameScene.colorPurple, BodyType.DynamicBody, true);
				((BallGroup) (world.pendingBlocks.elementAt(0))).configureBall(2, org.andengine.f.d.a.a, GameScene.colorPurple, BodyType.DynamicBody, true);
			}
			break;
		}
	}
	
	@Override
	public void onShot(int shot)
	{
		// Releases balls every three shots, with even indices before odd ones. Shot 1 frees balls
		// 0 and 2 of block 2 with no condition. Shot 4 frees balls 1 and 3 of block 2 plus balls 0
		// and 2 of block 1, but only if game.destroyedCount is below 1. Shots 7 and 10 continue
		// down to block 0 with the limit rising to 2 and then 3. For example, if
		// game.destroyedCount is already 1 at shot 4, the test 1 < 1 fails and those four balls
		// stay static. Other shot numbers change nothing.
		if (shot == 1)
		{
			((BallGroup) (world.pendingBlocks.elementAt(2))).configureBall(0, org.andengine.f.d.a.a, GameScene.colorPurple, BodyType.DynamicBody, true);
			((BallGroup) (world.pendingBlocks.elementAt(2))).configureBall(2, org.andengine.f.d.a.a, GameScene.colorPurple, BodyType.DynamicBody, true);
		} else if (shot == 4) {
			if (game.destroyedCount < 1)
			{
				((BallGroup) (world.pendingBlocks.elementAt(2))).configureBall(1, org.andengine.f.d.a.a, GameScene.colorPurple, BodyType.DynamicBody, true);
				((BallGroup) (world.pendingBlocks.elementAt(2))).configureBall(3, org.andengine.f.d.a.a, GameScene.colorPurple, BodyType.DynamicBody, true);
				((BallGroup) (world.pendingBlocks.elementAt(1))).configureBall(0, org.andengine.f.d.a.a, GameScene.colorPurple, BodyType.DynamicBody, true);
				((BallGroup) (world.pendingBlocks.elementAt(1))).configureBall(2, org.andengine.f.d.a.a, GameScene.colorPurple, BodyType.DynamicBody, true);
			}
		} else if (shot == 7) {
			if (game.destroyedCount < 2)
			{
				((BallGroup) (world.pendingBlocks.elementAt(1))).configureBall(1, org.andengine.f.d.a.a, GameScene.colorPurple, BodyType.DynamicBody, true);
				((BallGroup) (world.pendingBlocks.elementAt(1))).configureBall(3, org.andengine.f.d.a.a, GameScene.colorPurple, BodyType.DynamicBody, true);
				((BallGroup) (world.pendingBlocks.elementAt(0))).configureBall(0, org.andengine.f.d.a.a, GameScene.colorPurple, BodyType.DynamicBody, true);
				((BallGroup) (world.pendingBlocks.elementAt(0))).configureBall(2, org.andengine.f.d.a.a, GameScene.colorPurple, BodyType.DynamicBody, true);
			}
		} else if (shot == 10) {
			if (game.destroyedCount < 3)
			{
				((BallGroup) (world.pendingBlocks.elementAt(0))).configureBall(1, org.andengine.f.d.a.a, GameScene.colorPurple, BodyType.DynamicBody, true);
				((BallGroup) (world.pendingBlocks.elementAt(0))).configureBall(3, org.andengine.f.d.a.a, GameScene.colorPurple, BodyType.DynamicBody, true);
			}
		}
	}

	@Override
	protected void clearStage()
	{
		// The shapes go through a task given to GameContext.getFrame(), while the bodies go
		// straight to physicsWorld.a within this call.
		GameContext.getFrame().a(new RemoveStepPlatformsTask(this));
		game.physicsWorld.a(platformBody1);
		game.physicsWorld.a(platformBody2);
		game.physicsWorld.a(platformBody3);
	}

	@Override
	public void updateStage() 
	{
		// Clears both flags that loadTextures set to true.
		game.inactiveBalls = false;
		game.noMinimumSpeed = false;
		textureAtlas.g();
	}

	@Override
	public void completeStage()
	{
		updateStars(7, 13);
		saveProgress();

		finishStage();
	}
	
	void buildStage()
	{
		world.bodyType = BodyType.DynamicBody;
		world.frameColor = GameScene.colorPurple;
		world.glowColor = GameScene.colorPurple;
		world.spriteColor = GameScene.colorPlain;

		world.buildSquareFrame(20, 4, -40, 135, false);
		world.buildSquareFrame(15, 4, -150, 145, false);
		world.buildSquareFrame(10, 3, -350, 155, false);
	
		// Sets balls 0 to 3 of blocks 0, 1 and 2 to StaticBody with (0, 0, 0), (1, 1, 1) and
		// false. These balls stay in place until onShot or onPhase reconfigures them with
		// DynamicBody, the purple colour and true.
		for (int i = 0; i < 4; i++) {
			((BallGroup) (world.pendingBlocks.elementAt(0))).configureBall(i, new org.andengine.f.d.a(0, 0, 0), new org.andengine.f.d.a(1, 1, 1), BodyType.StaticBody, false);
			((BallGroup) (world.pendingBlocks.elementAt(1))).configureBall(i, new org.andengine.f.d.a(0, 0, 0), new org.andengine.f.d.a(1, 1, 1), BodyType.StaticBody, false);
			((BallGroup) (world.pendingBlocks.elementAt(2))).configureBall(i, new org.andengine.f.d.a(0, 0, 0), new org.andengine.f.d.a(1, 1, 1), BodyType.StaticBody, false);
		}
		
		org.andengine.c.f.c touchZone1;
		// This constructor takes no size arguments, unlike the other levels' zones, so it relies
		// on the 1000 by 125 region from loadTextures, followed by g(2.0f).
		touchZone1 = new org.andengine.c.f.c(0, 112.5f, touchZoneRegion, GameContext.getFrame().p());
		touchZone1.g(2.0f);
		touchZone1.a(0, 1, 1, 0.3f);
		backgroundSprites.add(touchZone1);
		addSprites(backgroundSprites);

		platform1 = new a_2(-500, 40, 2000, 10, game.vertexBufferObjectManager);
		platform2 = new a_2(-500, 300, 2000, 10, game.vertexBufferObjectManager);
		platform3 = new a_2(-510, 40, 10, 270, game.vertexBufferObjectManager);

		// Uses the same fixture values and three-argument BodyUserData as RampLevel's platforms;
		// only the positions and sizes passed to a_2 differ.
		FixtureDef platformFixture = org.andengine.d.a.a.c.a(0f, 0.5f, 0.5f);
		platformBody1 = org.andengine.d.a.a.c.a(game.physicsWorld, platform1, BodyType.StaticBody, platformFixture);
		platformBody1.setUserData(new BodyUserData(null, 1, 0));
		platformBody2 = org.andengine.d.a.a.c.a(game.physicsWorld, platform2, BodyType.StaticBody, platformFixture);
		platformBody2.setUserData(new BodyUserData(null, 1, 0));
		platformBody3 = org.andengine.d.a.a.c.a(game.physicsWorld, platform3, BodyType.StaticBody, platformFixture);
		platformBody3.setUserData(new BodyUserData(null, 1, 0));
		
		platform1.a(GameScene.colorYellowGreen);
		platform2.a(GameScene.colorYellowGreen);
		platform3.a(GameScene.colorYellowGreen);

		// Queued after all three platform fields are set, because AddStepPlatformsTask reads them.
		GameContext.getFrame().a(new AddStepPlatformsTask(this));
	}

	void loadTextures()
	{
		maxRounds = 3;
		game.maxShots = levelLimit;
		game.paused = false;
		game.inactiveBalls = true;
		// This is the only level here that sets game.noMinimumSpeed; updateStage clears it again.
		game.noMinimumSpeed = true;
		
		loadParallaxLayers();
		
		textureAtlas = new org.andengine.opengl.c.a.a.c(GameContext.getFrame().q(), 1024, 1024, org.andengine.opengl.c.f.b);
		// zoneSize/8 is integer division: 1000 / 8 = 125. This region is therefore 1000 by 125,
		// while the other levels load 1000 by 1000.
		touchZoneRegion = org.andengine.d.b.c.a.a.a.a_2.a(textureAtlas, GameContext.getFrame(), "touchZoneRectangle1.svg", zoneSize, zoneSize/8);

		try {
			this.textureAtlas.a(new org.andengine.opengl.c.a.b.a.a(0, 1, 1));
			this.textureAtlas.f();
		} catch (final org.andengine.opengl.c.a.b.a.f e) {
			// The exception is passed to org.andengine.f.e.a.a, and the constructor still goes on
			// to buildStage.
			org.andengine.f.e.a.a(e);
		}
	}
}

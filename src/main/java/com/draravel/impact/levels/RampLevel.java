/*
 * Builds a level with three square frames, two translucent touch zones and three static platform
 * shapes, each backed by a static physics body. The constructor sets minX, maxX and minY, then
 * calls loadTextures, which fills touchZoneRegion, before buildStage, which reads it. buildStage
 * hands AddRampPlatformsTask to GameContext.getFrame() once the shapes exist. clearStage hands
 * over RemoveRampPlatformsTask and gives each stored body to physicsWorld.a. updateStage clears
 * the game.inactiveBalls flag that loadTextures set.
 */
package com.draravel.impact.levels;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.draravel.impact.main.GameContext;
import com.draravel.impact.main.GameScene;
import com.draravel.impact.bodies.BodyUserData;

import org.andengine.c.c.a_2;

public class RampLevel extends Stage
{
	/**
	 * Bodies built in buildStage and kept so that clearStage can pass each one to
	 * game.physicsWorld.a.
	 */
	private Body platformBody1;
	private Body platformBody2;
	private Body platformBody3;
	/**
	 * Package-visible so that AddRampPlatformsTask and RemoveRampPlatformsTask can read them; they
	 * stay null until buildStage assigns them.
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
	
	public RampLevel(org.andengine.c.d.e backgroundSprites, org.andengine.c.d.e sprites, GameScene game) 
	{
		super(backgroundSprites, sprites, game);
		
		minX = 100f;
		maxX = 1200f;
		minY = -1500f;
		
		// The order matters: buildStage builds its touch zones from touchZoneRegion, and only
		// loadTextures assigns it.
		loadTextures();		
		buildStage();
	}
	
	@Override
	protected void clearStage()
	{
		// The shapes go through a task given to GameContext.getFrame(), while the bodies go
		// straight to physicsWorld.a within this call.
		GameContext.getFrame().a(new RemoveRampPlatformsTask(this));
		game.physicsWorld.a(platformBody1);
		game.physicsWorld.a(platformBody2);
		game.physicsWorld.a(platformBody3);
	}

	@Override
	public void updateStage() 
	{
		// Undoes the true that loadTextures set.
		game.inactiveBalls = false;
		textureAtlas.g();
	}

	@Override
	public void completeStage()
	{
		updateStars(12, 18);
		saveProgress();

		finishStage();
	}
	
	void buildStage()
	{
		world.bodyType = BodyType.DynamicBody;
		world.frameColor = new org.andengine.f.d.a(0, 1, 1);
		world.glowColor = new org.andengine.f.d.a(0, 1, 1);
		world.spriteColor = new org.andengine.f.d.a(0.8f, 0.1f, 0.5f);
		
		world.buildSquareFrame(30, 4, 577, -120, false);
		world.buildSquareFrame(22.5f, 4, 592, -300, false);
		world.buildSquareFrame(15, 4, 606, -480, false);
		
		org.andengine.c.f.c touchZone1;
		org.andengine.c.f.c touchZone2;
		// Both zones reuse the single touchZoneRegion, which was loaded at zoneSize (1000) for
		// both of its size arguments.
		touchZone1 = new org.andengine.c.f.c(-900, -2500, 3000, 3000, touchZoneRegion, GameContext.getFrame().p());
		touchZone2 = new org.andengine.c.f.c(-900, 800, 3000, 3000, touchZoneRegion, GameContext.getFrame().p());
		touchZone1.a(0, 1, 1, 0.3f);
		touchZone2.a(0, 1, 1, 0.3f);
		backgroundSprites.add(touchZone1);
		backgroundSprites.add(touchZone2);
		
		// Called after both zones have been added, so addSprites receives the complete background
		// list.
		addSprites(backgroundSprites);
		
		platform1 = new a_2(-112, 350, 1500, 1500, game.vertexBufferObjectManager);
		platform2 = new a_2(-900, 500, 1000, 10, game.vertexBufferObjectManager);
		platform3 = new a_2(1180, 500, 1000, 10, game.vertexBufferObjectManager);
		
		platform1.d(45);

		// One FixtureDef is shared by all three static platform bodies.
		FixtureDef platformFixture = org.andengine.d.a.a.c.a(0f, 0.5f, 0.5f);
		platformBody1 = org.andengine.d.a.a.c.a(game.physicsWorld, platform1, BodyType.StaticBody, platformFixture);
		// Each platform body gets the three-argument BodyUserData with null, 1 and 0, the same
		// values StepLevel uses.
		platformBody1.setUserData(new BodyUserData(null, 1, 0));
		platformBody2 = org.andengine.d.a.a.c.a(game.physicsWorld, platform2, BodyType.StaticBody, platformFixture);
		platformBody2.setUserData(new BodyUserData(null, 1, 0));
		platformBody3 = org.andengine.d.a.a.c.a(game.physicsWorld, platform3, BodyType.StaticBody, platformFixture);
		platformBody3.setUserData(new BodyUserData(null, 1, 0));
		
		platform1.a(GameScene.colorYellowGreen);
		platform2.a(GameScene.colorYellowGreen);
		platform3.a(GameScene.colorYellowGreen);

		// Queued last, after platform1 to platform3 are assigned, because the task reads those
		// fields.
		GameContext.getFrame().a(new AddRampPlatformsTask(this));
	}

	void loadTextures()
	{
		// Sets this level's limits of 3 rounds and 33 shots, unpauses the game, and sets
		// inactiveBalls true until updateStage runs.
		maxRounds = 3;
		game.maxShots = 33;
		game.paused = false;
		game.inactiveBalls = true;
		
		loadParallaxLayers();
		
		textureAtlas = new org.andengine.opengl.c.a.a.c(GameContext.getFrame().q(), 1024, 1024, org.andengine.opengl.c.f.b);
		touchZoneRegion = org.andengine.d.b.c.a.a.a.a_2.a(textureAtlas, GameContext.getFrame(), "touchZoneRectangle1.svg", zoneSize, zoneSize);

		// If loading the atlas throws org.andengine.opengl.c.a.b.a.f, the exception is passed to
		// org.andengine.f.e.a.a and the constructor still goes on to buildStage.
		try {
			this.textureAtlas.a(new org.andengine.opengl.c.a.b.a.a(0, 1, 1));
			this.textureAtlas.f();
		} catch (final org.andengine.opengl.c.a.b.a.f e) {
			org.andengine.f.e.a.a(e);
		}
	}
}

/*
 * Sets up a stage with one small frame, a translucent touch-zone sprite, four static wall and
 * floor bodies, and two static drop zones. The constructor narrows the bounds and loads a texture
 * atlas holding the touch-zone image, then builds. onPhase launches from drop zone A in phase 1
 * and from zone B in phase 2. The wall shapes go on and off the scene through AttachWallsTask3 and
 * DetachWallsTask3, which are posted to the frame. clearStage also destroys the wall bodies.
 * loadResources sets game.inactiveBalls true and updateStage clears it.
 */
package com.draravel.impact.levels;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;

import com.draravel.impact.bodies.BodyUserData;
import com.draravel.impact.main.GameContext;
import com.draravel.impact.main.GameScene;

import org.andengine.c.c.a_2;
import org.andengine.c.c_2;

public class WallLevel2 extends Stage {

	/**
	 * Square drop-zone sprites, 6 × zoneRadius = 90 on a side, placed at (0, -200) and (400, 100).
	 */
	private org.andengine.c.f.c dropZoneA;
	private org.andengine.c.f.c dropZoneB;
	
	/**
	 * Static circle bodies centred on the drop zones; these are the only bodies added to bodies.
	 */
	private Body zoneBodyA;
	private Body zoneBodyB;

	/**
	 * A 1024 by 1024 atlas that holds touchZoneRegion; updateStage calls g() on it.
	 */
	private org.andengine.opengl.c.a.a.c textureAtlas;
	private org.andengine.opengl.c.c.b touchZoneRegion;

	/**
	 * Package-visible so that the attach and detach tasks can reach them.
	 */
	a_2 leftWall;
	a_2 rightWall;
	a_2 leftFloor;
	a_2 rightFloor;

	/**
	 * Kept in fields rather than in bodies; clearStage destroys them itself.
	 */
	private Body leftWallBody;
	private Body rightWallBody;
	private Body leftFloorBody;
	private Body rightFloorBody;

	/**
	 * Passed as both sizes with the svg name when making touchZoneRegion, and it fits the 1024
	 * atlas.
	 */
	private int touchZoneSize = 1000;
	
	/**
	 * Both phases use these values; zoneRadius also sizes the drop-zone sprites and their bodies.
	 */
	private float launchForce = 4.0f;
	private float zoneRadius = 15.0f;

	public WallLevel2(org.andengine.c.d.e engine, org.andengine.c.d.e camera, GameScene gameScene) {
		super(engine, camera, gameScene);

		// The x bounds match the two drop zones' x positions, 0 and 400.
		minX = 0f;
		maxX = 400f;
		minY = -500;
		
	    // Resources must load first: buildStage builds a sprite from touchZoneRegion, which
	    // loadResources creates.
	    loadResources();
	    buildStage();

	}

	@Override
	public void updateStage() {

		// Clears the flag that loadResources set to true.
		game.inactiveBalls = false;

		textureAtlas.g();

	}

	@Override
	public void completeStage() {

		updateStars(10, 18);

		saveProgress();
		
		finishStage();
		
	}

	@Override
	public void onPhase(int _phase) {

		// Any phase other than 1 or 2 falls through and launches nothing.
		switch (_phase) {
		case 1:
			launchSprite(2, zoneRadius, launchForce, dropZoneA, zoneBodyA);
			break;
		case 2:
			launchSprite(2, zoneRadius, launchForce, dropZoneB, zoneBodyB);
			break;
		}
	}

	@Override
	protected void clearStage() {

		// Wall shapes are detached through a task on the frame rather than directly, the same way
		// they were attached.
		GameContext.getFrame().a(new DetachWallsTask3(this));

		// The four static wall bodies were made in buildStage and are destroyed here.
		game.physicsWorld.a(leftWallBody);
		game.physicsWorld.a(rightWallBody);
		game.physicsWorld.a(leftFloorBody);
		game.physicsWorld.a(rightFloorBody);

	}

	void buildStage() {

		world.bodyType = BodyType.DynamicBody;

		world.frameColor = GameScene.colorCyan;
		world.glowColor = GameScene.colorCyan;
		world.spriteColor = GameScene.colorPink;

		world.buildSmallFrame(30f, 2f, -300f, -180f, false);

		org.andengine.c.f.c touchZoneSprite = new org.andengine.c.f.c(-300, -950, touchZoneRegion,
				GameContext.getFrame().p());

		touchZoneSprite.g(2.f);
		touchZoneSprite.a(0, 1, 1, 0.3f);

		// The sprite joins backgroundSprites before addSprites is given the whole list.
		backgroundSprites.add(touchZoneSprite);

		addSprites(backgroundSprites);

		// One fixture definition is shared by all four static bodies.
		final FixtureDef wallFixtureDef = org.andengine.d.a.a.c.a(0f, 0.5f,
				0.5f);

		leftWall = new a_2(0, 0, 10, 500, game.vertexBufferObjectManager);
		rightWall = new a_2(50, 0, 10, 500, game.vertexBufferObjectManager);
		leftFloor = new a_2(-1190, -10, 1200, 10, game.vertexBufferObjectManager);
		rightFloor = new a_2(50, -10, 1200, 10, game.vertexBufferObjectManager);

		leftWallBody = org.andengine.d.a.a.c.a(game.physicsWorld, leftWall,
				BodyType.StaticBody, wallFixtureDef);
		leftWallBody.setUserData(new BodyUserData(null, 1.0f, 0));

		rightWallBody = org.andengine.d.a.a.c.a(game.physicsWorld, rightWall,
				BodyType.StaticBody, wallFixtureDef);
		rightWallBody.setUserData(new BodyUserData(null, 1.0f, 0));

		leftFloorBody = org.andengine.d.a.a.c.a(game.physicsWorld, leftFloor,
				BodyType.StaticBody, wallFixtureDef);
		leftFloorBody.setUserData(new BodyUserData(null, 1.0f, 0));

		rightFloorBody = org.andengine.d.a.a.c.a(game.physicsWorld, rightFloor,
				BodyType.StaticBody, wallFixtureDef);
		rightFloorBody.setUserData(new BodyUserData(null, 1.0f, 0));

		leftWall.a(GameScene.colorYellowGreen);
		rightWall.a(GameScene.colorYellowGreen);
		leftFloor.a(GameScene.colorYellowGreen);
		rightFloor.a(GameScene.colorYellowGreen);

		// The wall shapes are attached once built; clearStage detaches them.
		GameContext.getFrame().a(new AttachWallsTask3(this));

		// Both zones use solidSprites[2], sized 15 × 6 = 90.
		dropZoneA = new org.andengine.c.f.c(0, -200, (zoneRadius * 6.0f),
				(zoneRadius * 6.0f), game.solidSprites[2], game.getBaseFrame().p());
		dropZoneB = new org.andengine.c.f.c(400, 100, (zoneRadius * 6.0f),
				(zoneRadius * 6.0f), game.solidSprites[2], game.getBaseFrame().p());

		dropZoneA.a(0, 1, 1);
		dropZoneB.a(0, 1, 1);

		// The centre is the sprite's g()/h() position plus half of a_()/m(). For a 90-wide zone
		// the radius is 45 × 0.75 = 33.75, so the circle sits inside the sprite.
		zoneBodyA = org.andengine.d.a.a.c.a(game.physicsWorld, dropZoneA.g()
				+ (dropZoneA.a_() / 2), dropZoneA.h()
				+ (dropZoneA.m() / 2), ((dropZoneA.a_() / 2) * 0.75f),
				BodyType.StaticBody, GameScene.defaultFixture);
		
		zoneBodyB = org.andengine.d.a.a.c.a(game.physicsWorld, dropZoneB.g()
				+ (dropZoneB.a_() / 2), dropZoneB.h()
				+ (dropZoneB.m() / 2), ((dropZoneB.a_() / 2) * 0.75f),
				BodyType.StaticBody, GameScene.defaultFixture);

		// Each zone body carries its own sprite in its user data, unlike the walls, which pass
		// null.
		zoneBodyA.setUserData(new BodyUserData(dropZoneA, null, 1.0f, 0));
		zoneBodyB.setUserData(new BodyUserData(dropZoneB, null, 1.0f, 0));

		bodies.add(zoneBodyA);
		bodies.add(zoneBodyB);

		// The zones are attached straight to the game scene, not through a frame task like the
		// walls.
		game.getGameScene().b((c_2) dropZoneA);
		game.getGameScene().b((c_2) dropZoneB);

	}

	void loadResources() {

		// Three rounds with 30 shots.
		maxRounds = 3;
		game.maxShots = 30;
		game.paused = false;

		game.inactiveBalls = true;

		loadParallaxLayers();

		// The atlas must exist before touchZoneRegion is cut from it on the next step.
		textureAtlas = new org.andengine.opengl.c.a.a.c(
				GameContext.getFrame().q(), 1024, 1024, org.andengine.opengl.c.f.b);

		touchZoneRegion = org.andengine.d.b.c.a.a.a.a_2.a(textureAtlas,
				GameContext.getFrame(), "touchZoneRectangle1.svg",
				touchZoneSize, touchZoneSize);

		// The atlas is built and loaded only after the region has been added. A build failure goes
		// to org.andengine.f.e.a.a and is not rethrown, so the constructor still reaches
		// buildStage.
		try {

			textureAtlas.a(new org.andengine.opengl.c.a.b.a.a(0, 1, 1));
			textureAtlas.f();

		} catch (org.andengine.opengl.c.a.b.a.f e) {
			org.andengine.f.e.a.a(e);
		}

	}

}

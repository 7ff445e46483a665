/*
 * Stage played over 2 rounds with 20 shots, inside ten static barriers and two small frames, over
 * a background sprite built from an SVG touch-zone texture. The constructor sets minX, maxX and
 * minY. loadTouchZone then sets game flags and loads the texture, and buildStage, which needs that
 * region, builds the frames, background, shapes and bodies before posting AttachObstaclesTask.
 * clearStage posts DetachObstaclesTask and passes each body to physicsWorld.a. updateStage widens
 * zoom, turns off two flags and calls g() on the atlas.
 */
package com.draravel.impact.levels;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.draravel.impact.bodies.BodyUserData;
import com.draravel.impact.main.GameContext;
import com.draravel.impact.main.GameScene;

import org.andengine.c.c.a_2;

public class ObstacleLevel extends Stage {
	
	// ===========================================================
	// Fields
	// ===========================================================

	a_2 leftBarrier, rightBarrier, topBarrier, centerBar, lowBar, midBar, slantBar, upperBar, 
		farRightBarrier, floorBarrier; 
	/**
	 * These bodies are not added to the stage's bodies list; clearStage passes each one to
	 * physicsWorld.a itself.
	 */
	private Body leftBarrierBody, rightBarrierBody, topBarrierBody, centerBarBody, lowBarBody, midBarBody, slantBarBody,
		upperBarBody, farRightBarBody, floorBarBody;  
	/**
	 * 1024 by 1024 atlas created and loaded with f() in loadTouchZone; updateStage calls g() on
	 * it.
	 */
	private org.andengine.opengl.c.a.a.c touchAtlas;

	private org.andengine.opengl.c.c.b touchZoneRegion;
	/**
	 * Width and height passed with the SVG name when touchZoneRegion is made.
	 */
	private int touchZoneSize = 1000;
	
	public ObstacleLevel(org.andengine.c.d.e pPhysicsEngine, org.andengine.c.d.e pEngine,
			GameScene pGame){
		super(pPhysicsEngine, pEngine, pGame);
		
		this.minX = -100;
		this.maxX = 950;
		this.minY = -1000;

		// loadTouchZone has to run first, because buildStage builds its background sprite from
		// touchZoneRegion, which is still unset before then.
		loadTouchZone();
	    buildStage();

	}
	// ===========================================================
	// Methods for/from SuperClass/Interfaces
	// ===========================================================

	@Override
	protected void clearStage(){
		// The shapes are handled by a posted DetachObstaclesTask and so wait until the frame runs
		// it, while the bodies below go to physicsWorld.a straight away.
		GameContext.getFrame().a(new DetachObstaclesTask(this));
		
		game.physicsWorld.a(leftBarrierBody);
		game.physicsWorld.a(rightBarrierBody);
		game.physicsWorld.a(topBarrierBody);
		game.physicsWorld.a(centerBarBody);
		game.physicsWorld.a(lowBarBody);
		game.physicsWorld.a(midBarBody);
		game.physicsWorld.a(slantBarBody);
		game.physicsWorld.a(upperBarBody);
		game.physicsWorld.a(farRightBarBody);
		game.physicsWorld.a(floorBarBody);

	}
	
	@Override
	public void updateStage(){
		// minZoom stays at the 0.5 set in loadTouchZone, while maxZoom rises from 1.0 there to 2.0
		// here.
		game.minZoom = 0.5f;
		game.maxZoom = 2.0f;

		// loadTouchZone sets both flags to true; they are turned off here.
		game.allowFollowSelect = false;
		game.noMinimumSpeed = false;

		touchAtlas.g();
	}

	@Override
	public void completeStage(){		
		// This stage passes 5 and 10; PaddleLevel passes 9 and 10, and the other two stages pass 1
		// and 1.
		updateStars(5,10);
		saveProgress();
		finishStage();
	}

	// ===========================================================
	// Package-local Methods
	// ===========================================================

	void buildStage(){
		// The body type and the three colors are set on world before the buildSmallFrame calls,
		// the same order every stage here uses.
		world.bodyType = BodyType.DynamicBody;	

		world.frameColor = GameScene.colorCyan;
		world.glowColor = GameScene.colorCyan;
		world.spriteColor = GameScene.colorPink;
		world.buildSmallFrame(30.0f, 2.0f, 0.0f, -600, false);
		world.buildSmallFrame(30.0f, 2.0f, 900, -500, false);
		
		// Built from touchZoneRegion, so loadTouchZone must already have run; the sprite joins
		// backgroundSprites and goes through addSprites with them.
		org.andengine.c.f.c backgroundSprite = new org.andengine.c.f.c(-100, -2000, this.touchZoneRegion,
				GameContext.getFrame().p());
		backgroundSprite.g( 4 );			
		backgroundSprite.a( GameScene.colorLime );
		backgroundSprites.add(backgroundSprite);
		
		addSprites(backgroundSprites);

		// In each of the ten shapes, one of the last two arguments is 10 and the other lies
		// between 200 and 1100.
		this.leftBarrier = new a_2( 70, -700, 10, 1000, game.vertexBufferObjectManager);
		this.rightBarrier = new a_2( 1250, -800, 10, 1000, game.vertexBufferObjectManager);
		this.topBarrier = new a_2( -900, 0, 1000, 10, game.vertexBufferObjectManager);
		this.centerBar = new a_2( -180, -300, 300, 10, game.vertexBufferObjectManager);
		this.lowBar = new a_2( 300, -900, 200, 10, game.vertexBufferObjectManager);
		this.midBar = new a_2( 0, -400, 1100, 10, game.vertexBufferObjectManager);
		this.slantBar = new a_2( 800, -350, 500, 10, game.vertexBufferObjectManager);
		this.upperBar = new a_2( 580, 0, 1000, 10, game.vertexBufferObjectManager);
		this.farRightBarrier = new a_2( 1180, -700, 10, 1000, game.vertexBufferObjectManager);
		this.floorBarrier = new a_2( 200, -800, 1000, 10, game.vertexBufferObjectManager);

		// Each shape gets a multiple of 45, from 0 to 315, before the bodies below are made from
		// the shapes.
		leftBarrier.d(45);
		rightBarrier.d(90);
		topBarrier.d(180);
		centerBar.d(0);
		lowBar.d(270);
		midBar.d(315);
		slantBar.d(135);
		upperBar.d(180);
		farRightBarrier.d(0);
		floorBarrier.d(90);
		
		// One fixture definition from c.a(0, 0.5f, 0.5f) is shared by all ten bodies.
		final FixtureDef wallFixtureDef = org.andengine.d.a.a.c.a(0, 0.5f, 0.5f);

		// Every barrier body is static and carries BodyUserData(null, 1, 0), the same values
		// TutorialLevel2 gives its walls.
		this.leftBarrierBody = org.andengine.d.a.a.c.a(game.physicsWorld, leftBarrier, BodyType.StaticBody, wallFixtureDef);
		this.leftBarrierBody.setUserData(new BodyUserData(null,1, 0));
		
		this.rightBarrierBody = org.andengine.d.a.a.c.a(game.physicsWorld, rightBarrier, BodyType.StaticBody, wallFixtureDef);
		this.rightBarrierBody.setUserData(new BodyUserData(null,1, 0));
		
		this.topBarrierBody = org.andengine.d.a.a.c.a(game.physicsWorld, topBarrier, BodyType.StaticBody, wallFixtureDef);
		this.topBarrierBody.setUserData(new BodyUserData(null,1, 0));
		
		this.centerBarBody = org.andengine.d.a.a.c.a(game.physicsWorld, centerBar, BodyType.StaticBody, wallFixtureDef);
		this.centerBarBody.setUserData(new BodyUserData(null,1, 0));
		
		this.lowBarBody = org.andengine.d.a.a.c.a(game.physicsWorld, lowBar, BodyType.StaticBody, wallFixtureDef);
		this.lowBarBody.setUserData(new BodyUserData(null,1, 0));

		this.midBarBody = org.andengine.d.a.a.c.a(game.physicsWorld, midBar, BodyType.StaticBody, wallFixtureDef);
		this.midBarBody.setUserData(new BodyUserData(null,1, 0));
		
		this.slantBarBody = org.andengine.d.a.a.c.a(game.physicsWorld, slantBar, BodyType.StaticBody, wallFixtureDef);
		this.slantBarBody.setUserData(new BodyUserData(null,1, 0));
		
		this.upperBarBody = org.andengine.d.a.a.c.a(game.physicsWorld, upperBar, BodyType.StaticBody, wallFixtureDef);
		this.upperBarBody.setUserData(new BodyUserData(null,1, 0));
		
		this.farRightBarBody = org.andengine.d.a.a.c.a(game.physicsWorld, farRightBarrier, BodyType.StaticBody, wallFixtureDef);
		this.farRightBarBody.setUserData(new BodyUserData(null,1, 0));
		
		this.floorBarBody = org.andengine.d.a.a.c.a(game.physicsWorld, floorBarrier, BodyType.StaticBody, wallFixtureDef);
		this.floorBarBody.setUserData(new BodyUserData(null,1, 0));

		leftBarrier.a(GameScene.colorYellowGreen);
		rightBarrier.a(GameScene.colorYellowGreen);
		topBarrier.a(GameScene.colorYellowGreen);
		centerBar.a(GameScene.colorYellowGreen);
		lowBar.a(GameScene.colorYellowGreen);
		midBar.a(GameScene.colorYellowGreen);
		slantBar.a(GameScene.colorYellowGreen);
		upperBar.a(GameScene.colorYellowGreen);
		farRightBarrier.a(GameScene.colorYellowGreen);
		floorBarrier.a(GameScene.colorYellowGreen);

		// Posted last, so AttachObstaclesTask finds all ten shape fields already set.
		GameContext.getFrame().a(new AttachObstaclesTask(this));

	}
	
	void loadTouchZone(){
		// Besides the texture, this sets the stage state: 2 rounds and 20 shots, with
		// follow-select and no-minimum-speed on until updateStage turns them off.
		this.maxRounds = 2;
		
		game.maxShots = 20;
		game.allowFollowSelect = true;
		
		game.paused = false;
		game.noMinimumSpeed = true;
		
		game.minZoom = 0.5f;
		game.maxZoom = 1.0f;
		
		loadParallaxLayers();

		// The region is taken from the atlas before the atlas is built with a(...) and loaded with
		// f().
		this.touchAtlas = new org.andengine.opengl.c.a.a.c(GameContext.getFrame().q(), 1024, 1024, org.andengine.opengl.c.f.b);
		this.touchZoneRegion =  org.andengine.d.b.c.a.a.a.a_2.a(this.touchAtlas, GameContext.getFrame(), "touchZoneRectangle1.svg", touchZoneSize, touchZoneSize);

		try {
			// Building may throw the caught f type, which is handed to org.andengine.f.e.a.a. The
			// constructor then still goes on to buildStage, with touchZoneRegion already assigned
			// above the try.
			this.touchAtlas.a(new org.andengine.opengl.c.a.b.a.a(0, 1, 1));
			this.touchAtlas.f();
		} catch (org.andengine.opengl.c.a.b.a.f e) {
			org.andengine.f.e.a.a(e);
		}

	}

}

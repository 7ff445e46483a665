/*
 * Tutorial stage of 1 round and 1 shot inside four static walls, with an instruction overlay the
 * player taps through. The constructor runs loadTouchZone, which sets game flags, loads the
 * touch-zone texture and then calls loadInstructions. buildStage then builds the frame,
 * background, walls and bodies, and posts AttachWallsTask. loadInstructions sets removing, loads
 * the first instruction image and posts AttachInstructionTask2. Each touch on the NextStepSprite
 * runs AdvanceStepTask until step passes 5 and its else branch clears removing, and onStageCleared
 * posts DetachInstructionTask2, which does the same two hud calls.
 */
package com.draravel.impact.levels;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.draravel.impact.bodies.BodyUserData;
import com.draravel.impact.main.BaseFrame;
import com.draravel.impact.main.GameContext;
import com.draravel.impact.main.GameScene;

import org.andengine.opengl.c.a.a.a_2;

public class TutorialLevel2 extends Stage {

	private Body ceilingBody, floorBody, leftWallBody, rightWallBody;
	/**
	 * loadInstructions puts instruction7_1.png at 0,0; AdvanceStepTask calls k() on the atlas
	 * before putting each later image at the same 0,0.
	 */
	a_2 instructionAtlas;
	/**
	 * NextStepSprite built in loadInstructions and shared with the attach, detach and advance
	 * tasks.
	 */
	org.andengine.c.f.c instructionSprite;
	org.andengine.c.c.a_2 ceiling, floor, leftWall, rightWall;	
	private org.andengine.opengl.c.a.a.c touchAtlas;

	private org.andengine.opengl.c.c.b instructionRegion;
	private org.andengine.opengl.c.c.b touchZoneRegion;
	/**
	 * Starts at 1; each AdvanceStepTask run adds one, values 2 to 5 pick an image, and any higher
	 * value ends the overlay.
	 */
	int step = 1;  
	/**
	 * 500, half the 1000 used by the other stages, for touchZoneRectangle3.svg.
	 */
	private int touchZoneSize = 500;

	public TutorialLevel2(org.andengine.c.d.e pPhysicsEngine, org.andengine.c.d.e pEngine, GameScene pGame){
		super(pPhysicsEngine, pEngine, pGame);

		// The touch zone must load before buildStage, which builds its background sprite from
		// touchZoneRegion.
		loadTouchZone();	        
		buildStage();

	}
	// ===========================================================
	// Private Methods
	// ===========================================================

	private void loadInstructions() {
		BaseFrame activity = GameContext.getFrame();

		// Set true before the overlay is built; DetachInstructionTask2 and the last branch of
		// AdvanceStepTask set it back to false.
		removing = true;

		// instructionRegion is taken from the atlas before f() loads it, and the sprite is built
		// from that region afterwards.
		this.instructionAtlas = new a_2(activity.q(), 1024, 1024, org.andengine.opengl.c.f.b);
		this.instructionRegion =
				org.andengine.opengl.c.a.a.b.a(this.instructionAtlas,
						activity,
						"instruction7_1.png",0,0);

		this.instructionAtlas.f();

		instructionSprite = new NextStepSprite(this, 0, 0,
				instructionRegion, activity.p(), activity);

		// Posted only after instructionSprite is assigned, so the task finds the sprite set.
		activity.a(new AttachInstructionTask2(this));

	}

	// ===========================================================
	// Override Methods
	// ===========================================================

	@Override
	protected void clearStage(){
		// The wall shapes go through the posted DetachWallsTask, while the bodies go to
		// physicsWorld.a directly here.
		GameContext.getFrame().a(new DetachWallsTask(this));

		game.physicsWorld.a(ceilingBody);
		game.physicsWorld.a(floorBody);
		game.physicsWorld.a(leftWallBody);
		game.physicsWorld.a(rightWallBody);
	}

	@Override
	public void onStageCleared(){
		// The HUD is shown before the detach task is posted, whereas AdvanceStepTask's last branch
		// shows it after its hud calls.
		game.showHud();

		GameContext.getFrame().a(new DetachInstructionTask2(this));

	}

	@Override
	public void updateStage(){
		game.allowFollowSelect = false;
		game.inactiveBalls = false;
		game.noMinimumSpeed = false;

		// Both atlases get g(): the touch atlas and the instruction atlas created in
		// loadInstructions during the constructor.
		touchAtlas.g();

		instructionAtlas.g();

	}

	@Override
	public void completeStage(){
		updateStars(1,1);
		saveProgress();
		finishStage();
	}

	// ===========================================================
	// Package-local Methods
	// ===========================================================

	void buildStage(){
		world.bodyType = BodyType.DynamicBody;	

		world.frameColor = GameScene.colorCyan;
		world.glowColor = GameScene.colorCyan;
		world.spriteColor = GameScene.colorPink;
		world.buildLargeFrame(60.0f, 2.0f, 0.0f, 0.0f, false);

		// Placed at -227,-55 with g(2), where the other background sprites use g(4).
		org.andengine.c.f.c backgroundSprite = new org.andengine.c.f.c(-227, -55, this.touchZoneRegion,
				GameContext.getFrame().p());
		backgroundSprite.g( 2 );			
		backgroundSprite.a( GameScene.colorLime );
		backgroundSprites.add(backgroundSprite);
		
		addSprites(backgroundSprites);

		// Each wall takes four numbers; the ceiling and floor differ only in the second, 590 and
		// -200.
		this.ceiling = new org.andengine.c.c.a_2( -380, 590, 800, 10, game.vertexBufferObjectManager);
		this.floor = new org.andengine.c.c.a_2( -380, -200, 800, 10, game.vertexBufferObjectManager);
		this.leftWall = new org.andengine.c.c.a_2( -380, -190, 10, 780, game.vertexBufferObjectManager);
		this.rightWall = new org.andengine.c.c.a_2( 420, -200, 10, 800, game.vertexBufferObjectManager);

		// Shared by all four wall bodies, with the same values ObstacleLevel uses for its
		// barriers.
		final FixtureDef wallFixtureDef = org.andengine.d.a.a.c.a(0, 0.5f, 0.5f);

		this.ceilingBody = org.andengine.d.a.a.c.a(game.physicsWorld, ceiling, BodyType.StaticBody, wallFixtureDef);
		this.ceilingBody.setUserData(new BodyUserData(null,1, 0));
		
		this.floorBody = org.andengine.d.a.a.c.a(game.physicsWorld, floor, BodyType.StaticBody, wallFixtureDef);
		this.floorBody.setUserData(new BodyUserData(null,1, 0));
		
		this.leftWallBody = org.andengine.d.a.a.c.a(game.physicsWorld, leftWall, BodyType.StaticBody, wallFixtureDef);
		this.leftWallBody.setUserData(new BodyUserData(null,1, 0));
		
		this.rightWallBody = org.andengine.d.a.a.c.a(game.physicsWorld, rightWall, BodyType.StaticBody, wallFixtureDef);
		this.rightWallBody.setUserData(new BodyUserData(null,1, 0));

		ceiling.a(GameScene.colorYellowGreen);
		floor.a(GameScene.colorYellowGreen);
		leftWall.a(GameScene.colorYellowGreen);
		rightWall.a(GameScene.colorYellowGreen);


		// Posted after all four shapes and their bodies exist, so AttachWallsTask finds the fields
		// set.
		GameContext.getFrame().a(new AttachWallsTask(this));
	}

	void loadTouchZone(){
		// One round and one shot; inactiveBalls and noMinimumSpeed are turned on here and off in
		// updateStage.
		this.maxRounds = 1;

		game.allowFollowSelect = true;
		game.maxShots = 1;

		game.paused = false;
		game.inactiveBalls = true;
		game.noMinimumSpeed = true;

		loadParallaxLayers();

		this.touchAtlas = new org.andengine.opengl.c.a.a.c(GameContext.getFrame().q(), 1024, 1024, org.andengine.opengl.c.f.b);
		this.touchZoneRegion =  org.andengine.d.b.c.a.a.a.a_2.a(this.touchAtlas, GameContext.getFrame(), "touchZoneRectangle3.svg", touchZoneSize, touchZoneSize);

		try {
			this.touchAtlas.a(new org.andengine.opengl.c.a.b.a.a(0, 1, 1));
			this.touchAtlas.f();
		} catch (org.andengine.opengl.c.a.b.a.f e) {
			org.andengine.f.e.a.a(e);
		}

		// Called last, so the instruction overlay is loaded inside the constructor before
		// buildStage, and removing is already true by the time the stage is built.
		loadInstructions();

	}


}

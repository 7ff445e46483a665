/*
 * Stage of 4 rounds and 12 shots with two static platforms, a large frame, a square frame and a
 * timer. buildStage gives the timer a BodyStepLoader for this stage and hands it to engine.a.
 * onPhase calls b() on the timer and launchSprite for phases 1 and 2, while phase 3 and
 * updateStage pass the timer to engine.b. The platform bodies go into the stage's bodies list
 * instead of a clearStage override.
 */
package com.draravel.impact.levels;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.draravel.impact.bodies.BodyUserData;
import com.draravel.impact.main.GameScene;

import org.andengine.c.c_2;

public class PaddleLevel extends Stage {

	private Body lowerPlatformBody, upperPlatformBody;
	private org.andengine.c.f.c lowerPlatform, upperPlatform;
	org.andengine.b.b.c.b spawnTimer;

	int phase = 1;
	/**
	 * These two values size everything built here. The large frame gets 60 and 2, the square frame
	 * 15 and 4, and each platform sprite 90 by 90.
	 */
	private float barHeight = 4.0f, barWidth = 15.0f;

	public PaddleLevel(org.andengine.c.d.e pPhysicsEngine, org.andengine.c.d.e pEngine,
			GameScene pGame) {

		super(pPhysicsEngine, pEngine, pGame);

		setupState();
		buildStage();
	}

	@Override
	public void onPhase(int phase) {
		// Phase 1 sets the timer's b() to 0.4 and launches from the lower platform. Phase 2 sets
		// 0.7 and uses the upper platform. Phase 3 passes the timer to engine.b, and any other
		// value does nothing.
		switch(phase) {
		case 1:
			spawnTimer.b(0.4f);
			launchSprite(2, barWidth, barHeight, lowerPlatform, lowerPlatformBody);	
			break;
		case 2:
			spawnTimer.b(0.7f);
			launchSprite(2, barWidth, barHeight, upperPlatform, upperPlatformBody);	
			break;
		case 3:
			engine.b(spawnTimer);
			break;
		}

	}

	@Override
	public void updateStage(){
		game.allowFollowSelect = false;
		game.noMinimumSpeed = false;

		// Null check needed, because the timer is only created in buildStage.
		if (spawnTimer != null) {
			engine.b(spawnTimer);
		}
	}

	@Override
	public void completeStage(){
		updateStars(9,10);
		saveProgress();
		finishStage();
	}

	void setupState() {
		this.maxRounds = 4;

		game.maxShots = 12;

		game.paused = false;
		game.allowFollowSelect = true;

		game.noMinimumSpeed = true;
		loadParallaxLayers();

	}

	void buildStage(){
		world.bodyType = BodyType.DynamicBody;	

		world.frameColor = GameScene.colorCyan;
		world.glowColor = GameScene.colorCyan;
		world.spriteColor = GameScene.colorPink;
		world.buildLargeFrame(barWidth * 4, barHeight / 2, 600.0f, -600, false);
		world.buildSquareFrame(barWidth, barHeight, 100.0f, -100, false);

		// The timer is built with 0.1 and true, assigned to the field inside the call, and handed
		// to engine.a; onPhase and updateStage then act on this same object.
		engine.a(spawnTimer = new org.andengine.b.b.c.b(0.1f, true, new BodyStepLoader(this)));

		lowerPlatform = new org.andengine.c.f.c(0, -200, barWidth * 6, barWidth * 6, game.solidSprites[2],
				game.getBaseFrame().p());
		upperPlatform = new org.andengine.c.f.c(-100, 50, barWidth * 6, barWidth * 6, game.solidSprites[2],
				game.getBaseFrame().p());

		lowerPlatform.a(0, 1, 1);
		upperPlatform.a(0, 1, 1);

		// The first two values add half of a_() and m() to g() and h(), and the last is three
		// quarters of half of a_().
		lowerPlatformBody = org.andengine.d.a.a.c.a(game.physicsWorld,
				lowerPlatform.g() + lowerPlatform.a_() / 2.0f,
				lowerPlatform.h() + lowerPlatform.m() / 2.0f,
				((lowerPlatform.a_() / 2.0f) * .75f), BodyType.StaticBody, GameScene.defaultFixture);

		upperPlatformBody = org.andengine.d.a.a.c.a(game.physicsWorld,
				upperPlatform.g() + upperPlatform.a_() / 2.0f,
				upperPlatform.h() + upperPlatform.m() / 2.0f,
				((upperPlatform.a_() / 2.0f) * .75f), BodyType.StaticBody, GameScene.defaultFixture);

		lowerPlatformBody.setUserData(new BodyUserData(lowerPlatform, null, 1, 0));
		upperPlatformBody.setUserData(new BodyUserData(upperPlatform, null, 1, 0));

		// Added to bodies, unlike the walls in the other stages, which are removed one by one in
		// clearStage.
		bodies.add(lowerPlatformBody);
		bodies.add(upperPlatformBody);

		// The platform sprites go straight to the game scene's b(), not through a posted task as
		// the other stages' shapes do.
		game.getGameScene().b((c_2)lowerPlatform);
		game.getGameScene().b((c_2)upperPlatform);

	}

}

/*
 * Endless countdown challenge: the constructor runs initChallenge for limits and zoom, then
 * buildStage for starter frames, a touch zone with a static body, a particle spawner and a
 * repeating ChallengeTimerHandler. Here score is the time left: the timer lowers it by one per
 * call after the first destruction, while onPhase adds to it and keeps spawning new frames.
 * updateStage makes the paired calls on the same layers, text, spawner, touch zone and timer and
 * resets the zoom limits.
 */
package com.draravel.impact.levels;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.draravel.impact.main.GameContext;
import com.draravel.impact.main.GameScene;
import com.draravel.impact.bodies.BodyUserData;

import java.util.Random;

import org.andengine.c.b.c_2;
import org.andengine.c.d.e;
import org.andengine.c.f.c;
import org.andengine.c.g.b_2;
import org.andengine.f.d.a;

public class CountdownLevel extends Stage {

	private Body platformBody;
	private org.andengine.c.b.a.c spawnerPosition;
	private c_2 spawner;
	private org.andengine.b.b.c.b countdownTimer;
	private float spawnY = 5;
	private float spawnWidth = 20;
	c touchZone;
	/**
	 * Remaining countdown, starting at 10; ChallengeTimerHandler lowers it and onPhase raises it.
	 */
	int score = 10;

	Random random = new Random();

	/**
	 * Phases left until the next spawn; it drops by one each phase and is reset to the number of
	 * frames just built.
	 */
	private int spawnCountdown = 4;
	/**
	 * Set on every seventh phase so that the next spawn builds one bonus frame instead of random
	 * squares.
	 */
	private boolean bonusPending = false;
	/**
	 * Set once a bonus frame is built; the next phase after phase 1 adds 8 instead of the usual
	 * amount and clears it.
	 */
	private boolean bonusArmed = false;
	/**
	 * Shared with SpinnerTouchZone, which sets it on one event kind and clears it on the others.
	 */
	boolean touchActive = false;
	private org.andengine.opengl.c.c.b textureRegion;
	private b_2 scoreText;

	public CountdownLevel(e backgroundSprites, e solidSprites,
			GameScene game, org.andengine.opengl.c.c.b countdownRegion, b_2 scoreText) {
		super(backgroundSprites, solidSprites, game);
		this.textureRegion = countdownRegion;
		this.scoreText = scoreText;
		// initChallenge sets the zoom and limits that buildStage and the timer rely on.
		this.initChallenge();
		this.buildStage();
	}

	/**
	 * Picks one of six bands in steps of two, each passing its own triple to scoreText.a and value
	 * to g, from (1,0,0) and 1.5 below 2 up to (0.6,1,0) and 1 at 10 or more; e.g. score 5 falls
	 * in the below-6 band with (0.8,0.4,0) and 1.3. The number itself is written last.
	 */
	final void updateScoreText() {

		if (this.score < 2) {
			this.scoreText.a(1f, 0, 0);
			this.scoreText.g(1.5f);

		} else if (this.score < 4) {
			this.scoreText.a(0.9f, 0.2f, 0);
			this.scoreText.g(1.4f);

		} else if (this.score < 6) {
			this.scoreText.a(0.8f, 0.4f, 0);
			this.scoreText.g(1.3f);

		} else if (this.score < 8) {
			this.scoreText.a(0.7f, 0.6f, 0);
			this.scoreText.g(1.2f);

		} else if (this.score < 10) {
			this.scoreText.a(0.65f, 0.8f, 0);
			this.scoreText.g(1.1f);

		} else {
			this.scoreText.a(0.6f, 1f, 0);
			this.scoreText.g(1f);
		}
		this.scoreText.a(Integer.toString(score));
	}

	@Override
	public void onPhase(int phase) {

		this.spawnCountdown--;

		// every seventh phase queues a large bonus frame
		if (phase % 7 == 0) {
			this.bonusPending = true;
		}

		// Phase 1 adds nothing; later phases add 8 after a bonus frame, else 4 up to phase 6, 3 up
		// to 16, 3 on multiples of 5 below 50, and 2 otherwise, so phase 20 gives 3 and phases 21
		// and 55 give 2.
		if (phase > 1) {
			if (this.bonusArmed) {
				this.score = this.score + 8;
				this.bonusArmed = false;
			} else if (phase <= 6) {
				this.score = this.score + 4;
			} else if (phase > 6 && phase <= 16) {
				this.score = this.score + 3;
			} else if (phase < 50 && phase % 5 == 0) {
				this.score = this.score + 3;
			} else {
				this.score = this.score + 2;
			}
		}

		// The counter starts at 4 and is raised only here, so it is exactly 0 whenever a spawn
		// happens.
		if (this.spawnCountdown <= 0) {
			if (!this.bonusPending) {
				// One to three squares, each 17 to 22 wide (spawnWidth 20 minus 3 plus 0..5), with
				// x in -1300..2099; y is -600..-1 when x > 0 and -600..1099 otherwise.
				int k = this.random.nextInt(3) + 1;
				for (int i = 0; i < k; i++) {
					float width = (this.spawnWidth - 3)
							+ this.random.nextInt(6);
					int x = this.random.nextInt(3400) - 1300;
					this.world.buildSquareFrame(
							width,
							this.spawnY,
							x,
							x > 0 ? this.random.nextInt(600) - 600
									: this.random.nextInt(1700) - 600,
							false);
				}
				// E.g. three squares mean the next spawn comes three phases later.
				this.spawnCountdown = this.spawnCountdown + k;
			} else {
				int x = this.random.nextInt(3400) - 1300;
				// The bonus frame is three times spawnWidth (60) at spawnY minus one and uses the
				// same position rules; the next spawn comes one phase later.
				this.world.buildSmallFrame(this.spawnWidth * 3, this.spawnY - 1,
						x,
						x > 0 ? this.random.nextInt(600) - 600
								: this.random.nextInt(1700) - 600,
						false);
				this.spawnCountdown++;
				this.bonusPending = false;
				this.bonusArmed = true;
			}
		}

		this.updateScoreText();
	}

	@Override
	public void updateStage() {
		// Restores the layers and grid removed by ChallengeHandlerToggle, using the same
		// branches on detail level so they match.
		try {
			if (GameContext.settings.lives >= 3) {
				GameContext.scene.parallaxBackground
						.a(GameContext.scene.backLayer);
				GameContext.scene.parallaxBackground
						.a(GameContext.scene.middleLayer);
				GameContext.scene.parallaxBackground
						.a(GameContext.scene.frontLayer);
				GameContext.scene.getGameScene().b(
						(org.andengine.c.c_2) GameContext.scene.gridSprite);
			} else if (GameContext.settings.lives == 2) {
				GameContext.scene.parallaxBackground
						.a(GameContext.scene.backLayer);
				GameContext.scene.parallaxBackground
						.a(GameContext.scene.frontLayer);
				GameContext.scene.getGameScene().b(
						(org.andengine.c.c_2) GameContext.scene.gridSprite);
			} else {
				GameContext.scene.parallaxBackground
						.a(GameContext.scene.backLayer);
				GameContext.scene.parallaxBackground
						.a(GameContext.scene.frontLayer);
			}
		} catch (Exception e1) {
			e1.printStackTrace();
		}

		// A failure here is printed, and the zoom, text and timer steps below still run.
		try {
			this.game.hud.c(scoreText);
			this.game.getGameScene().c(this.spawner);
		} catch (Exception e1) {
			e1.printStackTrace();
		}

		// Unlike the fixed 0.2 set by initChallenge, these limits allow zooming again, and hasWon
		// returns to false.
		this.game.minZoom = 0.5f;
		this.game.maxZoom = 2f;
		this.game.hasWon = false;

		this.scoreText.a(0.6f, 1, 0);
		this.scoreText.g(1f);

		// touchZone and countdownTimer get the counterparts of buildStage's getGameScene().a and
		// engine.a calls.
		this.game.getGameScene().b((org.andengine.c.d.d) this.touchZone);
		this.engine.b(this.countdownTimer);
	}

	@Override
	public void completeStage() {

	}

	void buildStage() {
		this.world.bodyType = BodyType.DynamicBody;

		this.world.frameColor = new a(0f, 1f, 1f);
		this.world.glowColor = new a(0f, 1f, 1f);
		this.world.spriteColor = new a(0.8f, 0.1f, 0.5f);
		// Four starting squares at fixed spots, with widths 20, 17, 24 and 19.
		this.world.buildSquareFrame(this.spawnWidth, this.spawnY, 1650, 100,
				false);
		this.world.buildSquareFrame(this.spawnWidth - 3, this.spawnY, -500,
				1000, false);
		this.world.buildSquareFrame(this.spawnWidth + 4, this.spawnY, 100, 800,
				false);
		this.world.buildSquareFrame(this.spawnWidth - 1, this.spawnY, 650, -200,
				false);

		// The zone is 3000 by 3000 at the origin; the static body below takes its position and
		// size from the zone's own getters, so the zone must be built first.
		this.touchZone = new SpinnerTouchZone(this,
				0, 0, 3000, 3000,
				game.solidSprites[0],
				this.game.getBaseFrame().p());
		this.touchZone.a(770, 771);
		this.touchZone.a(1);
		this.touchZone.a(0.4f, 1f, 0);
		this.platformBody = org.andengine.d.a.a.c.a(
				this.game.physicsWorld,
				this.touchZone.g() + this.touchZone.a_() / 2,
				this.touchZone.h() + this.touchZone.m() / 2,
				this.touchZone.a_() / 2 * 0.75f,
				BodyType.StaticBody,
				GameScene.defaultFixture);

		// BodyUserData links the body to touchZone, and the body is kept in bodies with the
		// stage's others.
		this.platformBody.setUserData(new BodyUserData(this.touchZone, null, 1, 0));
		this.bodies.add(this.platformBody);
		this.game.getGameScene().a((org.andengine.c.d.d) this.touchZone);
		this.game.getGameScene().b((org.andengine.c.c_2) this.touchZone);
		
		this.spawnerPosition = new org.andengine.c.b.a.c(1480, 1480, 1150);

		// particle count follows the graphics detail setting
		if (GameContext.settings.lives == 3) {
			this.spawner = new c_2(
					this.spawnerPosition, 
					30f, 
					30f, 
					120, 
					this.textureRegion, 
					this.game.getBaseFrame().p());
		} else if (GameContext.settings.lives == 2) {
			this.spawner = new c_2(
					this.spawnerPosition, 
					15f, 
					15f, 
					60, 
					this.textureRegion, 
					this.game.getBaseFrame().p());
		} else {
			this.spawner = new c_2(
					this.spawnerPosition, 
					0f, 
					0f, 
					0, 
					this.textureRegion, 
					this.game.getBaseFrame().p());
		}
		this.spawner.a(new org.andengine.c.b.b.f(0.0F, 0.0F, 0.0F));
		this.spawner.a(new org.andengine.c.b.b.a(0.0F));
		this.spawner.a(new org.andengine.c.b.b.e(770, 1));
		this.spawner.a(new org.andengine.c.b.b.i(-30.0F, 30.0F, -30.0F, 30.0F));
		this.spawner.a(new org.andengine.c.b.b.h(0.0F, 360.0F));
		this.spawner.a(new org.andengine.c.b.c.f(6));
		this.spawner.a(new org.andengine.c.b.c.h(0.0F, 5.0F, 3, 10));
		this.spawner.a(new org.andengine.c.b.c.e(0.0F, 3.0F, 0.0F, 1.0F, 0.0F,
				1.0F, 0.0F, 1.0F));
		this.spawner.a(new org.andengine.c.b.c.e(4.0F, 6.0F, 1.0F, 0.0F, 1.0F,
				0.0F, 1.0F, 0.0F));
		this.spawner.a(new org.andengine.c.b.c.a(0.0F, 1.0F, 0.0F, 1.0F));
		this.spawner.a(new org.andengine.c.b.c.a(5.0F, 6.0F, 1.0F, 0.0F));
		this.game.getGameScene().b(this.spawner);

		this.scoreText.a(0.6f, 1, 0);
		this.scoreText.a(Integer.toString(this.score));
		this.game.hud.b((org.andengine.c.c_2) scoreText);
		// Built with 1f, true and a ChallengeTimerHandler for this level; it goes to engine.a here
		// and engine.b in updateStage.
		this.countdownTimer = new org.andengine.b.b.c.b(1f, true,
				new ChallengeTimerHandler(this));
		this.engine.a(this.countdownTimer);
	}

	void initChallenge() {
		// hasWon stays true during the challenge until updateStage clears it.
		this.game.hasWon = true;

		try {
			// The toggle is handed to the frame rather than run here; an exception is printed and
			// setup goes on.
			GameContext.getFrame()
					.a(new ChallengeHandlerToggle(this));
		} catch (Exception e) {
			e.printStackTrace();
		}

		// No round or shot limit, and a fixed 0.2 zoom, while the challenge is set up.
		this.maxRounds = Integer.MAX_VALUE;
		this.game.defaultZoom = 0.2f;
		this.game.minZoom = 0.2f;
		this.game.maxZoom = 0.2f;

		this.game.maxShots = Integer.MAX_VALUE;
		this.game.paused = false;

		this.loadParallaxLayers();
	}
	
}

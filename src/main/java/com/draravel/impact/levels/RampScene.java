/*
 * Builds a ring of eight square frames of dynamic bodies, then sets balls 0 to 3 of every group
 * static, with the value pairs (0, 0, 0) and (1, 1, 1) and false as the last argument. Group 1's
 * ball 3 is then given colorGrey with true. onPhase(1) does the same to balls 0 to 3 of the first
 * maxRounds - 1 groups. initTouchZone must run before buildStage because the background sprite is
 * built from textureRegion.
 */
package com.draravel.impact.levels;

import com.badlogic.gdx.physics.box2d.BodyDef;

import org.andengine.d.b.c.a.a.a.a_2;
import com.draravel.impact.bodies.BallGroup;
import com.draravel.impact.main.GameContext;
import com.draravel.impact.main.GameScene;

public class RampScene extends Stage {
	private org.andengine.opengl.c.c.b textureRegion;
	private org.andengine.opengl.c.a.a.c atlas;
	private int touchZoneSize = 500;

	public RampScene(org.andengine.c.d.e mCamera,
			org.andengine.c.d.e mScene,
			GameScene game) {
		super(mCamera, mScene, game);
		initTouchZone();
		buildStage();
	}

	@Override
	public void onPhase(int phase) {
		// Any other phase value does nothing. The bound reads maxRounds, so changing maxRounds in
		// initTouchZone changes how many groups turn grey.
		if (phase == 1) {
			// With maxRounds 8 and phase 1 this covers groups 0 to 6; group 7 is left
			// unchanged.
			for (int i = 0; i < this.maxRounds - phase; i++) {
				((BallGroup) world.groups.elementAt(i)).configureBall(
						0, org.andengine.f.d.a.a,
						GameScene.colorGrey, BodyDef.BodyType.StaticBody,
						true);

				((BallGroup) world.groups.elementAt(i)).configureBall(
						1, org.andengine.f.d.a.a,
						GameScene.colorGrey, BodyDef.BodyType.StaticBody,
						true);

				((BallGroup) world.groups.elementAt(i)).configureBall(
						2, org.andengine.f.d.a.a,
						GameScene.colorGrey, BodyDef.BodyType.StaticBody,
						true);
				((BallGroup) world.groups.elementAt(i)).configureBall(
						3, org.andengine.f.d.a.a,
						GameScene.colorGrey, BodyDef.BodyType.StaticBody,
						true);
			}
			return;
		}

	};

	@Override
	public void updateStage() {
		// Only inactiveBalls, raised in initTouchZone, is lowered here.
		game.inactiveBalls = false;
		atlas.g();
	}

	@Override
	public void completeStage() {
		updateStars(20, 30);
		saveProgress();
		finishStage();
	}

	void buildStage() {
		world.bodyType = BodyDef.BodyType.DynamicBody;
		world.frameColor = GameScene.colorGrey;
		world.glowColor = GameScene.colorGrey;
		world.spriteColor = GameScene.colorTintB;

		// The first seven frames take 15 and 4 and the last takes 10 and 2. Their points run (0,
		// 0), (50, -50), (120, -50), (170, 0), (170, 70), (120, 120), (50, 120), (0, 70), which
		// closes the ring.
		world.buildSquareFrame(15, 4, 0, 0f, false);
		world.buildSquareFrame(15, 4, 50, -50f, false);
		world.buildSquareFrame(15, 4, 120, -50f, false);
		world.buildSquareFrame(15, 4, 170, 0f, false);
		world.buildSquareFrame(15, 4, 170, 70f, false);
		world.buildSquareFrame(15, 4, 120, 120f, false);
		world.buildSquareFrame(15, 4, 50, 120f, false);
		world.buildSquareFrame(10, 2, 0, 70f, false);

		// Bounded by groups.size(), so it covers every group the frames above added, unlike
		// onPhase, which stops at maxRounds - 1.
		for (int i = 0; i < this.world.groups.size(); i++) {
			((BallGroup) world.groups.elementAt(i)).configureBall(
					0, new org.andengine.f.d.a(
							0.0f, 0.0f, 0.0f), new org.andengine.f.d.a(
									1.0f, 1.0f, 1.0f),
									BodyDef.BodyType.StaticBody, false);
			((BallGroup) world.groups.elementAt(i)).configureBall(
					1, new org.andengine.f.d.a(
							0.0f, 0.0f, 0.0f), new org.andengine.f.d.a(
									1.0f, 1.0f, 1.0f),
									BodyDef.BodyType.StaticBody, false);
			((BallGroup) world.groups.elementAt(i)).configureBall(
					2, new org.andengine.f.d.a(
							0.0f, 0.0f, 0.0f), new org.andengine.f.d.a(
									1.0f, 1.0f, 1.0f),
									BodyDef.BodyType.StaticBody, false);
			((BallGroup) world.groups.elementAt(i)).configureBall(
					3, new org.andengine.f.d.a(
							0.0f, 0.0f, 0.0f), new org.andengine.f.d.a(
									1.0f, 1.0f, 1.0f),
									BodyDef.BodyType.StaticBody, false);
		}
		// Group 1's ball 3 is switched back to grey before the first phase runs.
		((BallGroup) world.groups.elementAt(1)).configureBall(
				3, org.andengine.f.d.a.a,
				GameScene.colorGrey, BodyDef.BodyType.StaticBody,
				true);

		// Uses the textureRegion from initTouchZone, built with touchZoneSize 500 for each
		// dimension.
		org.andengine.c.f.c backgroundSprite = new org.andengine.c.f.c(-125, -175,
				textureRegion, GameContext.getFrame().p());
		backgroundSprite.g(2);
		backgroundSprite.a(0f, 1f, 1f, 0.3f);
		backgroundSprites.add(backgroundSprite);

		addSprites(backgroundSprites);
	}

	void initTouchZone() {
		// Also read by onPhase as the limit of its loop.
		maxRounds = 8;
		this.game.maxShots = 40;
		this.game.paused = false;
		this.game.inactiveBalls = true;
		loadParallaxLayers();

		this.atlas = new org.andengine.opengl.c.a.a.c(GameContext.getFrame()
				.q(), 1024, 1024, org.andengine.opengl.c.f.b);

		this.textureRegion = a_2.a(
				this.atlas, GameContext.getFrame(),
				"touchZoneRectangle3.svg", touchZoneSize, touchZoneSize
				);

		try {
			this.atlas
			.a(new org.andengine.opengl.c.a.b.a.a(0, 1, 1));
			this.atlas.f();
		} catch (org.andengine.opengl.c.a.b.a.f e) {
			org.andengine.f.e.a.a(e);
		}
	}

}

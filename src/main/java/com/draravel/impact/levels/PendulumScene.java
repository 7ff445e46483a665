/*
 * Builds one large colorGrey frame at x 860 whose first 60 balls are made static and active,
 * eleven of them reconfigured. It adds two colorCyan box sprites, each backed by a static physics
 * body. The constructor sets maxX and minY, runs initTouchZone for the limits, the inactiveBalls
 * flag and the background texture, then runs buildStage, which needs textureRegion. On phase 1,
 * onPhase takes each box body out of bodies, passes it to physicsWorld.a, builds a small frame at
 * the box's centre and hands the frame a PendulumDetachTask.
 */
package com.draravel.impact.levels;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;

import org.andengine.c.c_2;
import org.andengine.d.b.c.a.a.a.a_2;
import com.draravel.impact.bodies.BallGroup;
import com.draravel.impact.bodies.BodyUserData;
import com.draravel.impact.bodies.WorldBuilder;
import com.draravel.impact.main.GameContext;
import com.draravel.impact.main.GameScene;

/**
 * Two static cyan boxes that, once the first target is destroyed, are swapped for wide groups and
 * removed from view.
 */
public class PendulumScene extends Stage {
	private org.andengine.opengl.c.c.b textureRegion;
	private org.andengine.opengl.c.a.a.c atlas;

	/**
	 * Passed as both width and height of textureRegion.
	 */
	private int touchZoneSize = 1000;

	private Body leftBody;
	private Body rightBody;

	org.andengine.c.f.c leftBox;

	org.andengine.c.f.c rightBox;

	private float bodyHeight = 2;

	/**
	 * buildStage passes 60 to buildLargeFrame and computeLargeOffset. onPhase halves it to 30 for
	 * each small frame and for computeWideOffset.
	 */
	private float bodyWidth = 60;

	public PendulumScene(org.andengine.c.d.e mCamera,
			org.andengine.c.d.e mScene,
			GameScene game) {
		super(mCamera, mScene, game);

		// Assigned after the superclass constructor, so these replace any value it set, and before
		// buildStage runs.
		maxX = 750;
		minY = -300;
		initTouchZone();
		buildStage();
	}

	@Override
	public void onPhase(int phase) {
		// Runs only once, when the first target is destroyed.
		if (phase == 1) {
			// The x and y passed below repeat the centre expressions used to place leftBody and
			// rightBody in buildStage, minus this offset.
			Vector2 offset = WorldBuilder.computeWideOffset(bodyWidth / 2,
					bodyHeight);

			world.frameColor = GameScene.colorCyan;
			world.glowColor = GameScene.colorCyan;
			world.spriteColor = GameScene.colorPink;
			// The body leaves the bodies list before physicsWorld.a receives it, so later passes
			// over bodies skip it. rightBody goes through the same two steps below.
			this.bodies.remove(leftBody);
			this.game.physicsWorld
			.a(leftBody);

			world.buildSmallFrame(bodyWidth / 2, bodyHeight, leftBox
					.g()
					+ leftBox.a_()
					/ 2 - offset.x, leftBox.h() + leftBox.m() / 2
					- offset.y, false);

			this.bodies.remove(rightBody);
			this.game.physicsWorld
			.a(rightBody);

			world.buildSmallFrame(bodyWidth / 2, bodyHeight, rightBox
					.g()
					+ rightBox.a_()
					/ 2 - offset.x, rightBox.h()
					+ rightBox.m() / 2 - offset.y, false);

			// The box sprites are read above for their coordinates before this task, which passes
			// them to the game scene's c method, is handed over.
			GameContext.getFrame().a(
					new PendulumDetachTask(this));
		}

	};

	@Override
	public void updateStage() {
		game.inactiveBalls = false;
		// Only inactiveBalls, raised in initTouchZone, is lowered here. This stage never sets
		// noMinimumSpeed.
		atlas.g();
	}

	@Override
	public void completeStage() {
		updateStars(18, 25);
		saveProgress();
		finishStage();
	}

	void buildStage() {
		// Computed from the full width 60 and height 2. Only its y is used, to place both boxes.
		Vector2 offset = WorldBuilder.computeLargeOffset(bodyWidth,
				bodyHeight);

		world.bodyType = BodyDef.BodyType.DynamicBody;
		world.frameColor = GameScene.colorGrey;
		world.glowColor = GameScene.colorGrey;
		world.spriteColor = GameScene.colorTintB;

		world.buildLargeFrame(bodyWidth, bodyHeight, 860, -150f, false);

		// The loop needs group 0 to hold at least 60 balls. The eleven configureBall calls after
		// it set balls 3, 9, 16, 24, 31 to 35, 44 and 49 to the same value pair, static, with
		// false as the last argument.
		for (int i = 0; i < 60; i++) {
			((BallGroup) world.groups.elementAt(0))
			.setBodyType(i, BodyDef.BodyType.StaticBody);
			((BallGroup) world.groups.elementAt(0))
			.setActive(i, true);
		}

		((BallGroup) world.groups.elementAt(0)).configureBall(
				44, org.andengine.f.d.a.b_3, org.andengine.f.d.a.a,
				BodyDef.BodyType.StaticBody, false);

		((BallGroup) world.groups.elementAt(0)).configureBall(
				3, org.andengine.f.d.a.b_3, org.andengine.f.d.a.a,
				BodyDef.BodyType.StaticBody, false);

		((BallGroup) world.groups.elementAt(0)).configureBall(
				9, org.andengine.f.d.a.b_3, org.andengine.f.d.a.a,
				BodyDef.BodyType.StaticBody, false);

		((BallGroup) world.groups.elementAt(0)).configureBall(
				16, org.andengine.f.d.a.b_3, org.andengine.f.d.a.a,
				BodyDef.BodyType.StaticBody, false);

		((BallGroup) world.groups.elementAt(0)).configureBall(
				24, org.andengine.f.d.a.b_3, org.andengine.f.d.a.a,
				BodyDef.BodyType.StaticBody, false);

		((BallGroup) world.groups.elementAt(0)).configureBall(
				31, org.andengine.f.d.a.b_3, org.andengine.f.d.a.a,
				BodyDef.BodyType.StaticBody, false);

		((BallGroup) world.groups.elementAt(0)).configureBall(
				32, org.andengine.f.d.a.b_3, org.andengine.f.d.a.a,
				BodyDef.BodyType.StaticBody, false);

		((BallGroup) world.groups.elementAt(0)).configureBall(
				33, org.andengine.f.d.a.b_3, org.andengine.f.d.a.a,
				BodyDef.BodyType.StaticBody, false);

		((BallGroup) world.groups.elementAt(0)).configureBall(
				34, org.andengine.f.d.a.b_3, org.andengine.f.d.a.a,
				BodyDef.BodyType.StaticBody, false);

		((BallGroup) world.groups.elementAt(0)).configureBall(
				35, org.andengine.f.d.a.b_3, org.andengine.f.d.a.a,
				BodyDef.BodyType.StaticBody, false);

		((BallGroup) world.groups.elementAt(0)).configureBall(
				49, org.andengine.f.d.a.b_3, org.andengine.f.d.a.a,
				BodyDef.BodyType.StaticBody, false);

		// Both boxes share offset.y. leftBox starts at x 960, y offset.y - 500, and rightBox at x
		// 1160, y offset.y - 340; each is given 175 and 175 and solidSprites[2].
		this.leftBox = new org.andengine.c.f.c(
				860 + 100, offset.y + -150f - 350,
				175, 175, this.game.solidSprites[2], this.game
				.getBaseFrame().p());

		this.rightBox = new org.andengine.c.f.c(
				300 + 860, offset.y + -150f - 190, 175, 175,
				this.game.solidSprites[2], this.game
				.getBaseFrame().p());

		this.leftBox.a(GameScene.colorCyan);
		this.rightBox.a(GameScene.colorCyan);

		// Placed at g() plus half of a_() and h() plus half of m(), the same centre onPhase uses,
		// with a size argument of a_()/2 * 0.75. Being static, it is not moved by the physics
		// step.
		this.leftBody = org.andengine.d.a.a.c.a(
				this.game.physicsWorld,
				this.leftBox.g() + this.leftBox.a_()
				/ 2, this.leftBox.h()
				+ this.leftBox.m() / 2,
				this.leftBox.a_() / 2 * 0.75f,
				BodyDef.BodyType.StaticBody, GameScene.defaultFixture);

		this.rightBody = org.andengine.d.a.a.c.a(
				this.game.physicsWorld,
				this.rightBox.g() + this.rightBox.a_()
				/ 2, this.rightBox.h()
				+ this.rightBox.m() / 2,
				this.rightBox.a_() / 2 * 0.75f,
				BodyDef.BodyType.StaticBody, GameScene.defaultFixture);

		this.leftBody
		.setUserData(new BodyUserData(this.leftBox, null, 1f, 0));

		this.rightBody
		.setUserData(new BodyUserData(this.rightBox,
				null, 1f, 0));

		this.bodies.add(leftBody);

		this.bodies.add(rightBody);

		this.game.getGameScene().b(
				(c_2) this.leftBox);
		this.game.getGameScene().b(
				(c_2) this.rightBox);

		org.andengine.c.f.c backgroundSprite = new org.andengine.c.f.c(630, -2500,
				2500, 3000, textureRegion,
				GameContext.getFrame().p());
		backgroundSprite.a(0f, 1f, 1f, 0.3f);
		backgroundSprite.d(45f);
		backgroundSprites.add(backgroundSprite);

		addSprites(backgroundSprites);
	}

	void initTouchZone() {
		maxRounds = 3;
		this.game.maxShots = 45;
		this.game.inactiveBalls = true;
		loadParallaxLayers();

		this.atlas = new org.andengine.opengl.c.a.a.c(GameContext.getFrame()
				.q(), 1024, 1024, org.andengine.opengl.c.f.b);

		this.textureRegion = a_2.a(
				this.atlas, GameContext.getFrame(),
				"touchZoneRectangle1.svg", touchZoneSize, touchZoneSize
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

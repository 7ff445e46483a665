/*
 * Sets up a zoomed level with one large frame whose 60 balls start dynamic, 18 of which are then
 * made static. A translucent touch-zone sprite is added to the background. loadResources sets the
 * game's zoom, shot limit and pause flag and loads the zone texture. buildStage then colors the
 * frame and configures the balls of the first pending group. updateStage only calls atlas.g().
 */
package com.draravel.impact.levels;

import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.draravel.impact.main.GameContext;
import com.draravel.impact.main.GameScene;
import com.draravel.impact.bodies.BallGroup;

import org.andengine.d.b.c.a.a.a.a_2;

public class ScatterLevel extends Stage {

	/**
	 * The constructor runs loadResources before buildStage, because buildStage uses the
	 * atlas and texture that loadResources creates.
	 */
	public ScatterLevel(org.andengine.c.d.e backgroundSprites, org.andengine.c.d.e sprites, GameScene game) {
		super(backgroundSprites, sprites, game);
		loadResources();
		buildStage();
	}

	public void updateStage() {
		atlas.g();
	}

	/**
	 * This level awards 9 and 15 to updateStars, against 1 to 6 in the drop and wall levels.
	 */
	public void completeStage() {
		updateStars(9, 15);
		saveProgress();
		finishStage();
	}

	void buildStage() {
		// These color and body-type settings must be made before buildLargeFrame, which is the
		// only step after them that uses world.
		world.bodyType = BodyType.DynamicBody;
		world.frameColor = GameScene.colorPurple;
		world.glowColor = GameScene.colorPurple;
		world.spriteColor = GameScene.colorPlain;

		world.buildLargeFrame(120.0f, 4.0f, -500.0f, -50.0f, false);

		// Every ball is first configured dynamic with the last argument true. The 18 calls below
		// then reconfigure indices 0, 1, 14, 22, 42 to 46, 48, 50 to 54, 56, 58 and 59 as static
		// with false. Keep this loop ahead of them so their settings are applied last.
		for (int i = 0; i < 60; i++) {
			((BallGroup) world.pendingBlocks.elementAt(0)).configureBall(i, org.andengine.f.d.a.a, GameScene.colorPurple, BodyType.DynamicBody, true);
		}
		// Pin selected balls in place as static ones.
		((BallGroup) world.pendingBlocks.elementAt(0)).configureBall(0, org.andengine.f.d.a.b_3, org.andengine.f.d.a.a, BodyType.StaticBody, false);
		((BallGroup) world.pendingBlocks.elementAt(0)).configureBall(1, org.andengine.f.d.a.b_3, org.andengine.f.d.a.a, BodyType.StaticBody, false);
		((BallGroup) world.pendingBlocks.elementAt(0)).configureBall(14, org.andengine.f.d.a.b_3, org.andengine.f.d.a.a, BodyType.StaticBody, false);
		((BallGroup) world.pendingBlocks.elementAt(0)).configureBall(22, org.andengine.f.d.a.b_3, org.andengine.f.d.a.a, BodyType.StaticBody, false);
		((BallGroup) world.pendingBlocks.elementAt(0)).configureBall(42, org.andengine.f.d.a.b_3, org.andengine.f.d.a.a, BodyType.StaticBody, false);
		((BallGroup) world.pendingBlocks.elementAt(0)).configureBall(43, org.andengine.f.d.a.b_3, org.andengine.f.d.a.a, BodyType.StaticBody, false);
		((BallGroup) world.pendingBlocks.elementAt(0)).configureBall(44, org.andengine.f.d.a.b_3, org.andengine.f.d.a.a, BodyType.StaticBody, false);
		((BallGroup) world.pendingBlocks.elementAt(0)).configureBall(45, org.andengine.f.d.a.b_3, org.andengine.f.d.a.a, BodyType.StaticBody, false);
		((BallGroup) world.pendingBlocks.elementAt(0)).configureBall(46, org.andengine.f.d.a.b_3, org.andengine.f.d.a.a, BodyType.StaticBody, false);
		((BallGroup) world.pendingBlocks.elementAt(0)).configureBall(48, org.andengine.f.d.a.b_3, org.andengine.f.d.a.a, BodyType.StaticBody, false);
		((BallGroup) world.pendingBlocks.elementAt(0)).configureBall(50, org.andengine.f.d.a.b_3, org.andengine.f.d.a.a, BodyType.StaticBody, false);
		((BallGroup) world.pendingBlocks.elementAt(0)).configureBall(51, org.andengine.f.d.a.b_3, org.andengine.f.d.a.a, BodyType.StaticBody, false);
		((BallGroup) world.pendingBlocks.elementAt(0)).configureBall(52, org.andengine.f.d.a.b_3, org.andengine.f.d.a.a, BodyType.StaticBody, false);
		((BallGroup) world.pendingBlocks.elementAt(0)).configureBall(53, org.andengine.f.d.a.b_3, org.andengine.f.d.a.a, BodyType.StaticBody, false);
		((BallGroup) world.pendingBlocks.elementAt(0)).configureBall(54, org.andengine.f.d.a.b_3, org.andengine.f.d.a.a, BodyType.StaticBody, false);
		((BallGroup) world.pendingBlocks.elementAt(0)).configureBall(56, org.andengine.f.d.a.b_3, org.andengine.f.d.a.a, BodyType.StaticBody, false);
		((BallGroup) world.pendingBlocks.elementAt(0)).configureBall(58, org.andengine.f.d.a.b_3, org.andengine.f.d.a.a, BodyType.StaticBody, false);
		((BallGroup) world.pendingBlocks.elementAt(0)).configureBall(59, org.andengine.f.d.a.b_3, org.andengine.f.d.a.a, BodyType.StaticBody, false);

		// The zone sprite sits at a fixed (0, -500), with no offset or half-size shift, and g
		// receives 5 where the other levels pass 2.
		org.andengine.c.f.c zoneSprite = new org.andengine.c.f.c(0f, -500f, touchZoneTexture, GameContext.getFrame().p());
		zoneSprite.g(5);
		zoneSprite.a(0, 1, 1, 0.3f);
		backgroundSprites.add(zoneSprite);

		addSprites(backgroundSprites);
	}

	void loadResources() {
		// maxRounds is not assigned in this level, unlike the other levels that set it in
		// loadResources.
		game.defaultZoom = 2.0f;
		game.zoomFactor = 0;
		// The limit is 35 shots against a frame of 60 balls.
		game.maxShots = 35;
		game.paused = false;

		loadParallaxLayers();
		atlas = new org.andengine.opengl.c.a.a.c(GameContext.getFrame().q(), 1024, 1024, org.andengine.opengl.c.f.b);
		// Loads touchZoneRectangle1.svg at 1000 by 1000. Every other level that builds a zone
		// sprite loads touchZoneRectangle3.svg.
		touchZoneTexture = a_2.a(atlas, GameContext.getFrame(),
				"touchZoneRectangle1.svg", textureSize, textureSize);
		// A failure from a or f is caught and handed to org.andengine.f.e.a.a, so construction
		// continues and buildStage still runs.
		try {
			atlas.a(new org.andengine.opengl.c.a.b.a.a(0, 1, 1));
			atlas.f();
		} catch (org.andengine.opengl.c.a.b.a.f e) {
			org.andengine.f.e.a.a(e);
		}
	}

	private org.andengine.opengl.c.a.a.c atlas;
	private org.andengine.opengl.c.c.b touchZoneTexture;
	private int textureSize = 1000;

}

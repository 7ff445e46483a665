/*
 * Sets up a stage of three small frames of dynamic bodies, drawn with colorCyan and colorPink,
 * plus a background sprite built from the touchZoneRectangle3.svg region. The constructor runs
 * initTouchZone first. It sets the round and shot limits, clears paused, raises the game's
 * inactiveBalls and noMinimumSpeed flags, and fills atlas and textureRegion. buildStage then reads
 * textureRegion. updateStage lowers both flags again and calls atlas.g().
 */
package com.draravel.impact.levels;

import com.badlogic.gdx.physics.box2d.BodyDef;

import org.andengine.d.b.c.a.a.a.a_2;
import com.draravel.impact.main.GameContext;
import com.draravel.impact.main.GameScene;

public class BlockTowerScene extends Stage {
	private org.andengine.opengl.c.c.b textureRegion;
	private org.andengine.opengl.c.a.a.c atlas;

	/**
	 * Field initializers run once the superclass constructor returns, so this is already 300 when
	 * initTouchZone passes it as both width and height of the region.
	 */
	private int touchZoneSize = 300;

	public BlockTowerScene(org.andengine.c.d.e mCamera,
			org.andengine.c.d.e mScene, GameScene game) {
		super(mCamera, mScene, game);
		// initTouchZone must come first because buildStage builds the zone sprite from its
		// textureRegion.
		initTouchZone();
		buildStage();
	}

	@Override
	public void updateStage() {
		game.inactiveBalls = false;
		game.noMinimumSpeed = false;
		atlas.g();
	}

	@Override
	public void completeStage() {
		updateStars(1, 2);
		saveProgress();
		finishStage();
	}

	void buildStage() {
		world.bodyType = BodyDef.BodyType.DynamicBody;
		world.frameColor = GameScene.colorCyan;
		world.glowColor = GameScene.colorCyan;
		world.spriteColor = GameScene.colorPink;

		world.buildSmallFrame(30, 2, 503, -100, false);
		world.buildSmallFrame(30, 2, 420, 50, false);
		world.buildSmallFrame(30, 2, 590, 50, false);

		org.andengine.c.f.c backgroundSprite = new org.andengine.c.f.c(345, -200,
				textureRegion, GameContext.getFrame().p());
		backgroundSprite.g(2);
		backgroundSprite.a(0f, 1f, 1f, 0.3f);
		backgroundSprites.add(backgroundSprite);

		addSprites(backgroundSprites);
	}

	void initTouchZone() {
		maxRounds = 3;
		this.game.maxShots = 3;
		this.game.paused = false;
		this.game.inactiveBalls = true;
		this.game.noMinimumSpeed = true;
		loadParallaxLayers();

		this.atlas = new org.andengine.opengl.c.a.a.c(GameContext.getFrame()
				.q(), 1024, 1024, org.andengine.opengl.c.f.b);

		this.textureRegion = a_2.a(
				this.atlas, GameContext.getFrame(),
				"touchZoneRectangle3.svg", touchZoneSize, touchZoneSize
				);

		// The exception is caught and passed on rather than thrown, so construction continues into
		// buildStage whether or not these two calls fail.
		try {
			this.atlas
			.a(new org.andengine.opengl.c.a.b.a.a(0, 1, 1));
			this.atlas.f();
		} catch (org.andengine.opengl.c.a.b.a.f e) {
			org.andengine.f.e.a.a(e);
		}
	}

}

/*
 * Builds a row of five square frames 400 apart and a translucent touch-zone sprite above the
 * middle one. As in RandomDropLevel, loadResources sets paused, inactiveBalls and noMinimumSpeed
 * to true and updateStage clears them. The constructor runs loadResources first because buildStage
 * needs the texture it loads.
 */
package com.draravel.impact.levels;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.draravel.impact.main.GameContext;
import com.draravel.impact.main.GameScene;
import com.draravel.impact.bodies.WorldBuilder;

import org.andengine.d.b.c.a.a.a.a_2;

public class RowDropLevel extends Stage {

	public RowDropLevel(org.andengine.c.d.e backgroundSprites, org.andengine.c.d.e sprites, GameScene game) {
		super(backgroundSprites, sprites, game);
		loadResources();
		buildStage();
	}

	@Override
	public void updateStage() {
		game.paused = false;
		game.inactiveBalls = false;
		game.noMinimumSpeed = false;
		atlas.g();
	}

	public void completeStage() {
		updateStars(1, 3);
		saveProgress();
		finishStage();
	}

	void buildStage() {
		world.bodyType = BodyType.DynamicBody;
		world.frameColor = GameScene.colorPurple;
		world.glowColor = GameScene.colorPurple;
		world.spriteColor = GameScene.colorPlain;

		// With centerX at 300, the frames land at x = -500, -100, 300, 700 and 1100, all at y =
		// 600.
		world.buildSquareFrame(bodyWidth, bodyHeight, centerX - 800f, dropY, false);
		world.buildSquareFrame(bodyWidth, bodyHeight, centerX - 400f, dropY, false);
		world.buildSquareFrame(bodyWidth, bodyHeight, centerX, dropY, false);
		world.buildSquareFrame(bodyWidth, bodyHeight, centerX + 400f, dropY, false);
		world.buildSquareFrame(bodyWidth, bodyHeight, centerX + 800f, dropY, false);

		// Only x is centered using offset and half of textureSize (500). y is fixed at dropY +
		// 400, which is 1000, with no offset.
		org.andengine.c.f.c zoneSprite = new org.andengine.c.f.c(centerX + offset.x - textureSize/2, dropY + 400f, touchZoneTexture, GameContext.getFrame().p());
		zoneSprite.g(2);
		zoneSprite.a(0, 1, 1, 0.3f);
		backgroundSprites.add(zoneSprite);

		addSprites(backgroundSprites);
	}

	void loadResources() {
		maxRounds = 5;
		game.maxShots = 4;
		game.paused = true;
		game.inactiveBalls = true;
		game.noMinimumSpeed = true;

		loadParallaxLayers();
		atlas = new org.andengine.opengl.c.a.a.c(GameContext.getFrame().q(), 1024, 1024, org.andengine.opengl.c.f.b);
		touchZoneTexture = a_2.a(atlas, GameContext.getFrame(),
				"touchZoneRectangle3.svg", textureSize, textureSize);
		try {
			atlas.a(new org.andengine.opengl.c.a.b.a.a(0, 1, 1));
			atlas.f();
		} catch (org.andengine.opengl.c.a.b.a.f e) {
			org.andengine.f.e.a.a(e);
		}
	}

	private org.andengine.opengl.c.a.a.c atlas;
	private org.andengine.opengl.c.c.b touchZoneTexture;
	/**
	 * This value is passed as both sizes to a_2.a and is halved when positioning the zone sprite.
	 */
	private int textureSize = 1000;
	private float centerX = 300.0f;
	private float dropY = 600.0f;
	private float bodyWidth = 15;
	private float bodyHeight = 5;
	/**
	 * This must stay below bodyWidth and bodyHeight, because it reads them by name during field
	 * initialization.
	 */
	private Vector2 offset = WorldBuilder.computeLargeOffset(bodyWidth, bodyHeight);

}

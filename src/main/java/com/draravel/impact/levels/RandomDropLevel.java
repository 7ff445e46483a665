/*
 * Sets up a level with one square frame and a translucent touch-zone sprite, then adds more square
 * frames at random positions as phases advance. The constructor runs loadResources before
 * buildStage, because buildStage reads the atlas texture that loadResources creates. loadResources
 * sets the game's paused, inactiveBalls and noMinimumSpeed flags to true, and updateStage sets all
 * three back to false.
 */
package com.draravel.impact.levels;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.draravel.impact.main.GameContext;
import com.draravel.impact.main.GameScene;
import com.draravel.impact.bodies.WorldBuilder;

import java.util.Random;

import org.andengine.d.b.c.a.a.a.a_2;

public class RandomDropLevel extends Stage {

	public RandomDropLevel(org.andengine.c.d.e backgroundSprites, org.andengine.c.d.e sprites, GameScene game) {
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

	@Override
	public void onPhase(int count) {
		if (count < 7) {
			// Only counts 0 through 6 add a frame. x falls in [-200, 600) and y in [-600, 400),
			// because nextFloat returns a value in [0, 1). For example, 0.5 for both draws gives
			// (200, -100).
			world.buildSquareFrame(bodyWidth, bodyHeight, -200f + (random.nextFloat() * 800f), -600f + (random.nextFloat() * 1000f), false);
		}
	}

	public void completeStage() {
		updateStars(1, 2);
		saveProgress();
		finishStage();
	}

	void buildStage() {
		world.bodyType = BodyType.DynamicBody;
		world.frameColor = GameScene.colorPurple;
		world.glowColor = GameScene.colorPurple;
		world.spriteColor = GameScene.colorPlain;

		// The first frame sits 300 to the right of dropX, at (600, -200).
		world.buildSquareFrame(bodyWidth, bodyHeight, dropX + 300f, dropY, false);
		// Subtracting half of textureSize (250) from each coordinate centers the 500-wide texture
		// on the drop point shifted by offset.
		org.andengine.c.f.c zoneSprite = new org.andengine.c.f.c(dropX + offset.x - textureSize/2, dropY + offset.y - textureSize/2, touchZoneTexture, GameContext.getFrame().p());
		zoneSprite.g(2);
		zoneSprite.a(0, 1, 1, 0.3f);
		backgroundSprites.add(zoneSprite);

		addSprites(backgroundSprites);
	}

	void loadResources() {
		maxRounds = 7;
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
	private int textureSize = 500;
	private float dropX = 300.0f;
	private float dropY = -200.0f;
	private float bodyWidth = 30;
	private float bodyHeight = 10;
	/**
	 * This must stay below bodyWidth and bodyHeight, because it reads them by simple name during
	 * field initialization. A forward reference would not compile.
	 */
	private Vector2 offset = WorldBuilder.computeLargeOffset(bodyWidth, bodyHeight);
	private Random random = new Random();

}

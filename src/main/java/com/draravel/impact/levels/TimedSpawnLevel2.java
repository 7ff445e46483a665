/*
 * Builds a large 60-ball frame, a small square frame, a touch-zone sprite and a handler whose
 * SpawnTimerCallback2 changes balls at random while spawning is set. onShot sets spawning and
 * onThrow clears it, so changes occur from an onShot call until the next onThrow call. The
 * callback reads spawning and random from this level.
 */
package com.draravel.impact.levels;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.draravel.impact.main.GameContext;
import com.draravel.impact.main.GameScene;
import com.draravel.impact.bodies.WorldBuilder;

import java.util.Random;

import org.andengine.d.b.c.a.a.a.a_2;

public class TimedSpawnLevel2 extends Stage {

	public TimedSpawnLevel2(org.andengine.c.d.e backgroundSprites, org.andengine.c.d.e sprites, GameScene game) {
		super(backgroundSprites, sprites, game);
		loadResources();
		buildStage();
	}

	@Override
	public void updateStage() {
		// engine.b receives the same spawnTimer instance that buildStage passed to engine.a.
		engine.b(spawnTimer);
		atlas.g();
	}

	public void onShot(int round) {
		spawning = true;
	}

	public void onThrow(int round) {
		spawning = false;
	}

	public void completeStage() {
		updateStars(19, 26);
		saveProgress();
		finishStage();
	}

	void buildStage() {
		// The offset matches the 60 by 2 large frame at (-100, 0), which is where the zone sprite
		// is centered after subtracting half of textureSize (250).
		Vector2 offset = WorldBuilder.computeLargeOffset(60.0f, 2.0f);

		world.bodyType = BodyType.DynamicBody;
		world.frameColor = new org.andengine.f.d.a(0.0f, 1.0f, 1.0f);
		world.glowColor = new org.andengine.f.d.a(0.0f, 1.0f, 1.0f);
		world.spriteColor = new org.andengine.f.d.a(0.8f, 0.1f, 0.5f);

		world.buildLargeFrame(60.0f, 2.0f, -100.0f, 0, false);
		// The square frame sits 300 right of the large one and 200 lower in y, at (200, -200).
		world.buildSquareFrame(9.0f, 2.0f, -100.0f + 300.0f, 0 - 200.0f, false);

		// The callback holds this level and reads its spawning and random fields on each call.
		engine.a(spawnTimer = new org.andengine.b.b.c.b(0.1f, true, new SpawnTimerCallback2(this)));
		org.andengine.c.f.c zoneSprite = new org.andengine.c.f.c(-100f + offset.x - textureSize/2, 0 + offset.y - textureSize/2, touchZoneTexture, GameContext.getFrame().p());
		zoneSprite.g(2);
		zoneSprite.a(0, 1, 1, 0.3f);
		backgroundSprites.add(zoneSprite);

		addSprites(backgroundSprites);
	}

	void loadResources() {
		maxRounds = 2;
		game.maxShots = 40;
		game.paused = false;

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

	private org.andengine.b.b.c.b spawnTimer;
	/**
	 * spawning and random are package-private so SpawnTimerCallback2 can read them. spawning
	 * starts false, so no balls change before the first onShot.
	 */
	boolean spawning;
	Random random = new Random();
	private org.andengine.opengl.c.a.a.c atlas;
	private org.andengine.opengl.c.c.b touchZoneTexture;
	private int textureSize = 500;

}

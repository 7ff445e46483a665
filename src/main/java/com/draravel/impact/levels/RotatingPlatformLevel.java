/*
 * Builds three small frames on a diagonal and a handler with a RotatingSpawnCallback. The callback
 * shares this level's spawning, activeIndex, random and spawnTimer fields. On each onShot while
 * destroyedCount is zero, the level sets spawning, advances activeIndex and configures all 21
 * balls of the newly active group as dynamic. Meanwhile the callback changes random balls on the
 * other two groups. updateStage passes spawnTimer to engine.b.
 */
package com.draravel.impact.levels;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.draravel.impact.main.GameContext;
import com.draravel.impact.main.GameScene;
import com.draravel.impact.bodies.BallGroup;
import com.draravel.impact.bodies.WorldBuilder;

import java.util.Random;

import org.andengine.d.b.c.a.a.a.a_2;

public class RotatingPlatformLevel extends Stage {

	public RotatingPlatformLevel(org.andengine.c.d.e backgroundSprites, org.andengine.c.d.e sprites, GameScene game) {
		super(backgroundSprites, sprites, game);
		loadResources();
		buildStage();
	}

	@Override
	public void onShot(int round) {
		if (game.destroyedCount == 0) {
			// Nothing in this file sets spawning back to false, so the callback's scattering stays
			// enabled after the first qualifying shot.
			spawning = true;
			// Cycle the active platform through 0, 1, 2.
			if (activeIndex != 2) {
				// activeIndex starts at 1, so the first qualifying shot makes it 2, the next makes
				// it 0, and the one after makes it 1.
				activeIndex++;
			} else {
				activeIndex = 0;
			}
			// 21 is also the bound the callback passes to nextInt, so both touch indices 0 to 20
			// of a group.
			for (int i = 0; i < 21; i++) {
				((BallGroup) world.pendingBlocks.elementAt(activeIndex)).configureBall(i,
						new org.andengine.f.d.a(1, 1, 1), new org.andengine.f.d.a(0, 1, 1), BodyType.DynamicBody, false);
			}
		}
	}

	@Override
	public void onThrow(int round) {
		if (game.destroyedCount == 0) {

		}
	}

	@Override
	public void updateStage() {
		engine.b(spawnTimer);
		atlas.g();
	}

	public void completeStage() {
		updateStars(6, 8);
		saveProgress();
		finishStage();
	}

	void buildStage() {
		// The offset is computed for a 45 by 2 frame and applied to the zone sprite at (300,
		// -200), which is where the middle frame is built.
		Vector2 offset = WorldBuilder.computeLargeOffset(45.0f, 2.0f);
		world.bodyType = BodyType.DynamicBody;
		world.frameColor = new org.andengine.f.d.a(0.0f, 1.0f, 1.0f);
		world.glowColor = new org.andengine.f.d.a(0.0f, 1.0f, 1.0f);
		world.spriteColor = new org.andengine.f.d.a(0.8f, 0.1f, 0.5f);

		// The three frames step 300 in both x and y: (0, -500), then (300, -200), then (600, 100).
		world.buildSmallFrame(45.0f, 2.0f, 300.0f - 300.0f, -200.0f - 300.0f, false);
		world.buildSmallFrame(45.0f, 2.0f, 0 + 300.0f, -200.0f, false);
		world.buildSmallFrame(45.0f, 2.0f, 300.0f + 300.0f, -200.0f + 300.0f, false);
		// The handler is built with 0.1f, true and a callback holding this level. The handler is
		// kept in spawnTimer so that updateStage and the callback can reach it.
		engine.a(spawnTimer = new org.andengine.b.b.c.b(0.1f, true, new RotatingSpawnCallback(this)));
		org.andengine.c.f.c zoneSprite = new org.andengine.c.f.c(300f + offset.x - textureSize/2, -200f + offset.y - textureSize/2, touchZoneTexture, GameContext.getFrame().p());
		zoneSprite.g(2);
		zoneSprite.a(0, 1, 1, 0.3f);
		backgroundSprites.add(zoneSprite);
		addSprites(backgroundSprites);
	}

	void loadResources() {
		maxRounds = 3;
		game.maxShots = 11;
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

	/**
	 * These four fields are package-private so RotatingSpawnCallback can read and use them through
	 * its owner reference.
	 */
	org.andengine.b.b.c.b spawnTimer;
	Random random = new Random();
	boolean spawning = false;
	int activeIndex = 1;
	private org.andengine.opengl.c.a.a.c atlas;
	private org.andengine.opengl.c.c.b touchZoneTexture;
	private int textureSize = 500;

}

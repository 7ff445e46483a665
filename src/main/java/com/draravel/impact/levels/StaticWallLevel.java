/*
 * Builds a grey frame of 60 static balls, reconfiguring indices 14 through 29 a second way. It
 * loads only the parallax layers, so it creates no atlas, texture or zone sprite, and updateStage
 * does nothing.
 */
package com.draravel.impact.levels;

import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.draravel.impact.main.GameScene;
import com.draravel.impact.bodies.BallGroup;

public class StaticWallLevel extends Stage {

	public StaticWallLevel(org.andengine.c.d.e backgroundSprites, org.andengine.c.d.e sprites, GameScene game) {
		super(backgroundSprites, sprites, game);
		loadResources();
		buildStage();
	}

	@Override
	public void updateStage() {
	}

	public void completeStage() {
		updateStars(1, 2);
		saveProgress();
		finishStage();
	}

	void buildStage() {
		// StaticBody here, where every other level uses DynamicBody.
		world.bodyType = BodyType.StaticBody;
		world.frameColor = GameScene.colorGrey;
		world.glowColor = GameScene.colorGrey;
		world.spriteColor = GameScene.colorTintB;

		// Unlike the other levels, buildStage never calls addSprites.
		world.buildLargeFrame(300.0f, 50.0f, 20.0f, -1050.0f, false);

		// Every ball is first set static with the last argument false. The second loop then
		// reconfigures indices 14 to 29, sixteen balls, with true and colorGrey.
		for (int i = 0; i < 60; i++) {
			((BallGroup) world.pendingBlocks.elementAt(0)).configureBall(i, org.andengine.f.d.a.b_3, org.andengine.f.d.a.a, BodyType.StaticBody, false);
		}

		for (int i = 14; i < 30; i++) {
			((BallGroup) world.pendingBlocks.elementAt(0)).configureBall(i, org.andengine.f.d.a.a, GameScene.colorGrey, BodyType.StaticBody, true);
		}
	}

	void loadResources() {
		maxRounds = 1;
		game.maxShots = 3;

		loadParallaxLayers();
	}

}

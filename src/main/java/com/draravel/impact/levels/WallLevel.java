/*
 * Wall level with one large dynamic frame. Every ball of its first group is first set static with
 * the two library colours, then a chosen set of indices is switched back to DynamicBody with
 * colorPurple and true. The constructor sets 45 shots and loads the parallax layers before
 * buildStage runs. No atlas is created, so updateStage has nothing to do, and completion uses star
 * limits 23 and 28.
 */
package com.draravel.impact.levels;

import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.draravel.impact.bodies.BallGroup;
import com.draravel.impact.main.GameScene;

public class WallLevel extends Stage {
	/**
	 * loadResources runs before buildStage, the same order as in every other level here.
	 */
	public WallLevel(org.andengine.c.d.e parallaxBg, org.andengine.c.d.e parallaxFg, GameScene game) {
		super(parallaxBg, parallaxFg, game);
		loadResources();
		buildStage();
	}

	@Override
	public void updateStage() {
	}

	/**
	 * updateStars, saveProgress and finishStage run in this order in every level shown.
	 */
	@Override
	public void completeStage() {
		updateStars(23, 28);
		saveProgress();
		finishStage();
	}

	/**
	 * The dynamic balls end up being indices 2 to 8, 13, 15, 17, 18, 20, 23, 25 to 28, 30, 36 to
	 * 39 and 43, 23 distinct indices in all.
	 */
	void buildStage() {
		world.bodyType = BodyType.DynamicBody;
		world.frameColor = GameScene.colorPurple;
		world.glowColor = GameScene.colorPurple;
        world.spriteColor = GameScene.colorPlain;
		// The static loop has to run before the individual calls: they reconfigure balls the loop
		// already made static, and each ball keeps its last configuration.
		world.buildLargeFrame(120, 4, 146, -50, false);
		// group 0 wall
		for (int i = 0; i < 60; i++) {
			((BallGroup)world.pendingBlocks.elementAt(0)).configureBall(i, org.andengine.f.d.a.b_3, org.andengine.f.d.a.a, BodyType.StaticBody, false);
		}
		((BallGroup)world.pendingBlocks.elementAt(0)).configureBall(43,
				org.andengine.f.d.a.a, GameScene.colorPurple, BodyType.DynamicBody, true);
		((BallGroup)world.pendingBlocks.elementAt(0)).configureBall(39, 
				org.andengine.f.d.a.a, GameScene.colorPurple, BodyType.DynamicBody, true);
		((BallGroup)world.pendingBlocks.elementAt(0)).configureBall(38, 
				org.andengine.f.d.a.a, GameScene.colorPurple, BodyType.DynamicBody, true);
		((BallGroup)world.pendingBlocks.elementAt(0)).configureBall(37, 
				org.andengine.f.d.a.a, GameScene.colorPurple, BodyType.DynamicBody, true);
		((BallGroup)world.pendingBlocks.elementAt(0)).configureBall(36, 
				org.andengine.f.d.a.a, GameScene.colorPurple, BodyType.DynamicBody, true);
		((BallGroup)world.pendingBlocks.elementAt(0)).configureBall(30, 
				org.andengine.f.d.a.a, GameScene.colorPurple, BodyType.DynamicBody, true);
		((BallGroup)world.pendingBlocks.elementAt(0)).configureBall(23, 
				org.andengine.f.d.a.a, GameScene.colorPurple, BodyType.DynamicBody, true);
		((BallGroup)world.pendingBlocks.elementAt(0)).configureBall(15,
				org.andengine.f.d.a.a, GameScene.colorPurple, BodyType.DynamicBody, true);
		((BallGroup)world.pendingBlocks.elementAt(0)).configureBall(8,
				org.andengine.f.d.a.a, GameScene.colorPurple, BodyType.DynamicBody, true);
		((BallGroup)world.pendingBlocks.elementAt(0)).configureBall(2,
				org.andengine.f.d.a.a, GameScene.colorPurple, BodyType.DynamicBody, true);
		((BallGroup)world.pendingBlocks.elementAt(0)).configureBall(3,
				org.andengine.f.d.a.a, GameScene.colorPurple, BodyType.DynamicBody, true);
		((BallGroup)world.pendingBlocks.elementAt(0)).configureBall(4,
				org.andengine.f.d.a.a, GameScene.colorPurple, BodyType.DynamicBody, true);
		((BallGroup)world.pendingBlocks.elementAt(0)).configureBall(5,
				org.andengine.f.d.a.a, GameScene.colorPurple, BodyType.DynamicBody, true);
		((BallGroup)world.pendingBlocks.elementAt(0)).configureBall(5,
				org.andengine.f.d.a.a, GameScene.colorPurple, BodyType.DynamicBody, true);
		((BallGroup)world.pendingBlocks.elementAt(0)).configureBall(6,
				org.andengine.f.d.a.a, GameScene.colorPurple, BodyType.DynamicBody, true);
		((BallGroup)world.pendingBlocks.elementAt(0)).configureBall(7,
				org.andengine.f.d.a.a, GameScene.colorPurple, BodyType.DynamicBody, true);
		((BallGroup)world.pendingBlocks.elementAt(0)).configureBall(13,
				org.andengine.f.d.a.a, GameScene.colorPurple, BodyType.DynamicBody, true);
		((BallGroup)world.pendingBlocks.elementAt(0)).configureBall(20,
				org.andengine.f.d.a.a, GameScene.colorPurple, BodyType.DynamicBody, true);
		((BallGroup)world.pendingBlocks.elementAt(0)).configureBall(28,
				org.andengine.f.d.a.a, GameScene.colorPurple, BodyType.DynamicBody, true);
		((BallGroup)world.pendingBlocks.elementAt(0)).configureBall(27,
				org.andengine.f.d.a.a, GameScene.colorPurple, BodyType.DynamicBody, true);
		((BallGroup)world.pendingBlocks.elementAt(0)).configureBall(18,
				org.andengine.f.d.a.a, GameScene.colorPurple, BodyType.DynamicBody, true);
		((BallGroup)world.pendingBlocks.elementAt(0)).configureBall(17,
				org.andengine.f.d.a.a, GameScene.colorPurple, BodyType.DynamicBody, true);
		((BallGroup)world.pendingBlocks.elementAt(0)).configureBall(25,
				org.andengine.f.d.a.a, GameScene.colorPurple, BodyType.DynamicBody, true);
		((BallGroup)world.pendingBlocks.elementAt(0)).configureBall(26,
				org.andengine.f.d.a.a, GameScene.colorPurple, BodyType.DynamicBody, true);
	}

	/**
	 * Sets only shots, the paused flag and the parallax layers. maxRounds is not set here.
	 */
	void loadResources() {
		game.maxShots = 45;
		game.paused = false;
		loadParallaxLayers();
	}
}

/*
 * Sets up a stage of ten square frames scattered over a wide area. The constructor first widens
 * the stage bounds, then sets limits, loads the parallax layers and builds the frames. Completion
 * passes 20 and 22 to updateStars, saves progress and finishes.
 */
package com.draravel.impact.levels;

import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;

import com.draravel.impact.main.GameScene;

public class ScatteredBlocksLevel extends Stage {

	public ScatteredBlocksLevel(org.andengine.c.d.e engine, org.andengine.c.d.e camera,
			GameScene gameScene) {
		super(engine, camera, gameScene);

		// Only minX, maxX and minY are set here; maxY keeps whatever Stage gave it.
		minX = -3000f;
		maxX = 3000f;
		minY = -3000f;
		
		loadResources();
		buildStage();

	}

	@Override
	public void updateStage() {

	}

	@Override
	public void completeStage() {

		updateStars(20, 22);
		
		saveProgress();
		
		finishStage();
		
	}

	void buildStage() {

		world.bodyType = BodyType.DynamicBody;

		world.frameColor = new org.andengine.f.d.a(0, 1, 1);
		world.glowColor = new org.andengine.f.d.a(0, 1, 1);
		world.spriteColor = new org.andengine.f.d.a(0.8f, 0.1f, 0.5f);

		// The frames' x runs from -2800 to 2250 and their y from -2900 to 0, all within the bounds
		// set in the constructor. The first argument rises 8 through 17, and the second steps from
		// 2 to 3 to 4 across the three groups.
		world.buildSquareFrame(8f, 2f, -1000f, -2200f, false);
		world.buildSquareFrame(9f, 2f, 2000f, -2020f, false);
		world.buildSquareFrame(10, 2f, -1500f, 0f, false);
		
		world.buildSquareFrame(11, 3f, -400f, -590f, false);
		world.buildSquareFrame(12, 3f, 1300f, -800f, false);
		world.buildSquareFrame(13, 3f, 2250f, -50f, false);
		
		world.buildSquareFrame(14, 4f, -40f, -2420f, false);
		world.buildSquareFrame(15, 4f, -600f, -2900f, false);
		world.buildSquareFrame(16, 4f, -2800f, -1340f, false);
		world.buildSquareFrame(17, 4f, 120f, -120f, false);

	}

	void loadResources() {
		
		// Ten rounds with 24 shots, against five rounds and 23 shots in the five-frame stage.
		maxRounds = 10;
		game.maxShots = 24;
		game.paused = false;

		loadParallaxLayers();
		
	}

}

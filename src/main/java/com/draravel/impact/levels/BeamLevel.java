/*
 * Sets up a stage of five dynamic frames, built in cyan with pink sprites. The constructor sets
 * the round and shot limits and loads the parallax layers, then builds the frames. On completion
 * the stage passes 10 and 14 to updateStars, saves progress and finishes. updateStage does nothing
 * here.
 */
package com.draravel.impact.levels;

import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;

import com.draravel.impact.main.GameScene;

public class BeamLevel extends Stage {

	public BeamLevel(org.andengine.c.d.e engine, org.andengine.c.d.e camera,
			GameScene gameScene) {
		super(engine, camera, gameScene);

	    // Limits are set before any frame is built, so game.maxShots and paused already hold this
	    // stage's values while buildStage runs.
	    loadResources();
	    buildStage();

	}

	@Override
	public void updateStage() {


	}

	@Override
	public void completeStage() {

		// Stars are updated before saveProgress, so the save comes after them.
		updateStars(10, 14);

		saveProgress();
		
		finishStage();

	}

	void buildStage() {

		world.bodyType = BodyType.DynamicBody;

		world.frameColor = new org.andengine.f.d.a(0, 1, 1);
		world.glowColor = new org.andengine.f.d.a(0, 1, 1);
		world.spriteColor = new org.andengine.f.d.a(0.8f, 0.1f, 0.5f);

		world.buildSmallFrame(40f, 2f, 50f, 120f, false);
		world.buildSmallFrame(30f, 2f, -100f, 250f, false);
		world.buildSquareFrame(15f, 4f, 280f, 200f, false);
		world.buildSquareFrame(7.5f, 2, 0, 50f, false);
		world.buildSquareFrame(10f, 3f, -300f, 140f, false);	

	}
	
	void loadResources() {
		
		maxRounds = 5;
		game.maxShots = 23;
		game.paused = false;

		loadParallaxLayers();

	}
	
}

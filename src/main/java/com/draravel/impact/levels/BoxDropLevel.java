/*
 * Builds a four-round stage of dynamic square frames. The constructor runs configure, which sets
 * the round and shot limits and turns on the inactiveBalls and fastThrows flags, and then
 * buildStage, which places four frames in one colour scheme. updateStage later clears both flags,
 * and completeStage scores, saves and finishes the stage.
 */
package com.draravel.impact.levels;

import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.draravel.impact.main.GameScene;

public class BoxDropLevel extends Stage
{
	public BoxDropLevel(org.andengine.c.d.e parentScene, org.andengine.c.d.e childScene, GameScene gameScene)
	{
		super(parentScene, childScene, gameScene);
		configure();
		buildStage();
	}
	
	@Override
	public void updateStage()
	{
		// configure set both flags true, so they stay on only until the stage first updates.
		game.inactiveBalls 	= false;
		game.fastThrows 	= false;
	}
	
	@Override
	public void completeStage()
	{
		updateStars(7, 8);
		saveProgress();
		finishStage();
	}
	
	void buildStage()
	{
		world.bodyType = BodyType.DynamicBody;
		world.frameColor = new org.andengine.f.d.a(0, 1, 1);
		world.glowColor = new org.andengine.f.d.a(0, 1, 1);
		world.spriteColor = new org.andengine.f.d.a(0.8f, 0.1f, 0.5f);
		world.buildSquareFrame(25, 7, 50.0f, -120.0f, false);
		world.buildSquareFrame(30, 8, -100.0f, 250.0f, false);
		world.buildSquareFrame(15, 4, 280.0f, 0.0f, false);
		world.buildSquareFrame(23, 6, -400.0f, 50.0f, false);
	}
	
	void configure()
	{
		maxRounds = 4;
		game.maxShots = 10;
		game.inactiveBalls 	= true;
		game.fastThrows 	= true;
		loadParallaxLayers();
	}
}

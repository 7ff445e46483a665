package com.draravel.impact.levels;

import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.draravel.impact.main.GameScene;

public class PendulumLevel extends Stage
{
	/**
	 * Holds the spawn timer so updateStage can unregister it; null until buildStage creates it.
	 */
	org.andengine.b.b.c.b spawnTimer;
	int spawnCount = 1;
	private float boxHeight = 4;
	private float boxWidth = 15;
	
	public PendulumLevel(org.andengine.c.d.e parentScene, org.andengine.c.d.e childScene, GameScene gameScene)
	{
		super(parentScene, childScene, gameScene);
		configure();
		buildStage();
	}
	
	@Override
	public void updateStage()
	{
		game.fastThrows 	= false;
		// Unregisters the spawn timer so no more frames spawn after the stage updates; the null
		// check covers an update before buildStage ran.
		if(spawnTimer != null) engine.b(spawnTimer);
	}
	
	@Override
	public void completeStage()
	{
		updateStars(7, 10);
		saveProgress();
		finishStage();
	}
	
	void buildStage()
	{
		world.bodyType = BodyType.DynamicBody;
		world.frameColor = GameScene.colorCyan;
		world.glowColor = GameScene.colorCyan;
		world.spriteColor = GameScene.colorPink;
		// Frame width is boxWidth * 4 = 60 and height boxHeight / 2 = 2, placed at (500, 200).
		world.buildLargeFrame(boxWidth * 4, boxHeight/2, 500, 200, false);
		// Registers a repeating 0.2 second timer that runs StageSpawnTask; the field keeps it for
		// later removal.
		engine.a(spawnTimer = new org.andengine.b.b.c.b(0.2f, true, new StageSpawnTask(this)));
	}
	
	void configure()
	{
		maxRounds = 1;
		game.maxShots = 18;
		// Unlike the wall levels, this stage starts unpaused.
		game.paused = false;
		game.fastThrows 	= true;
		loadParallaxLayers();
	}
}

package com.draravel.impact.levels;

import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.draravel.impact.main.GameScene;

import org.andengine.c.d.e;
import org.andengine.f.d.a;

/**
 * Stage with one dynamic platform and a one second repeating timer handled by BodyModeListener.
 */
public class TimerLevel extends Stage{
	
	private org.andengine.b.b.c.b timer;
	/** BodyModeListener reaches the level's world under this name. */
	final com.draravel.impact.bodies.WorldBuilder ballSets = world;

	public TimerLevel(e pScene, e pSpawnScene, GameScene game) {
		super(pScene, pSpawnScene, game);
		configure();
		buildStage();
	}
	
	

	@Override
	public void updateStage() {
		// Unregisters the timer. It is assigned in buildStage(), which the constructor calls,
		// so it is set once construction has finished.
		engine.b(timer);
	}

	@Override
	public void completeStage() {
		updateStars(4, 10);
		saveProgress();
		finishStage();
	}
	
	/**
	 * Not used in this class.
	 */
	boolean active = false;
	void buildStage(){
		world.bodyType = BodyType.DynamicBody;
    	
		world.frameColor = new a(0, 1, 1);
		world.glowColor = new a(0, 1, 1);
		world.spriteColor = new a(0.8f, 0.1f, 0.5f);
        world.buildLargeFrame(60, 2, 600, 100, false);
        // BodyModeListener receives this stage and fires once every second until updateStage()
        // unregisters it.
        engine.a(timer = new org.andengine.b.b.c.b(1f, true, new BodyModeListener(this)));
        
    }
	
	void configure(){
		
		game.maxShots = 20;
		game.paused = false;
		loadParallaxLayers();
		
	}

}

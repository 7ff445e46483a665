/*
 * Builds a stage from two small frames and fixes six balls of each of the first two ball groups as
 * static bodies. It then passes a repeating handler, built around a SequenceListener, to engine.a.
 * That listener reads and advances the shared step field and swaps which balls are static.
 * onPhase() passes the same handler to engine.b and then makes balls 0–20 of group 0 dynamic.
 * updateStage() makes the same engine.b call.
 */
package com.draravel.impact.levels;

import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.draravel.impact.bodies.BallGroup;
import com.draravel.impact.main.GameScene;

import org.andengine.c.d.e;
import org.andengine.f.d.a;

public class SequenceLevel extends Stage{
	
	private org.andengine.b.b.c.b timer;
	
	public SequenceLevel(e scene, e spawnScene, GameScene game){
		super(scene, spawnScene, game);
		configure();
		buildStage();
	}

	@Override
	public void onPhase(int phase) {
		// Passes the handler to engine.b, the same call updateStage() makes, before the balls are
		// reconfigured.
		engine.b(timer);
		// Covers indices 0 to 20, 21 balls, and only in group 0; group 1 keeps whatever static set
		// the listener last left it with.
		for(int i = 0; i < 21; i++){
        	((BallGroup)world.groups.elementAt(0)).configureBall(i, new a(1, 1, 1), new a(0, 1, 1), BodyType.DynamicBody, false);
        }
	}

	@Override
	public void updateStage() {
		// The timer is assigned in buildStage(), so the null check only matters if that has not
		// run.
		if(timer != null)engine.b(timer);
		
	}

	@Override
	public void completeStage() {
		updateStars(6, 9);
		saveProgress();
		finishStage();
		
	}
	
	void buildStage(){
		
		world.bodyType = BodyType.DynamicBody;
		world.frameColor = new a(0, 1, 1);
		world.glowColor = new a(0, 1, 1);
		world.spriteColor = new a(0.8f, 0.1f, 0.5f);
		world.buildSmallFrame(30, 2, 600, -20, false);
    	world.buildSmallFrame(30, 2, 600, 150, false);
    	
    	((BallGroup)world.groups.elementAt(0)).configureBall(13, new a(0, 0, 0), new a(1, 1, 1), BodyType.StaticBody, false);
    	((BallGroup)world.groups.elementAt(0)).configureBall(9, new a(0, 0, 0), new a(1, 1, 1), BodyType.StaticBody, false);
    	((BallGroup)world.groups.elementAt(0)).configureBall(14, new a(0, 0, 0), new a(1, 1, 1), BodyType.StaticBody, false);
    	((BallGroup)world.groups.elementAt(0)).configureBall(16, new a(0, 0, 0), new a(1, 1, 1), BodyType.StaticBody, false);
    	((BallGroup)world.groups.elementAt(0)).configureBall(11, new a(0, 0, 0), new a(1, 1, 1), BodyType.StaticBody, false);
    	((BallGroup)world.groups.elementAt(0)).configureBall(18, new a(0, 0, 0), new a(1, 1, 1), BodyType.StaticBody, false);
    	
    	((BallGroup)world.groups.elementAt(1)).configureBall(14, new a(0, 0, 0), new a(1, 1, 1), BodyType.StaticBody, false);
    	((BallGroup)world.groups.elementAt(1)).configureBall(9, new a(0, 0, 0), new a(1, 1, 1), BodyType.StaticBody, false);
    	((BallGroup)world.groups.elementAt(1)).configureBall(13, new a(0, 0, 0), new a(1, 1, 1), BodyType.StaticBody, false);
    	((BallGroup)world.groups.elementAt(1)).configureBall(15, new a(0, 0, 0), new a(1, 1, 1), BodyType.StaticBody, false);
    	((BallGroup)world.groups.elementAt(1)).configureBall(10, new a(0, 0, 0), new a(1, 1, 1), BodyType.StaticBody, false);
    	((BallGroup)world.groups.elementAt(1)).configureBall(17, new a(0, 0, 0), new a(1, 1, 1), BodyType.StaticBody, false);
    	
    	
    	
        // The handler is stored in timer so that onPhase() and updateStage() can pass the same
        // object to engine.b. The listener gets this level so it can reach world and step.
        engine.a(timer = new org.andengine.b.b.c.b(0.1f, true,
              new SequenceListener(this)));
		
	}
	
	
	/**
	 * Shared with SequenceListener, which reads it on each callback, increments it for cases 1–11
	 * and writes 1 back in case 12; it must start within 1–12 to match a case.
	 */
	int step = 1;
	
	void configure(){
		
		maxRounds = 2;
		game.maxShots = 20;
		game.paused = false;
		loadParallaxLayers();
		
	}

}

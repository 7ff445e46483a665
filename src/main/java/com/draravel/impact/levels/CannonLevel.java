/*
 * Sets up a wide-bounded stage: the constructor runs configure() and then buildStage(), which
 * places one large dynamic frame. Phase 1 adds a square frame, and updateStage() turns off the
 * fast-throw and inactive-ball flags that configure() turned on and raises the zoom limit.
 */
package com.draravel.impact.levels;

import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.draravel.impact.main.GameScene;

import org.andengine.c.d.e;
import org.andengine.f.d.a;

public class CannonLevel extends Stage {
	
	public CannonLevel(e pScene, e pSpawnScene, GameScene game) {
		super(pScene, pSpawnScene, game);
		// Only minX, maxX and minY are widened to ±5000; maxY is not assigned here.
		this.minX = -5000;
		this.maxX = 5000;
		this.minY = -5000;

		configure();
		
		buildStage();

	}

	@Override
	public void onPhase(int phase) {
		// Only phase 1 adds anything; any other phase number matches no case and changes nothing.
		switch(phase){
		case 1:
			world.buildSquareFrame(10, 2, 0, -500, false);
			break;
		}
	}

	@Override
	public void updateStage() {
		
		game.fastThrows = false;
		game.inactiveBalls = false;
		// Raises maxZoom from the 0.5 set in configure() to 2.
		game.maxZoom = 2;
		
	}

	@Override
	public void completeStage() {
		updateStars(15, 25);
		saveProgress();
		finishStage();
		
	}
	
	void buildStage(){

    	
		world.bodyType = BodyType.DynamicBody;
		world.frameColor = new a(0, 1, 1);
		world.glowColor = new a(0, 1, 1);
		world.spriteColor = new a(0.8f, 0.1f, 0.5f);
    	world.buildLargeFrame(300, 4, 0, -500, false);
    	
    	
    	
    }
	
	void configure(){
		
		// Two rounds with up to 40 shots; fastThrows and inactiveBalls stay on until updateStage()
		// clears them.
		maxRounds = 2;
		game.maxShots = 40;
		game.paused = false;
		game.fastThrows = true;
		game.inactiveBalls = true;
		game.maxZoom = 0.5f;
		loadParallaxLayers();
		
	}

}

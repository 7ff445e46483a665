/*
 * Level with one large dynamic frame whose balls SpawnTimerCallback turns static one index at a
 * time, plus a translucent background sprite placed from the frame's position. buildStage creates
 * spawnTimer with that callback and registers it with engine.a; updateStage passes it to engine.b
 * and calls atlas.g(). Shots are limited to 10, and completion uses star limits 4 and 6.
 */
package com.draravel.impact.levels;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.draravel.impact.bodies.WorldBuilder;
import com.draravel.impact.main.GameContext;
import com.draravel.impact.main.GameScene;

import org.andengine.d.b.c.a.a.a.a_2;

public class TimedSpawnLevel extends Stage {
    /**
     * Package-visible so SpawnTimerCallback can call a(false) on it once all 44 indices are done.
     */
    org.andengine.b.b.c.b spawnTimer;
	
    // IMAGE REGIONS
    private org.andengine.opengl.c.a.a.c atlas;
    private org.andengine.opengl.c.c.b touchZoneRegion;
    
    private int atlasSize = 500;
    
    /**
     * Shared with SpawnTimerCallback, which makes every increment. A start of -33 gives 33 calls
     * that change no ball before ball 0.
     */
    int spawnIndex = -33;
    
	public TimedSpawnLevel(org.andengine.c.d.e parallaxBg, org.andengine.c.d.e parallaxFg, GameScene game) {
		super(parallaxBg, parallaxFg, game);
		loadResources();
		buildStage();
	}
	
	@Override
	public void updateStage() {
		engine.b(spawnTimer);
		
		atlas.g();
	}

	@Override
	public void completeStage() {
		updateStars(4, 6);
		saveProgress();
		finishStage();
	}

	void buildStage() {
		float frameWidth = 60;
		float frameHeight = 2;
		float frameX = 700;
		float frameY = 100;

		// The offset is computed for the same 60 and 2 that buildLargeFrame receives, so the
		// background can be placed against that frame.
		Vector2 offset = WorldBuilder.computeLargeOffset(frameWidth, frameHeight);
		world.bodyType = BodyType.DynamicBody;
		world.frameColor = new org.andengine.f.d.a(0, 1, 1);
		world.glowColor = new org.andengine.f.d.a(0, 1, 1);
        world.spriteColor = new org.andengine.f.d.a(0.8f, 0.1f, 0.5f);
        world.buildLargeFrame(frameWidth, frameHeight, frameX, frameY, false);
        
        // Created with 0.2f, true and the callback, then registered with the engine right away.
        spawnTimer = new org.andengine.b.b.c.b(0.2f, true, new SpawnTimerCallback(this));
        engine.a(spawnTimer);
        
        // Each axis is offset plus the frame position (700, 100) minus atlasSize/2 = 250, half the
        // 500 size at which the region is requested.
        org.andengine.c.f.c backgroundSprite = new org.andengine.c.f.c((offset.x) + frameX - atlasSize / 2,
        		(offset.y) + frameY - atlasSize / 2, 
        		touchZoneRegion, GameContext.getFrame().p());
        backgroundSprite.g(2.0f);
        backgroundSprite.a(0f, 1f, 1f, 0.3f);
        backgroundSprites.add(backgroundSprite);
    	
        addSprites(backgroundSprites);
	}
	
	void loadResources() {
		game.maxShots = 10;
		game.paused = false;
		loadParallaxLayers();
		atlas = new org.andengine.opengl.c.a.a.c(GameContext.getFrame().q(), 1024, 1024,
				org.andengine.opengl.c.f.b);
        // The region is requested at 500 by 500 inside the 1024 by 1024 atlas; the exception
        // handling matches BouncingBallLevel.
        touchZoneRegion = a_2.a(this.atlas, GameContext.getFrame(), "touchZoneRectangle3.svg", atlasSize, atlasSize);
        try {
        	atlas.a(new org.andengine.opengl.c.a.b.a.a(0, 1, 1));
        	atlas.f();
        } catch (org.andengine.opengl.c.a.b.a.f e) {
        	org.andengine.f.e.a.a(e);
        }
	}

}

/*
 * Level built from five small dynamic square frames, a static zone rectangle with its own body,
 * and one large translucent background sprite. The constructor loads the atlas and sets the round
 * and shot limits before buildStage lays out the frames and picks which balls stay active. On
 * phase 5 the world colours switch and launchSprite gets the zone rectangle and body. updateStage
 * calls atlas.g() on each call.
 */
package com.draravel.impact.levels;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.draravel.impact.bodies.BallGroup;
import com.draravel.impact.bodies.BodyUserData;
import com.draravel.impact.main.GameContext;
import com.draravel.impact.main.GameScene;

import org.andengine.c.c_2;
import org.andengine.d.b.c.a.a.a.a_2;

public class BouncingBallLevel extends Stage {
	/**
	 * Together with blockSize this sets the size arguments of every frame and of the zone built
	 * below.
	 */
	private float halfThickness = 2;
	private float blockSize = 60;
	
    // IMAGE REGIONS
    private org.andengine.opengl.c.a.a.c atlas;
    private org.andengine.opengl.c.c.b touchZoneRegion;
    private org.andengine.c.f.c zoneRectangle;
    
    /**
     * Static body built under zoneRectangle, kept in bodies and later passed to launchSprite on
     * phase 5.
     */
    private Body zoneBody;
    
    /**
     * Width and height, in the same units, at which the svg touch-zone region is requested.
     */
    private int atlasSize = 500;
    
	public BouncingBallLevel(org.andengine.c.d.e parallaxBg, org.andengine.c.d.e parallaxFg, GameScene game) {
		super(parallaxBg, parallaxFg, game);
		// Resources load before buildStage because the background sprite there uses
		// touchZoneRegion, which is only set here.
		loadResources();
		buildStage();
	}
    
	@Override
	public void onPhase(int index) {
		switch (index) {
		// Phase 5 is the only case. It sets the world colours to the same values InstructionLevel
		// and TimedSpawnLevel use in buildStage, then calls launchSprite with index 0, blockSize,
		// halfThickness and the zone pair.
		case 5:
			world.frameColor = new org.andengine.f.d.a(0, 1, 1);
			world.glowColor = new org.andengine.f.d.a(0, 1, 1);
			world.spriteColor = new org.andengine.f.d.a(0.8f, 0.1f, 0.5f);
			launchSprite(0, blockSize, halfThickness, zoneRectangle, zoneBody);
			break;
		}
    }

	@Override
	public void updateStage() {
		atlas.g();
	}

	@Override
	public void completeStage() {
		updateStars(42, 52);
		saveProgress();
		finishStage();
	}
	
	void buildStage() {
		// dynamic frames
		world.frameColor = GameScene.colorPurple;
		world.glowColor = GameScene.colorPurple;
		world.spriteColor = GameScene.colorPlain;
		world.bodyType = BodyType.DynamicBody;
		// Every frame gets blockSize/4 = 15 and halfThickness*2 = 4 as its size arguments; only
		// the two position arguments differ between the five calls.
		world.buildSquareFrame(blockSize/4, halfThickness*2, 250, 150, false);
		world.buildSquareFrame(blockSize/4, halfThickness*2, -100, 250, false);
		world.buildSquareFrame(blockSize/4, halfThickness*2, 120, 400, false);
		world.buildSquareFrame(blockSize/4, halfThickness*2, 200, 240, false);
		world.buildSquareFrame(blockSize/4, halfThickness*2, 430, 100, false);
		// Walks pendingBlocks entries 0 to 4 and ball indices 0 to 3. The seven listed pairs, such
		// as entry 0 with balls 0 and 2, are set active; every other ball is reconfigured with
		// StaticBody and the two library colours.
		for (int i = 0; i < 5; i++) {
			for (int j = 0; j < 4; j++) {
				if ((i == 0 && j ==0) || (i == 0 &&  j == 2)
				|| (i == 1 &&  j == 3) || (i == 2 &&  j == 0) 
				|| (i == 3 &&  j == 0) || (i == 3 &&  j == 1) 
				|| (i == 4 &&  j == 0)) {
					((BallGroup)world.pendingBlocks.elementAt(i)).setActive(j, true);
				} else {
					((BallGroup)world.pendingBlocks.elementAt(i)).configureBall(j, org.andengine.f.d.a.b_3, org.andengine.f.d.a.a, BodyType.StaticBody, false);
				}
			}
		}
        
        // blockSize*6 gives 360 for both size arguments.
        zoneRectangle = new org.andengine.c.f.c(-150, -150, blockSize*6, blockSize*6, 
                game.solidSprites[2], game.getBaseFrame().p());
        zoneRectangle.a(0f, 1f, 1f);
        
        // The position arguments add half of a_() and m() to g() and h(). The next argument is
        // a_()/2 scaled by 0.75, so a half size of 180 would give 135.
        zoneBody = org.andengine.d.a.a.c.a(game.physicsWorld, 
        		zoneRectangle.g() + zoneRectangle.a_() / 2, 
        		zoneRectangle.h() + zoneRectangle.m() / 2, 
        		zoneRectangle.a_() / 2 * 0.75f, 
        		BodyType.StaticBody, GameScene.defaultFixture);
        // The user data points back to zoneRectangle. Adding the body to bodies puts it in the
        // same list InstructionLevel removes its target body from.
        zoneBody.setUserData(new BodyUserData(zoneRectangle, null, 1f, 0));
        bodies.add(zoneBody);
        game.getGameScene().b((c_2) zoneRectangle);
        
		// The background is 1500 by 3000 at (-1000, -1500), gets d(45f) and 0.3f as the fourth
		// colour argument, and reaches the scene only through addSprites.
		org.andengine.c.f.c backgroundSprite = new org.andengine.c.f.c(-1000, -1500, 1500, 3000, touchZoneRegion,
				GameContext.getFrame().p());
        backgroundSprite.d(45f);
        backgroundSprite.a(0f, 1f, 1f, 0.3f);
        backgroundSprites.add(backgroundSprite);
    	
        addSprites(backgroundSprites);
	}
	
	void loadResources() {
		// The only onPhase case, 5, is the last index below this limit of 6.
		maxRounds = 6;
		game.maxShots = 90;
		game.paused = false;
		loadParallaxLayers();
		atlas = new org.andengine.opengl.c.a.a.c(GameContext.getFrame().q(), 1024, 1024,
				org.andengine.opengl.c.f.b);
        // The svg region is requested at 500 by 500 (atlasSize), which fits inside the 1024 by
        // 1024 atlas created just above.
        touchZoneRegion = a_2.a(this.atlas, GameContext.getFrame(), "touchZoneRectangle1.svg", atlasSize, atlasSize);
        // An f exception from either atlas call is caught and passed to org.andengine.f.e.a.a, so
        // the constructor still goes on to buildStage.
        try {
        	atlas.a(new org.andengine.opengl.c.a.b.a.a(0, 1, 1));
        	atlas.f();
        } catch (org.andengine.opengl.c.a.b.a.f e) {
        	org.andengine.f.e.a.a(e);
        }
	}
}

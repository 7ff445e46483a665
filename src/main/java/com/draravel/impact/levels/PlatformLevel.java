/*
 * Stage of 2 rounds and 1 shot that has no barrier shapes or bodies of its own. It builds two
 * small frames and a background sprite from an SVG touch-zone texture. The constructor sets minX,
 * maxX and minY, then loadTouchZone sets game flags and loads the texture before buildStage uses
 * the region. updateStage turns off the three flags loadTouchZone turned on and calls g() on the
 * atlas.
 */
package com.draravel.impact.levels;

import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.draravel.impact.main.GameContext;
import com.draravel.impact.main.GameScene;

import org.andengine.d.b.c.a.a.a.a_2;

public class PlatformLevel extends Stage {
	
	// ===========================================================
	// Fields
	// ===========================================================

	private org.andengine.opengl.c.a.a.c touchAtlas;

	private org.andengine.opengl.c.c.b touchZoneRegion;
	private int touchZoneSize = 1000;
	
	public PlatformLevel(org.andengine.c.d.e pPhysicsEngine, org.andengine.c.d.e pEngine,
			GameScene pGame){
		super(pPhysicsEngine, pEngine, pGame);
		
		this.minX = -800;
		this.maxX = 1550;
		this.minY = -3000;

		// buildStage reads touchZoneRegion, which only loadTouchZone creates, so this order is
		// required.
		loadTouchZone();
	    buildStage();

	}
	// ===========================================================
	// Methods for/from SuperClass/Interfaces
	// ===========================================================

	@Override
	public void updateStage(){
		game.allowFollowSelect = false;
		// inactiveBalls is set true in loadTouchZone and cleared here together with the other two
		// flags.
		game.inactiveBalls = false;
		game.noMinimumSpeed = false;

		// No clearStage override here, because there are no extra bodies to remove.
		touchAtlas.g();
	}

	@Override
	public void completeStage(){		
		// Passes 1 and 1, as TutorialLevel2 does.
		updateStars(1,1);
		saveProgress();
		finishStage();
	}

	// ===========================================================
	// Package-local Methods
	// ===========================================================

	void buildStage(){
		world.bodyType = BodyType.DynamicBody;	

		world.frameColor = GameScene.colorCyan;
		world.glowColor = GameScene.colorCyan;
		world.spriteColor = GameScene.colorPink;
		world.buildSmallFrame(30.0f, 2.0f, 2000.0f, -2000, false);
		world.buildSmallFrame(30.0f, 2.0f, 0.0f, -3000, false);
		
		// Same setup as ObstacleLevel's background: position -100,-2000, g(4), colorLime and the
		// 1000-sized region.
		org.andengine.c.f.c backgroundSprite = new org.andengine.c.f.c(-100, -2000, this.touchZoneRegion,
				GameContext.getFrame().p());
		backgroundSprite.g( 4 );			
		backgroundSprite.a( GameScene.colorLime );
		backgroundSprites.add(backgroundSprite);
		
		addSprites(backgroundSprites);

	}
	
	void loadTouchZone(){
		this.maxRounds = 2;
		
		// One shot over 2 rounds; the flags set true here are reset in updateStage.
		game.maxShots = 1;
		game.allowFollowSelect = true;
		
		game.paused = false;
		game.inactiveBalls = true;
		game.noMinimumSpeed = true;
		
		loadParallaxLayers();

		this.touchAtlas = new org.andengine.opengl.c.a.a.c(GameContext.getFrame().q(), 1024, 1024, org.andengine.opengl.c.f.b);
		this.touchZoneRegion =  a_2.a(this.touchAtlas, GameContext.getFrame(), "touchZoneRectangle1.svg", touchZoneSize, touchZoneSize);

		// A failure here is passed to org.andengine.f.e.a.a and does not stop buildStage from
		// running next.
		try {
			this.touchAtlas.a(new org.andengine.opengl.c.a.b.a.a(0, 1, 1));
			this.touchAtlas.f();
		} catch (org.andengine.opengl.c.a.b.a.f e) {
			org.andengine.f.e.a.a(e);
		}

	}

}

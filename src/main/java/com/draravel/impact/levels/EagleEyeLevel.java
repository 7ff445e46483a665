/*
 * Fixed puzzle stage with a 45-shot limit: the constructor sets minX and minY, loads an SVG-based
 * region, then builds one small frame whose listed balls become static and three translucent
 * sprites from that region. completeStage unlocks the eagle_eye achievement for a signed-in player
 * who used two shots or fewer, then records stars, saves and finishes.
 */
package com.draravel.impact.levels;

import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.draravel.impact.main.GameContext;
import com.draravel.impact.main.GameScene;
import com.draravel.impact.main.R;
import com.draravel.impact.bodies.BallGroup;

import org.andengine.c.d.e;
import org.andengine.c.f.c;
import org.andengine.d.b.c.a.a.a.a_2;
import org.andengine.f.d.a;

public class EagleEyeLevel extends Stage {
	private int textureSize = 1000;
	
	private org.andengine.opengl.c.a.a.c atlas;
	private org.andengine.opengl.c.c.b zoneRegion;

	/**
	 * Textures must load before buildStage, because the sprites built there use zoneRegion.
	 */
	public EagleEyeLevel(e backgroundSprites, e solidSprites,
			GameScene game) {
		super(backgroundSprites, solidSprites, game);
		this.minX = 400;
		this.minY = -400;
		this.loadTextures();
		this.buildStage();
	}

	@Override
	public void updateStage() {
		// Calls g on the atlas made in loadTextures, so loadTextures must have run first, as the
		// constructor ensures.
		this.atlas.g();
	}
	
	@Override
	public void completeStage() {
		
		// The achievement needs at most 2 shots and a signed-in player; a failed unlock is
		// printed, and stars, save and finish still happen.
		if (this.game.shotsTaken <= 2 && GameContext.getFrame().gamesHelper.isSignedIn()) {
			try {
				GameContext.getFrame().gamesHelper.getGamesClient().unlockAchievement(
						GameContext.getFrame().getString(R.string.eagle_eye));
			}
			catch (Exception e) {
				e.printStackTrace();
			}
		}
		
		// This stage's thresholds for updateStars; WindLevel passes 16 and 30.
		this.updateStars(6,12);
		this.saveProgress();
		this.finishStage();
	}


	void buildStage() {
		this.world.bodyType = BodyType.DynamicBody;
		
		this.world.frameColor = new a(0f, 1f, 1f);
		this.world.glowColor = new a(0f, 1f, 1f);
		this.world.spriteColor = new a(0.8f, 0.1f, 0.5f);
		// The configureBall calls below all treat pendingBlocks element 0 as a BallGroup and make
		// 16 listed ball indices static with the colours (0,0,0) and (1,1,1); indices not listed
		// keep the type they were built with.
		this.world.buildSmallFrame(30, 2, 100, 120, false);
		((BallGroup) world.pendingBlocks.elementAt(0)).configureBall(13, new a(0f, 0f, 0f), new a(1f, 1f, 1f), BodyType.StaticBody, false);
		((BallGroup) world.pendingBlocks.elementAt(0)).configureBall(9, new a(0f, 0f, 0f), new a(1f, 1f, 1f), BodyType.StaticBody, false);
		((BallGroup) world.pendingBlocks.elementAt(0)).configureBall(14, new a(0f, 0f, 0f), new a(1f, 1f, 1f), BodyType.StaticBody, false);
		((BallGroup) world.pendingBlocks.elementAt(0)).configureBall(15, new a(0f, 0f, 0f), new a(1f, 1f, 1f), BodyType.StaticBody, false);
		((BallGroup) world.pendingBlocks.elementAt(0)).configureBall(0, new a(0f, 0f, 0f), new a(1f, 1f, 1f), BodyType.StaticBody, false);
		((BallGroup) world.pendingBlocks.elementAt(0)).configureBall(1, new a(0f, 0f, 0f), new a(1f, 1f, 1f), BodyType.StaticBody, false);
		((BallGroup) world.pendingBlocks.elementAt(0)).configureBall(2, new a(0f, 0f, 0f), new a(1f, 1f, 1f), BodyType.StaticBody, false);
		((BallGroup) world.pendingBlocks.elementAt(0)).configureBall(16, new a(0f, 0f, 0f), new a(1f, 1f, 1f), BodyType.StaticBody, false);
		((BallGroup) world.pendingBlocks.elementAt(0)).configureBall(17, new a(0f, 0f, 0f), new a(1f, 1f, 1f), BodyType.StaticBody, false);
		((BallGroup) world.pendingBlocks.elementAt(0)).configureBall(6, new a(0f, 0f, 0f), new a(1f, 1f, 1f), BodyType.StaticBody, false);
		((BallGroup) world.pendingBlocks.elementAt(0)).configureBall(7, new a(0f, 0f, 0f), new a(1f, 1f, 1f), BodyType.StaticBody, false);
		((BallGroup) world.pendingBlocks.elementAt(0)).configureBall(8, new a(0f, 0f, 0f), new a(1f, 1f, 1f), BodyType.StaticBody, false);
		((BallGroup) world.pendingBlocks.elementAt(0)).configureBall(18, new a(0f, 0f, 0f), new a(1f, 1f, 1f), BodyType.StaticBody, false);
		((BallGroup) world.pendingBlocks.elementAt(0)).configureBall(19, new a(0f, 0f, 0f), new a(1f, 1f, 1f), BodyType.StaticBody, false);
		((BallGroup) world.pendingBlocks.elementAt(0)).configureBall(12, new a(0f, 0f, 0f), new a(1f, 1f, 1f), BodyType.StaticBody, false);
		((BallGroup) world.pendingBlocks.elementAt(0)).configureBall(20, new a(0f, 0f, 0f), new a(1f, 1f, 1f), BodyType.StaticBody, false);
		
		// lowerSprite and upperSprite share x 100 at y -905 and 272 and both get e(2.5f);
		// barSprite alone is given 1200 and 167, starting at x -400.
		c lowerSprite = new c(100, -905, this.zoneRegion, 
				GameContext.getFrame().p());
		c upperSprite = new c(100, 272, this.zoneRegion, 
				GameContext.getFrame().p());
		c barSprite = new c(-400, 100, 1200, 167, this.zoneRegion, 
				GameContext.getFrame().p());

		lowerSprite.e(2.5f);
		upperSprite.e(2.5f);
		lowerSprite.a(0f, 1f, 1f, 0.3f);
		upperSprite.a(0f, 1f, 1f, 0.3f);
		barSprite.a(0f, 1f, 1f, 0.3f);
		// All three go into backgroundSprites before addSprites receives the whole list.
		this.backgroundSprites.add(lowerSprite);
		this.backgroundSprites.add(upperSprite);
		this.backgroundSprites.add(barSprite);
		this.addSprites(this.backgroundSprites);

	}
	
	void loadTextures() {
		// Besides textures, this sets the 45-shot limit, unpauses and loads parallax layers, all
		// before buildStage runs.
		this.game.maxShots = 45;
		this.game.paused = false;

		this.loadParallaxLayers();
		
        // The atlas is built with 1024 by 1024, and the SVG region is requested at textureSize,
        // 1000, both ways.
        this.atlas = new org.andengine.opengl.c.a.a.c(GameContext.getFrame().q(), 1024, 1024, org.andengine.opengl.c.f.b);
        this.zoneRegion = a_2.a(this.atlas, GameContext.getFrame(), "touchZoneRectangle1.svg", this.textureSize, this.textureSize);

        // A failure here is passed to org.andengine.f.e.a.a instead of thrown, so the stage still
        // builds.
        try {
        	this.atlas.a(new org.andengine.opengl.c.a.b.a.a(0, 1, 1));
        	this.atlas.f();
        } catch (org.andengine.opengl.c.a.b.a.f exception) {
        	org.andengine.f.e.a.a(exception);
        } 
        
	}

}

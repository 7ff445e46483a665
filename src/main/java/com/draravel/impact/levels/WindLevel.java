/*
 * Fixed stage capped at 4 rounds and 60 shots: the constructor sets its bounds, loads an SVG-based
 * region, then builds a large frame, three squares and two 3000 by 3000 translucent sprites from
 * that region with d(45f). completeStage records stars with thresholds 16 and 30, saves and
 * finishes.
 */
package com.draravel.impact.levels;

import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.draravel.impact.main.GameContext;
import com.draravel.impact.main.GameScene;

import org.andengine.c.d.e;
import org.andengine.c.f.c;
import org.andengine.d.b.c.a.a.a.a_2;
import org.andengine.f.d.a;

public class WindLevel extends Stage {
	private int textureSize = 1000;
	
	private org.andengine.opengl.c.a.a.c atlas;
	private org.andengine.opengl.c.c.b zoneRegion;

	public WindLevel(e backgroundSprites, e solidSprites,
			GameScene game) {
		super(backgroundSprites, solidSprites, game);
		// Unlike EagleEyeLevel, maxX is set here too.
		this.minX = -1000;
		this.maxX = 1490;
		this.minY = -800;
		// Textures load first, since buildStage uses zoneRegion.
		this.loadTextures();
		this.buildStage();
	}

	@Override
	public void updateStage() {
		this.atlas.g();
	}

	@Override
	public void completeStage() {

		this.updateStars(16,30);
		this.saveProgress();
		this.finishStage();
	}

	void buildStage() {
		this.world.bodyType = BodyType.DynamicBody;
		
		this.world.frameColor = new a(0f, 1f, 1f);
		this.world.glowColor = new a(0f, 1f, 1f);
		this.world.spriteColor = new a(0.8f, 0.1f, 0.5f);
		this.world.buildLargeFrame(60, 2, 860, -150, false);
		
		// Three squares of the same 15 and 4, at (-600,400), (-900,-300) and (1600,-500).
		this.world.buildSquareFrame(15, 4, -600, 400, false);
		this.world.buildSquareFrame(15, 4, -900, -300, false);
		this.world.buildSquareFrame(15, 4, 1600, -500, false);

		c rightSprite = new c(630, -2500, 3000, 3000, this.zoneRegion, 
				GameContext.getFrame().p());
		c leftSprite = new c(-2970, -1500, 3000, 3000, this.zoneRegion,
				GameContext.getFrame().p());

		rightSprite.a(0f, 1f, 1f, 0.3f);
		leftSprite.a(0f, 1f, 1f, 0.3f);
		rightSprite.d(45f);
		leftSprite.d(45f);
		
		this.backgroundSprites.add(rightSprite);
		this.backgroundSprites.add(leftSprite);
		this.addSprites(this.backgroundSprites);
	}
	
	void loadTextures() {
		// Round and shot limits live here because this method runs before buildStage.
		this.maxRounds = 4;
		this.game.maxShots = 60;
		this.game.paused = false;

		this.loadParallaxLayers();
		
        // Same atlas and region setup as EagleEyeLevel: 1024 by 1024, with the SVG requested at
        // 1000 both ways.
        this.atlas = new org.andengine.opengl.c.a.a.c(GameContext.getFrame().q(), 1024, 1024, org.andengine.opengl.c.f.b);
        this.zoneRegion = a_2.a(this.atlas, GameContext.getFrame(), "touchZoneRectangle1.svg", this.textureSize, this.textureSize);

        // A failure is passed to org.andengine.f.e.a.a instead of thrown, so buildStage still
        // runs.
        try {
        	this.atlas.a(new org.andengine.opengl.c.a.b.a.a(0, 1, 1));
        	this.atlas.f();
        } catch (org.andengine.opengl.c.a.b.a.f exception) {
        	org.andengine.f.e.a.a(exception);
        } 
        
	}

}

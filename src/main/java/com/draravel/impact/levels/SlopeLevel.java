/*
 * Builds a level of three square frames and two translucent touch zones, both given the same d(45)
 * call, and adds no platform shapes or bodies of its own. The constructor sets minX, maxX and
 * minY, then calls loadTextures, which fills touchZoneRegion, before buildStage, which reads it.
 * Unlike RampLevel and StepLevel, it leaves game.inactiveBalls alone and has no clearStage
 * override. As a result, updateStage only calls textureAtlas.g().
 */
package com.draravel.impact.levels;

import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.draravel.impact.main.GameContext;
import com.draravel.impact.main.GameScene;
import com.draravel.impact.bodies.BallGroup;

import org.andengine.d.b.c.a.a.a.a_2;

public class SlopeLevel extends Stage
{
	// Level specific texture
	private org.andengine.opengl.c.c.b touchZoneRegion;
	// Level specific resizing
	private int zoneSize = 1000;
	// Level specific texture atlas
	private org.andengine.opengl.c.a.a.c textureAtlas;

	
	public SlopeLevel(org.andengine.c.d.e backgroundSprites, org.andengine.c.d.e sprites, GameScene game) 
	{
		super(backgroundSprites, sprites, game);
		
		minX = -700;
		maxX = 1000;
		minY = -1500;
		
		loadTextures();
		buildStage();
	}
	
	@Override
	public void updateStage() 
	{
		textureAtlas.g();
	}

	@Override
	public void completeStage()
	{
		updateStars(10, 17);
		saveProgress();

		finishStage();
	}

	void buildStage()
	{
		world.bodyType = BodyType.DynamicBody;
		world.frameColor = GameScene.colorPurple;
		world.glowColor = GameScene.colorPurple;
		world.spriteColor = GameScene.colorPlain;
		
		world.buildSquareFrame(30, 4, 587, -50, false);
		world.buildSquareFrame(22.5f, 4, 471, -170, false);
		world.buildSquareFrame(15, 4, 350, -300, false);
		
		// Visits every block in world.pendingBlocks. For each block, ball 0 gets setActive(0,
		// true), and balls 1, 2 and 3 are set to StaticBody with colours (0, 0, 0) and (1, 1, 1)
		// and a false flag.
		for (int i = 0; i < world.pendingBlocks.size(); i++) {
			((BallGroup) (world.pendingBlocks.elementAt(i))).setActive(0, true);
			((BallGroup) (world.pendingBlocks.elementAt(i))).configureBall(1, new org.andengine.f.d.a(0, 0, 0), new org.andengine.f.d.a(1, 1, 1), BodyType.StaticBody, false);
			((BallGroup) (world.pendingBlocks.elementAt(i))).configureBall(2, new org.andengine.f.d.a(0, 0, 0), new org.andengine.f.d.a(1, 1, 1), BodyType.StaticBody, false);
			((BallGroup) (world.pendingBlocks.elementAt(i))).configureBall(3, new org.andengine.f.d.a(0, 0, 0), new org.andengine.f.d.a(1, 1, 1), BodyType.StaticBody, false);
		}
		
		org.andengine.c.f.c touchZone1;
		org.andengine.c.f.c touchZone2;
		// The two 3000-wide zones sit far apart, at 260, -2500 and -2970, -1500, and both reuse
		// touchZoneRegion.
		touchZone1 = new org.andengine.c.f.c(260, -2500, 3000, 3000, touchZoneRegion, GameContext.getFrame().p());
		touchZone2 = new org.andengine.c.f.c(-2970, -1500, 3000, 3000, touchZoneRegion, GameContext.getFrame().p());
		touchZone1.a(0, 1, 1, 0.3f);
		touchZone2.a(0, 1, 1, 0.3f);
		touchZone1.d(45);
		touchZone2.d(45);
		backgroundSprites.add(touchZone1);
		backgroundSprites.add(touchZone2);
		
		addSprites(backgroundSprites);
	}
	
	void loadTextures()
	{
		maxRounds = 3;
		// 40 shots over 3 rounds, a larger shot limit than RampLevel's 33 or StepLevel's 25.
		game.maxShots = 40;
		game.paused = false;

		loadParallaxLayers();
		
		textureAtlas = new org.andengine.opengl.c.a.a.c(GameContext.getFrame().q(), 1024, 1024, org.andengine.opengl.c.f.b);
		touchZoneRegion = a_2.a(textureAtlas, GameContext.getFrame(), "touchZoneRectangle1.svg", zoneSize, zoneSize);

		try {
			this.textureAtlas.a(new org.andengine.opengl.c.a.b.a.a(0, 1, 1));
			this.textureAtlas.f();
		} catch (final org.andengine.opengl.c.a.b.a.f e) {
			// The exception is passed to org.andengine.f.e.a.a, and the constructor still goes on
			// to buildStage.
			org.andengine.f.e.a.a(e);
		}
	}
}

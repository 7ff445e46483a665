/*
 * Builds a six-round stage with one dynamic small frame and five static zone sprites spread across
 * a 4000 by 4000 area, each zone paired with its own body. Phases 1 to 5 each pass one zone and
 * its body to launchSprite, together with the same frame size, and phase 1 also sets the world's
 * colours. configure must run before buildStage, because the background sprite uses the texture
 * region that configure loads. configure turns on fastThrows and inactiveBalls, and updateStage
 * turns them off.
 */
package com.draravel.impact.levels;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.draravel.impact.bodies.BodyUserData;
import com.draravel.impact.main.GameContext;
import com.draravel.impact.main.GameScene;

import org.andengine.c.c_2;
import org.andengine.d.b.c.a.a.a.a_2;

public class ZoneRowLevel extends Stage
{
	/**
	 * zone1Body to zone5Body pair up by number with zone1 to zone5, and each pair is passed to
	 * launchSprite in the phase with the same number.
	 */
	private Body zone1Body;
	private Body zone2Body;
	private Body zone3Body;
	private Body zone4Body;
	private Body zone5Body;
	private org.andengine.c.f.c zone1;
	private org.andengine.c.f.c zone2;
	private org.andengine.c.f.c zone3;
	private org.andengine.c.f.c zone4;
	private org.andengine.c.f.c zone5;
	private org.andengine.opengl.c.a.a.c zoneTexture;
	private org.andengine.opengl.c.c.b zoneTextureRegion;
	
	private float thickness = 2;
	
	/**
	 * With zoneLength at 120, every zone is 120 / 4 × 6 = 180 and the frame is 120 / 4 = 30.
	 */
	private float zoneLength 	= 120;
	
	/**
	 * This is half the size used by the other zone stages, and the region is 500 by 500.
	 */
	private int textureSize = 500;
	
	public ZoneRowLevel(org.andengine.c.d.e parentScene, org.andengine.c.d.e childScene, GameScene gameScene)
	{
		super(parentScene, childScene, gameScene);
		// The bounds are set before configure and buildStage run.
		minX = -2000;
		maxX = +2000;
		minY = -2000;
		configure();
		buildStage();
	}
	
	@Override
	public void onPhase(int n){
		switch(n) {
		case 1:{
			world.frameColor = new org.andengine.f.d.a(0, 1, 1);
			world.glowColor = new org.andengine.f.d.a(0, 1, 1);
			world.spriteColor = new org.andengine.f.d.a(0.8f, 0.1f, 0.5f);
			// Frame size zoneLength / 4 = 30 by thickness * 2 = 4, matching the frame built in
			// buildStage.
			launchSprite(1, zoneLength/4, thickness * 2, zone1, zone1Body);
		}	break;
		case 2:{
			launchSprite(1, zoneLength/4, thickness * 2, zone2, zone2Body);
		}	break;
		case 3:{
			launchSprite(1, zoneLength/4, thickness * 2, zone3, zone3Body);
		}	break;
		case 4:{
			launchSprite(1, zoneLength/4, thickness * 2, zone4, zone4Body);
		}	break;
		case 5:{
			launchSprite(1, zoneLength/4, thickness * 2, zone5, zone5Body);
		}	break;
		}
	}
	
	@Override
	public void updateStage()
	{
		// This clears the two flags that configure turned on.
		zoneTexture.g();
		game.fastThrows 	= false;
		game.inactiveBalls 	= false;
	}
	
	@Override
	public void completeStage()
	{
		updateStars(13, 17);
		saveProgress();
		finishStage();
	}
	
	void buildStage()
	{
		world.frameColor = GameScene.colorCyan;
		world.glowColor = GameScene.colorCyan;
		world.spriteColor = GameScene.colorPink;
		world.bodyType = BodyType.DynamicBody;
		// One frame, 30 by 4, is placed at (1500, -1500).
		world.buildSmallFrame(zoneLength/4, thickness * 2, 1500, -1500, false);
		// The zones are 180 by 180 each, at (-500, -150), (-800, -1250), (-1720, -700), (700, 240)
		// and (-650, 600).
		zone1 = new org.andengine.c.f.c(-500, -150,
				zoneLength/4 * 6, zoneLength/4 * 6,
				game.solidSprites[2], game.getBaseFrame().p());
		zone2 = new org.andengine.c.f.c(-800, -1250,
				zoneLength/4 * 6, zoneLength/4 * 6,
				game.solidSprites[2], game.getBaseFrame().p());
		zone3 = new org.andengine.c.f.c(-1720, -700,
				zoneLength/4 * 6, zoneLength/4 * 6,
				game.solidSprites[2], game.getBaseFrame().p());
		zone4 = new org.andengine.c.f.c(700, 240,
				zoneLength/4 * 6, zoneLength/4 * 6,
				game.solidSprites[2], game.getBaseFrame().p());
		zone5 = new org.andengine.c.f.c(-650, 600,
				zoneLength/4 * 6, zoneLength/4 * 6,
				game.solidSprites[2], game.getBaseFrame().p());
		zone1.a(0, 1, 1);
		zone2.a(0, 1, 1);
		zone3.a(0, 1, 1);
		zone4.a(0, 1, 1);
		zone5.a(0, 1, 1);
		// The size argument is three quarters of half a_(); for a zone of 180 that gives 67.5.
		zone1Body = org.andengine.d.a.a.c.a(game.physicsWorld, zone1.g() + zone1.a_()/2,
			zone1.h() + zone1.m()/2, zone1.a_()/2 * 0.75f, BodyType.StaticBody,
			GameScene.defaultFixture);
		zone2Body = org.andengine.d.a.a.c.a(game.physicsWorld, zone2.g() + zone2.a_()/2,
			zone2.h() + zone2.m()/2, zone2.a_()/2 * 0.75f, BodyType.StaticBody,
			GameScene.defaultFixture);
		zone3Body = org.andengine.d.a.a.c.a(game.physicsWorld, zone3.g() + zone3.a_()/2,
			zone3.h() + zone3.m()/2, zone3.a_()/2 * 0.75f, BodyType.StaticBody,
			GameScene.defaultFixture);
		zone4Body = org.andengine.d.a.a.c.a(game.physicsWorld, zone4.g() + zone4.a_()/2,
			zone4.h() + zone4.m()/2, zone4.a_()/2 * 0.75f, BodyType.StaticBody,
			GameScene.defaultFixture);
		zone5Body = org.andengine.d.a.a.c.a(game.physicsWorld, zone5.g() + zone5.a_()/2,
			zone5.h() + zone5.m()/2, zone5.a_()/2 * 0.75f, BodyType.StaticBody,
			GameScene.defaultFixture);
		// Each body's user data is tied to its own zone, in the same way as in TouchZoneLevel.
		zone1Body.setUserData(new BodyUserData(zone1, null, 1, 0));
		zone2Body.setUserData(new BodyUserData(zone2, null, 1, 0));
		zone3Body.setUserData(new BodyUserData(zone3, null, 1, 0));
		zone4Body.setUserData(new BodyUserData(zone4, null, 1, 0));
		zone5Body.setUserData(new BodyUserData(zone5, null, 1, 0));
		bodies.add(zone1Body);
		bodies.add(zone2Body);
		bodies.add(zone3Body);
		bodies.add(zone4Body);
		bodies.add(zone5Body);
		// Each zone is added to the game scene in number order.
		game.getGameScene().b((c_2) zone1);
		game.getGameScene().b((c_2) zone2);
		game.getGameScene().b((c_2) zone3);
		game.getGameScene().b((c_2) zone4);
		game.getGameScene().b((c_2) zone5);
		// The background is 1500 by 3000, starting at (-1200, -1600).
		org.andengine.c.f.c zoneBackground = new org.andengine.c.f.c(
			-1200, -1600, 1500, 3000,
			zoneTextureRegion, GameContext.getFrame().p());
		zoneBackground.d(135);
		zoneBackground.a(0, 1, 1, 0.3f);
		backgroundSprites.add(zoneBackground);
		addSprites(backgroundSprites);
	}
	
	void configure()
	{
		// The stage has six rounds and 24 shots. fastThrows and inactiveBalls stay on until
		// updateStage runs.
		maxRounds = 6;
		game.maxShots = 24;
		game.paused = false;
		game.fastThrows 	= true;
		game.inactiveBalls = true;
		loadParallaxLayers();
		zoneTexture = new org.andengine.opengl.c.a.a.c(GameContext.getFrame().q(), 1024, 1024,
			org.andengine.opengl.c.f.b);
		zoneTextureRegion = a_2.a(zoneTexture, GameContext.getFrame(),
			"touchZoneRectangle1.svg", textureSize, textureSize);
		// A load failure is passed to org.andengine.f.e.a.a and is not rethrown.
		try {
			zoneTexture.a(new org.andengine.opengl.c.a.b.a.a(0, 1, 1));
			zoneTexture.f();
		} catch (org.andengine.opengl.c.a.b.a.f e) {
			org.andengine.f.e.a.a(e);
		}
	}
}

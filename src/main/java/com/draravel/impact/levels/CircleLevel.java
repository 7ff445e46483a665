/*
 * Sets up a stage of five circular static bodies, each paired with a grey zone sprite, plus a
 * small static frame and a lime background sprite. The constructor runs loadTextures before
 * buildStage because buildStage reads the zoneRegion that loadTextures creates. loadTextures also
 * starts the level paused with follower selection on, and updateStage later reverses both and
 * calls atlas.g(). onPhase then passes the zone and body pairs to launchSprite across phases 1 to
 * 3, and completeStage sets the star thresholds, saves and finishes.
 */
package com.draravel.impact.levels;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.draravel.impact.bodies.BodyUserData;
import com.draravel.impact.main.GameContext;
import com.draravel.impact.main.GameScene;

import org.andengine.c.c_2;
import org.andengine.d.b.c.a.a.a.a_2;

public class CircleLevel extends Stage
{
	/**
	 * buildStage pairs bodyOne, bodyTwo and bodyThree with zoneOne, zoneTwo and zoneThree,
	 * pillarBodyA with zoneFour, and pillarBodyB with zoneFive.
	 */
	private Body bodyOne, bodyTwo, bodyThree, pillarBodyA, pillarBodyB;
	private org.andengine.opengl.c.c.b zoneRegion;
	private org.andengine.opengl.c.a.a.c atlas;
	
	private org.andengine.c.f.c zoneOne, zoneTwo, zoneThree, zoneFour, zoneFive;
	/**
	 * Both values size the zone sprites in buildStage and set the launchSprite arguments in
	 * onPhase, so a change here affects both.
	 */
	private float barThickness = 2.0f, spawnRadius = 60;
	
	/**
	 * Used for both dimensions of zoneRegion in loadTextures.
	 */
	int zoneSize = 1000;
			
	public CircleLevel(org.andengine.c.d.e scene, org.andengine.c.d.e overlay, GameScene level)
	{
		super(scene, overlay, level);
		
		loadTextures();
		buildStage();
	}
	
	@Override
	public void onPhase(int phase)
	{
		// With spawnRadius 60 and barThickness 2, phase 1 passes 60 and 2. Phase 2 passes 30 and
		// 2, then 15 and 4. Phase 3 passes 15 and 4 twice. Any other phase does nothing.
		switch(phase)
		{
		    case 1:
		    	launchSprite(0, spawnRadius, barThickness, zoneOne, bodyOne);
				break;
		    case 2:	
		    	launchSprite(1, spawnRadius / 2, barThickness, zoneTwo, bodyTwo);
		    	// zoneFour and pillarBodyA go out in phase 2, while zoneThree waits for phase 3.
		    	launchSprite(2, spawnRadius / 4, barThickness * 2, zoneFour, pillarBodyA);
		    	break;
		    case 3:
		    	launchSprite(2, spawnRadius / 4, barThickness * 2, zoneThree, bodyThree);
		    	launchSprite(2, spawnRadius / 4, barThickness * 2, zoneFive, pillarBodyB);
		    	break;
		}
	}
	
	@Override
	public void updateStage()
	{
		// Unpause the level
    	game.paused = false;
    	
    	// Reverses the true values set in loadTextures.
    	game.allowFollowSelect = false;
    	
    	atlas.g();
    }
	
	@Override
	public void completeStage()
	{
		// Set stars requirements
    	this.updateStars(16, 19);
	
    	// Save the current state of this level's progress
    	saveProgress();
    	
    	finishStage();
    }
	
	void buildStage()
	{		
		// Configure space physics
		world.bodyType = BodyType.StaticBody;
		world.frameColor = GameScene.colorGrey;
		world.glowColor = GameScene.colorGrey;
		world.spriteColor = GameScene.colorTintB;
		
		// The frame gets spawnRadius / 2 = 30 and barThickness 2, placed at -300, 200.
		world.buildSmallFrame(spawnRadius / 2, barThickness, -300, 200, false);
		
		// The size arguments work out to 360 for zoneOne (60 × 6), 180 for zoneTwo (30 × 6) and 90
		// for the other three (15 × 6).
		zoneOne = new org.andengine.c.f.c(0,0, spawnRadius * 6, spawnRadius * 6, game.solidSprites[2], game.getBaseFrame().p());
		zoneTwo = new org.andengine.c.f.c(-200,-200, spawnRadius / 2 * 6, spawnRadius / 2 * 6, game.solidSprites[2], game.getBaseFrame().p());
		zoneThree = new org.andengine.c.f.c(500,0, spawnRadius / 4 * 6, spawnRadius / 4 * 6, game.solidSprites[2], game.getBaseFrame().p());
		zoneFour = new org.andengine.c.f.c(-350,-100, spawnRadius / 4 * 6, spawnRadius / 4 * 6, game.solidSprites[2], game.getBaseFrame().p());
		zoneFive = new org.andengine.c.f.c(800,-500, spawnRadius / 4 * 6, spawnRadius / 4 * 6, game.solidSprites[2], game.getBaseFrame().p());
		
		zoneOne.a(GameScene.colorGrey);
		zoneTwo.a(GameScene.colorGrey);
		zoneThree.a(GameScene.colorGrey);
		zoneFour.a(GameScene.colorGrey);
		zoneFive.a(GameScene.colorGrey);
		
		// Each circle is centred at g() + a_()/2, h() + m()/2 of its zone sprite, with a radius of
		// three quarters of a_()/2. Body and sprite therefore come from the same sprite values,
		// and buildStage must create the sprites before the bodies.
		bodyOne = org.andengine.d.a.a.c.a(game.physicsWorld, (zoneOne.g() + zoneOne.a_() / 2), (zoneOne.h() + zoneOne.m() / 2), 
				(zoneOne.a_() / 2) * 0.75f, BodyType.StaticBody, GameScene.defaultFixture);
		bodyTwo = org.andengine.d.a.a.c.a(game.physicsWorld, (zoneTwo.g() + zoneTwo.a_() / 2), (zoneTwo.h() + zoneTwo.m() / 2), 
				(zoneTwo.a_() / 2) * 0.75f, BodyType.StaticBody, GameScene.defaultFixture);
		bodyThree = org.andengine.d.a.a.c.a(game.physicsWorld, (zoneThree.g() + zoneThree.a_() / 2), (zoneThree.h() + zoneThree.m() / 2), 
				(zoneThree.a_() / 2) * 0.75f, BodyType.StaticBody, GameScene.defaultFixture);
		pillarBodyA = org.andengine.d.a.a.c.a(game.physicsWorld, (zoneFour.g() + zoneFour.a_() / 2), (zoneFour.h() + zoneFour.m() / 2), 
				(zoneFour.a_() / 2) * 0.75f, BodyType.StaticBody, GameScene.defaultFixture);
		pillarBodyB = org.andengine.d.a.a.c.a(game.physicsWorld, (zoneFive.g() + zoneFive.a_() / 2), (zoneFive.h() + zoneFive.m() / 2), 
				(zoneFive.a_() / 2) * 0.75f, BodyType.StaticBody, GameScene.defaultFixture);
			
		// The five-argument BodyUserData ties each body to its sprite, while the wall bodies in
		// GroundLevel and MazeLevel use the three-argument form with no sprite.
		bodyOne.setUserData(new BodyUserData(zoneOne, null, 1.0f, 0));
		bodyTwo.setUserData(new BodyUserData(zoneTwo, null, 1.0f, 0));
		bodyThree.setUserData(new BodyUserData(zoneThree, null, 1.0f, 0));
		pillarBodyA.setUserData(new BodyUserData(zoneFour, null, 1.0f, 0));
		pillarBodyB.setUserData(new BodyUserData(zoneFive, null, 1.0f, 0));
		
		bodies.add(bodyOne);
		bodies.add(bodyTwo);
		bodies.add(bodyThree);
		bodies.add(pillarBodyA);
		bodies.add(pillarBodyB);
			
		game.getGameScene().b((c_2) zoneOne);
		game.getGameScene().b((c_2) zoneTwo);
		game.getGameScene().b((c_2) zoneThree);
		game.getGameScene().b((c_2) zoneFour);
		game.getGameScene().b((c_2) zoneFive);
		
		org.andengine.c.f.c groundSprite;		 
		// zoneRegion must already exist at this point, which the constructor's loadTextures-first
		// order provides.
		groundSprite = new org.andengine.c.f.c(-200, -500, zoneRegion, GameContext.getFrame().p());
		groundSprite.g(1.5f);
		groundSprite.a(GameScene.colorLime);
		backgroundSprites.add(groundSprite);
		
		addSprites(backgroundSprites);
	}
				
	void loadTextures()
	{
		// Get number of rounds
		maxRounds = 6;
		
		// Allocate the number of allowed shots
		game.maxShots = 22;
		
    	// The level stays paused until updateStage sets this to false.
    	game.paused = true;
    	
    	// Enable for targetting followers
    	game.allowFollowSelect = true;
    	
    	loadParallaxLayers();
    	
    	// A 1024 × 1024 atlas holds the single 1000 × 1000 region (zoneSize in both directions).
    	atlas = new org.andengine.opengl.c.a.a.c(GameContext.getFrame().q(), 1024, 1024, org.andengine.opengl.c.f.b);
    	
    	zoneRegion = a_2.a(atlas, GameContext.getFrame(), "touchZoneRectangle3.svg", zoneSize, zoneSize);
    	
    	try 
		{
			// If the caught exception is thrown, atlas.f() is skipped and the exception goes to
			// org.andengine.f.e.a.a, after which construction continues.
			atlas.a(new org.andengine.opengl.c.a.b.a.a(0, 1, 1));
			atlas.f();
		} 
    	catch (org.andengine.opengl.c.a.b.a.f e) 
		{
			org.andengine.f.e.a.a(e);
		}
	}
}

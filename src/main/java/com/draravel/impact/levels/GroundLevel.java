/*
 * Builds a stage of two small static ball frames, four dynamic square frames, a translucent
 * background sprite, and two long static walls, one low and one high. The constructor runs
 * loadTextures before buildStage. loadTextures sets the rounds, shots and two skill-disabling
 * flags and prepares the atlas, and buildStage needs the zoneRegion it creates. The wall sprites
 * reach the engine through an AttachWallsTask2 handed to GameContext.getFrame().a. clearStage
 * hands over a DetachWallsTask2 and passes both wall bodies to physicsWorld.a, and updateStage
 * clears the skill flags.
 */
package com.draravel.impact.levels;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.draravel.impact.bodies.BallGroup;
import com.draravel.impact.bodies.BodyUserData;
import com.draravel.impact.main.GameContext;
import com.draravel.impact.main.GameScene;

import org.andengine.c.c.a_2;

public class GroundLevel extends Stage
{
	private Body floorBody, ceilingBody;
	/**
	 * These fields are package-visible so AttachWallsTask2 and DetachWallsTask2 can read them.
	 */
	a_2 floorWall, ceilingWall;
	
	private org.andengine.opengl.c.a.a.c atlas;
	private org.andengine.opengl.c.c.b zoneRegion;	
	private int zoneSize = 1000;
		
	public GroundLevel(org.andengine.c.d.e scene, org.andengine.c.d.e overlay, GameScene level)
	{
		super(scene, overlay, level);
		
		loadTextures();
		buildStage();
	}
	
	@Override
	protected void clearStage()
	{
		// The wall sprites go to DetachWallsTask2 first, and the bodies follow directly below.
		GameContext.getFrame().a(new DetachWallsTask2(this));
        // floorBody and ceilingBody are set only in buildStage, so this step relies on the
        // constructor having run it.
        game.physicsWorld.a(floorBody);
        game.physicsWorld.a(ceilingBody);
	}
	
	@Override
	public void updateStage()
	{
		// Reset skills modifiers
        game.inactiveBalls = false;
		// Both flags were set true in loadTextures, so skills stay off until updateStage runs.
		game.noMinimumSpeed = false;
		
		atlas.g();
	}
	
	@Override
	public void completeStage()
	{
		// Set stars requirements
    	this.updateStars(5, 8);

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
		
		// Two static frames are built here. The loop below then works on world.groups indices 0
		// and 1, 21 balls each, so at least two groups must exist by this point.
		world.buildSmallFrame(40, 2, 50, 120, false);
		world.buildSmallFrame(30, 2, 1000, 50, false);
		
		for (int i = 0; i < 21; i++)
		{
			((BallGroup) world.groups.elementAt(0)).setActive(i, true);
			((BallGroup) world.groups.elementAt(1)).setActive(i, true);
		}
		
		// Configure space physics for the dynamic boxes
		world.bodyType = BodyType.DynamicBody;
		// These fields are switched to dynamic and cyan after the two small frames and before the
		// four square frames, so moving these lines changes which builds run under which settings.
		world.frameColor = new org.andengine.f.d.a(0f, 1f, 1f);
		world.glowColor = new org.andengine.f.d.a(0f, 1f, 1f);
		world.spriteColor = new org.andengine.f.d.a(0.8f, 0.1f, 0.5f);
				
		world.buildSquareFrame(15, 4, 280, 100, false);
		world.buildSquareFrame(15, 4, 50, -10, false);
		world.buildSquareFrame(10, 3, -50, 150, false);
		world.buildSquareFrame(7.5f, 2, 60, 300, false);
				
		org.andengine.c.f.c groundSprite = new org.andengine.c.f.c(0, 50, zoneRegion, GameContext.getFrame().p());
		groundSprite.g(2.0f);
		groundSprite.a(0f, 1.0f, 1f, 0.3f);
		backgroundSprites.add(groundSprite);
		 
		addSprites(backgroundSprites);
        		
        // Both walls take the same arguments except y, which is -85 for the floor and 425 for the
        // ceiling, so they lie 510 apart.
        floorWall = new a_2(-500, -85, 2000, 10, game.vertexBufferObjectManager);
        ceilingWall = new a_2(-500, 425, 2000, 10, game.vertexBufferObjectManager);

        // Create the bounds
        FixtureDef WALL_FIXTURE_DEF = org.andengine.d.a.a.c.a(0f, 0.5f, 0.5f);    

        // One fixture definition, built from 0, 0.5 and 0.5, is shared by both wall bodies, and
        // each body gets a BodyUserData with no sprite.
        floorBody = org.andengine.d.a.a.c.a(game.physicsWorld, floorWall, BodyType.StaticBody, WALL_FIXTURE_DEF);
        floorBody.setUserData(new BodyUserData(null, 1.0f, 0));
        
        ceilingBody = org.andengine.d.a.a.c.a(game.physicsWorld, ceilingWall, BodyType.StaticBody, WALL_FIXTURE_DEF);
        ceilingBody.setUserData(new BodyUserData(null, 1.0f, 0));
        
        // Set wall colors
        floorWall.a(GameScene.colorYellowGreen);
        ceilingWall.a(GameScene.colorYellowGreen);

        // The task is handed over last, so AttachWallsTask2 reads walls that are already built and
        // coloured.
        GameContext.getFrame().a(new AttachWallsTask2(this));
	}
				
	void loadTextures()
	{
		// Get number of rounds
		maxRounds = 6;
		
		// Allocate the number of allowed shots
		game.maxShots = 15;
				
    	// Unlike CircleLevel, play starts unpaused, and updateStage leaves paused alone.
    	game.paused = false;   	
    	
    	// Disable skills
    	game.inactiveBalls = true;
		game.noMinimumSpeed = true;
		
    	loadParallaxLayers();
    	
    	atlas = new org.andengine.opengl.c.a.a.c(GameContext.getFrame().q(), 1024, 1024, org.andengine.opengl.c.f.b);
    	
    	// The single region is zoneSize by zoneSize / 4, which is 1000 × 250, inside a 1024 × 1024
    	// atlas.
    	zoneRegion = org.andengine.d.b.c.a.a.a.a_2.a(atlas, GameContext.getFrame(), "touchZoneRectangle1.svg", zoneSize, zoneSize/4);
    	
    	try 
		{
			// If the caught exception is thrown, f() is skipped and the exception goes to
			// org.andengine.f.e.a.a.
			atlas.a(new org.andengine.opengl.c.a.b.a.a(0, 1, 1));
			atlas.f();
		} 
    	catch (org.andengine.opengl.c.a.b.a.f e) 
		{
			org.andengine.f.e.a.a(e);
		}		
	}
}

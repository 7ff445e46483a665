/*
 * Runs a three-round maze stage in which three small static ball frames sit among three identical
 * sets of four static walls. buildStage darkens groups 1 and 2, so only group 0 keeps its built
 * colours. The wall sprites reach the engine through AttachMazeWallsTask and leave through
 * DetachMazeWallsTask, each handed to GameContext.getFrame().a, while clearStage passes the twelve
 * bodies to physicsWorld.a. onPhase lights groups 0 and 1 at phase 1. onShot, whenever
 * game.destroyedCount is zero, moves a single lit group along a fixed cycle held in colorIndex.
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

public class MazeLevel extends Stage
{
	/**
	 * buildStage builds each body from the wall with the matching name, and clearStage must pass
	 * all twelve to physicsWorld.a.
	 */
	private Body topBody, ledgeRightBody, ledgeLeftBody, midBody, lowerRightBody, lowerLeftBody, 
					upperLeftBody, lowerLeftInnerBody, outerLeftBody, upperRightBody, 
					lowerRightOuterBody, rightOuterBody;
	
	/**
	 * These fields are package-visible so AttachMazeWallsTask and DetachMazeWallsTask can read
	 * them. Both tasks list all twelve walls, so a new wall must be added to both tasks as well as
	 * to buildStage and clearStage.
	 */
	a_2 topWall, ledgeRight, ledgeLeft, midWall, lowerRightWall, lowerLeftWall, upperLeftWall, lowerLeftInnerWall,
		outerLeftWall, upperRightWall, lowerRightOuterWall, rightOuterWall;
	
	/**
	 * Starts at 1, so the first increment in onShot reaches 2 and lights group 2.
	 */
	private int colorIndex = 1;
	
	public MazeLevel(org.andengine.c.d.e scene, org.andengine.c.d.e overlay, GameScene level)
	{
		super(scene, overlay, level);
		
		loadTextures();
		buildStage();
	}
	
	@Override
	public void onPhase(int phase)
	{
		// Phase 1 lights groups 0 and 1 with a white fill and a grey stroke: the broken frame's group
		// has left the list, so these are the two frames still standing. Other phases do nothing.
		switch(phase)
		{
			case 1:
				for (int i = 0; i < 21; i++)
				{
					((BallGroup)world.groups.elementAt(0)).configureBall(i,
							new org.andengine.f.d.a(1f, 1f, 1f), GameScene.colorGrey, BodyType.StaticBody, true);
					((BallGroup)world.groups.elementAt(1)).configureBall(i,
							new org.andengine.f.d.a(1f, 1f, 1f), GameScene.colorGrey, BodyType.StaticBody, true);
				}
		    	break;
		}
	}
	
	@Override
	public void onShot(int round)
	{
		// When game.destroyedCount is non-zero nothing changes, not even colorIndex, so the cycle
		// advances only on shots where it is zero.
		if (game.destroyedCount == 0)
		{	
			// Cycle which ball group is lit
			colorIndex++;
			
			// Trace from colorIndex 1: the first call raises it to 2 and lights group 2. The next
			// call raises it to 3, falls into the else branch, resets it to 0 and lights group 1.
			// The call after that raises it to 1 and lights group 0. Groups therefore light in the
			// order 2, 1, 0, 2 and so on.
			int lit = 0, off = 0, dim = 0;
			
			// colorIndex reaches 1 here only from 0, after the else branch has reset it.
			if (colorIndex == 1)
	        {
		        lit = 0; 
		        dim = 1;
		        off = 2;
	        }
	        else if (colorIndex == 2)
	        {
		        lit = 2; 
		        dim = 0;
		        off = 1;
	        }
			else
			{
				// Resetting to 0 keeps colorIndex in the range 0 to 2. Without it the value would
				// keep growing and land in this branch on every later shot.
				colorIndex = 0;
				lit = 1; 
		        dim = 2;
		        off = 0;
			}
						
			// dim and off receive identical settings, so the only visible difference is between
			// the lit group and the other two.
			for (int i = 0; i < 21; i++)
			{
				((BallGroup)world.groups.elementAt(lit)).configureBall(i,
						new org.andengine.f.d.a(1f, 1f, 1f), GameScene.colorGrey, BodyType.StaticBody, true);
				((BallGroup)world.groups.elementAt(dim)).configureBall(i,
						new org.andengine.f.d.a(0f, 0f, 0f), new org.andengine.f.d.a(1f, 1f, 1f), BodyType.StaticBody, false);
				((BallGroup)world.groups.elementAt(off)).configureBall(i,
						new org.andengine.f.d.a(0f, 0f, 0f), new org.andengine.f.d.a(1f, 1f, 1f), BodyType.StaticBody, false);
			}
		}
	}
	
	@Override
	protected void clearStage()
	{
		// The wall sprites go to DetachMazeWallsTask, and the bodies are handed over below in the
		// same four-by-four grouping the task uses.
		GameContext.getFrame().a(new DetachMazeWallsTask(this));
		
		// Each body is created in buildStage; removing one that was never created would fail.
		game.physicsWorld.a(topBody);
        game.physicsWorld.a(midBody);
        game.physicsWorld.a(upperLeftBody);
        game.physicsWorld.a(upperRightBody);
        
        game.physicsWorld.a(ledgeRightBody);
        game.physicsWorld.a(lowerRightBody);
        game.physicsWorld.a(lowerLeftInnerBody);
        game.physicsWorld.a(lowerRightOuterBody);
        
        game.physicsWorld.a(ledgeLeftBody);
        game.physicsWorld.a(lowerLeftBody);
        game.physicsWorld.a(outerLeftBody);
        game.physicsWorld.a(rightOuterBody);
	}
	
	@Override
	public void updateStage()
	{
		// Disable skills modifiers
		game.noMinimumSpeed = false;
	}
	
	@Override
	public void completeStage()
	{
		// Set stars requirements
    	this.updateStars(9, 12);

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
		
		// Three frames are built in order at -100,-100, 1200,-200 and -800,-300. The loops here
		// and in onShot index world.groups 0 to 2, so at least three groups must exist after these
		// calls.
		world.buildSmallFrame(30, 2, -100, -100, false);
		world.buildSmallFrame(30, 2, 1200, -200, false);
		world.buildSmallFrame(30, 2, -800, -300, false);
		
		// Groups 1 and 2 start dark and only group 0 is left as configured; phase 1 then lights
		// the two frames still standing.
		for (int i = 0; i < 21; i++)
		{
			((BallGroup)world.groups.elementAt(1)).configureBall(i,
					new org.andengine.f.d.a(0f, 0f, 0f), new org.andengine.f.d.a(1f, 1f, 1f), BodyType.StaticBody, false);
			((BallGroup)world.groups.elementAt(2)).configureBall(i,
					new org.andengine.f.d.a(0f, 0f, 0f), new org.andengine.f.d.a(1f, 1f, 1f), BodyType.StaticBody, false);
		}
		
		// Bounds
		topWall = new a_2(-380, 590, 800, 10, game.vertexBufferObjectManager);
        midWall = new a_2(-380, -200, 800, 10, game.vertexBufferObjectManager);
        upperLeftWall = new a_2(-380, -190, 10, 780, game.vertexBufferObjectManager);
        upperRightWall = new a_2(420, -200, 10, 800, game.vertexBufferObjectManager);

        // The three wall sets share one layout. This second set is the first set moved by 1160 in
        // x and -500 in y, so topWall at -380, 590 becomes ledgeRight at 780, 90. The third set,
        // from ledgeLeft on, is the first moved by -1000 in x and -400 in y.
        ledgeRight = new a_2(780, 90, 800, 10, game.vertexBufferObjectManager);
        lowerRightWall = new a_2(780, -700, 800, 10, game.vertexBufferObjectManager);
        lowerLeftInnerWall = new a_2(780, -690, 10, 780, game.vertexBufferObjectManager);
        lowerRightOuterWall = new a_2(1580, -700, 10, 800, game.vertexBufferObjectManager);
        
        ledgeLeft = new a_2(-1380, 190, 800, 10, game.vertexBufferObjectManager);
        lowerLeftWall = new a_2(-1380, -600, 800, 10, game.vertexBufferObjectManager);
        outerLeftWall = new a_2(-1380, -590, 10, 780, game.vertexBufferObjectManager);
        rightOuterWall = new a_2(-580, -600, 10, 800, game.vertexBufferObjectManager);
           
        // Static bodies for the bounds
        FixtureDef WALL_FIXTURE_DEF = org.andengine.d.a.a.c.a(0f, 0.5f, 0.5f);
       
        // One fixture definition, built from 0, 0.5 and 0.5, is shared by all twelve bodies, and
        // each body gets a BodyUserData with no sprite.
        topBody = org.andengine.d.a.a.c.a(game.physicsWorld, topWall, BodyType.StaticBody, WALL_FIXTURE_DEF);
        topBody.setUserData(new BodyUserData(null, 1.0f, 0));
        
        midBody = org.andengine.d.a.a.c.a(game.physicsWorld, midWall, BodyType.StaticBody, WALL_FIXTURE_DEF);
        midBody.setUserData(new BodyUserData(null, 1.0f, 0));
        
        upperLeftBody = org.andengine.d.a.a.c.a(game.physicsWorld, upperLeftWall, BodyType.StaticBody, WALL_FIXTURE_DEF);
        upperLeftBody.setUserData(new BodyUserData(null, 1.0f, 0));
        
        upperRightBody = org.andengine.d.a.a.c.a(game.physicsWorld, upperRightWall, BodyType.StaticBody, WALL_FIXTURE_DEF);
        upperRightBody.setUserData(new BodyUserData(null, 1.0f, 0));
        
        ledgeRightBody = org.andengine.d.a.a.c.a(game.physicsWorld, ledgeRight, BodyType.StaticBody, WALL_FIXTURE_DEF);
        ledgeRightBody.setUserData(new BodyUserData(null, 1.0f, 0));
        
        lowerRightBody = org.andengine.d.a.a.c.a(game.physicsWorld, lowerRightWall, BodyType.StaticBody, WALL_FIXTURE_DEF);
        lowerRightBody.setUserData(new BodyUserData(null, 1.0f, 0));
        
        lowerLeftInnerBody = org.andengine.d.a.a.c.a(game.physicsWorld, lowerLeftInnerWall, BodyType.StaticBody, WALL_FIXTURE_DEF);
        lowerLeftInnerBody.setUserData(new BodyUserData(null, 1.0f, 0));
        
        lowerRightOuterBody = org.andengine.d.a.a.c.a(game.physicsWorld, lowerRightOuterWall, BodyType.StaticBody, WALL_FIXTURE_DEF);
        lowerRightOuterBody.setUserData(new BodyUserData(null, 1.0f, 0));
        
        ledgeLeftBody = org.andengine.d.a.a.c.a(game.physicsWorld, ledgeLeft, BodyType.StaticBody, WALL_FIXTURE_DEF);
        ledgeLeftBody.setUserData(new BodyUserData(null, 1.0f, 0));
        
        lowerLeftBody = org.andengine.d.a.a.c.a(game.physicsWorld, lowerLeftWall, BodyType.StaticBody, WALL_FIXTURE_DEF);
        lowerLeftBody.setUserData(new BodyUserData(null, 1.0f, 0));
        
        outerLeftBody = org.andengine.d.a.a.c.a(game.physicsWorld, outerLeftWall, BodyType.StaticBody, WALL_FIXTURE_DEF);
        outerLeftBody.setUserData(new BodyUserData(null, 1.0f, 0));
        
        rightOuterBody = org.andengine.d.a.a.c.a(game.physicsWorld, rightOuterWall, BodyType.StaticBody, WALL_FIXTURE_DEF);
        rightOuterBody.setUserData(new BodyUserData(null, 1.0f, 0));
        
        topWall.a(GameScene.colorYellowGreen);
        midWall.a(GameScene.colorYellowGreen);
        upperLeftWall.a(GameScene.colorYellowGreen);
        upperRightWall.a(GameScene.colorYellowGreen);
        
        ledgeRight.a(GameScene.colorYellowGreen);
        lowerRightWall.a(GameScene.colorYellowGreen);
        lowerLeftInnerWall.a(GameScene.colorYellowGreen);
        lowerRightOuterWall.a(GameScene.colorYellowGreen);
        
        ledgeLeft.a(GameScene.colorYellowGreen);
        lowerLeftWall.a(GameScene.colorYellowGreen);
        outerLeftWall.a(GameScene.colorYellowGreen);
        rightOuterWall.a(GameScene.colorYellowGreen);
       
        // The task is handed over only after every wall exists and is coloured, since
        // AttachMazeWallsTask reads all twelve fields.
        GameContext.getFrame().a(new AttachMazeWallsTask(this));
	}
				
	void loadTextures()
	{
		// Get number of rounds
		maxRounds = 3;
		
		// Allocate the number of allowed shots
		game.maxShots = 20;
		
    	// Play starts unpaused, and noMinimumSpeed stays true until updateStage sets it to false.
    	game.paused = false;   	
    	
    	// Disable skills
		game.noMinimumSpeed = true;
		
    	// Unlike the other two levels, no atlas or region is loaded here, and updateStage makes no
    	// atlas call.
    	loadParallaxLayers();			
	}
}

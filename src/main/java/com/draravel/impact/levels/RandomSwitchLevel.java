/*
 * Builds a level of ten square frames whose balls 0 to 3 start static, and hands engine.a a timer
 * built with 1.25f and true whose RandomSwitchCallback makes one random group dynamic on each
 * tick. Each onPhase call counts remaining down from 10. When remaining reaches 1, the timer is
 * passed to engine.b and group 0's balls 0 to 3 are made dynamic. random, lastIndex and remaining
 * have package access because the callback reads and writes them.
 */
package com.draravel.impact.levels;

import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.draravel.impact.main.GameScene;
import com.draravel.impact.bodies.BallGroup;

import java.util.Random;

public class RandomSwitchLevel extends Stage
{
	private org.andengine.b.b.c.b randomTimer;
	Random random = new Random();
	
	/**
	 * Starting at 0 means the callback's first pick can never be group 0.
	 */
	int lastIndex = 0;
	/**
	 * The exclusive upper bound of the callback's pick and the phase countdown. For example, after
	 * two phases it is 8, so picks range from 0 to 7.
	 */
	int remaining = 10;
	
	public RandomSwitchLevel(org.andengine.c.d.e prev, org.andengine.c.d.e next, GameScene game)
	{
		super (prev, next, game);
		
		initState();
		buildStage();
	}
	
	
	@Override
	public void onPhase(int phase)
	{
		// Every phase counts down, whatever its value, so starting from 10 the ninth call brings
		// remaining to 1.
		remaining--;
			
		// Only the exact value 1 acts here; later calls take remaining to 0 and below without
		// repeating this block.
		if (remaining == 1)
		{
			engine.b(randomTimer);
			
			((BallGroup)world.ballGroups.elementAt(0)).configureBall(0, 
					new org.andengine.f.d.a(1f, 1f, 1f),
					new org.andengine.f.d.a(0f, 1f, 1f),
					BodyType.DynamicBody,
					false);
			((BallGroup)world.ballGroups.elementAt(0)).configureBall(1,
					new org.andengine.f.d.a(1f, 1f, 1f),
					new org.andengine.f.d.a(0f, 1f, 1f),
					BodyType.DynamicBody,
					false);
			((BallGroup)world.ballGroups.elementAt(0)).configureBall(2, 
					new org.andengine.f.d.a(1f, 1f, 1f),
					new org.andengine.f.d.a(0f, 1f, 1f),
					BodyType.DynamicBody,
					false);
			((BallGroup)world.ballGroups.elementAt(0)).configureBall(3, 
					new org.andengine.f.d.a(1f, 1f, 1f),
					new org.andengine.f.d.a(0f, 1f, 1f),
					BodyType.DynamicBody,
					false);
		}
	}
	
	
	@Override
	public void updateStage()
	{
		// The timer is stopped only if it was made, since it is created in buildStage.
		if (randomTimer != null)
		{
			engine.b(randomTimer);
		}
	}


	@Override
	public void completeStage()
	{				
		// Star arguments for this level are 20 and 25, and scoring runs before saveProgress and
		// finishStage.
		updateStars(20, 25);
		saveProgress();
		finishStage();
	}
		
	
	void buildStage()
	{
		world.bodyType = BodyType.DynamicBody;
		world.frameColor = new org.andengine.f.d.a(0f, 1f, 1f);
		world.glowColor = new org.andengine.f.d.a(0f, 1f, 1f);
		world.spriteColor = new org.andengine.f.d.a(0.8f, 0.1f, 0.5f);
		
		world.buildSquareFrame(8, 2, 0, 120, false);
		world.buildSquareFrame(9, 2, -100, 320, false);
		world.buildSquareFrame(10,2, 500, 0, false);
		world.buildSquareFrame(11,3, 400, -200, false);
		world.buildSquareFrame(12,3, -300, 200, false);
		world.buildSquareFrame(13,3, 250, 50, false);
		world.buildSquareFrame(14,4, 40, 420, false);
		world.buildSquareFrame(15,4, 600, -120, false);
		world.buildSquareFrame(16,4, 1000, 340, false);
		world.buildSquareFrame(17,4, 120, 120, false);
		
		// Every group's balls 0 to 3 start static, so no group is dynamic until the timer first
		// fires.
		for (int i = 0; i < world.ballGroups.size(); i++)
		{
			((BallGroup)world.ballGroups.elementAt(i)).configureBall(0, 
					new org.andengine.f.d.a(0f, 0f, 0f),
					new org.andengine.f.d.a(1f, 1f, 1f),
					BodyType.StaticBody,
					false);
			((BallGroup)world.ballGroups.elementAt(i)).configureBall(1,
					new org.andengine.f.d.a(0f, 0f, 0f),
					new org.andengine.f.d.a(1f, 1f, 1f),
					BodyType.StaticBody,
					false);
			((BallGroup)world.ballGroups.elementAt(i)).configureBall(2, 
					new org.andengine.f.d.a(0f, 0f, 0f),
					new org.andengine.f.d.a(1f, 1f, 1f),
					BodyType.StaticBody,
					false);
			((BallGroup)world.ballGroups.elementAt(i)).configureBall(3, 
					new org.andengine.f.d.a(0f, 0f, 0f),
					new org.andengine.f.d.a(1f, 1f, 1f),
					BodyType.StaticBody,
					false);
		}

		// The timer is created after all groups exist, and its callback walks world.ballGroups.
		// The field keeps the reference that onPhase and updateStage pass to engine.b.
		engine.a(randomTimer = new org.andengine.b.b.c.b(1.25f, true, new RandomSwitchCallback(this)));
	}


	void initState()
	{
		// maxRounds equals the starting value of remaining, 10.
		maxRounds = 10;
		game.maxShots = 40;
		game.paused = false;
		loadParallaxLayers();
	}
}

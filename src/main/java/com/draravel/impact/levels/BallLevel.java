/*
 * Sets up a level with six square frames and one large ball sprite held by a static circular
 * physics body. The constructor runs initState first, which sets the round and shot limits, and
 * then buildStage, which fills the shared world, game sprites and physics world. When the stage
 * reports phase 6, the ball is handed to launchSprite with the stored radius and impulse.
 * completeStage scores the stage, saves progress and finishes it, in that order.
 */
package com.draravel.impact.levels;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.draravel.impact.main.GameScene;
import com.draravel.impact.bodies.BodyUserData;

import org.andengine.c.c_2;

public class BallLevel extends Stage
{
	private org.andengine.c.f.c	ballSprite;
	private Body	ballBody;
	
	/**
	 * Both values are read by launchSprite on phase 6; radius also sets the sprite size in
	 * buildStage.
	 */
	private float	impulse		= 2.0f;
	private float	radius		= 60f;
		
	/**
	 * Sets round and shot limits before building the world, since buildStage reads the game's
	 * sprites and physics world.
	 */
	public BallLevel(org.andengine.c.d.e prev, org.andengine.c.d.e next, GameScene game)
	{
		super (prev, next, game);
		
		initState();
		buildStage();
	}
	
	
	@Override
	public void onPhase(int phase)
	{
		// Only phase 6 acts, and every other phase is ignored.
		if (phase == 6)
		{
			launchSprite(0, radius,  impulse, ballSprite, ballBody);
		}
	}
	
	
	@Override
	public void updateStage()
	{
	}


	@Override
	public void completeStage()
	{				
		// The star arguments for this level are 14 and 16, and scoring runs before saveProgress
		// stores the result.
		updateStars(14, 16);
		saveProgress();
		finishStage();
	}
		
	
	void buildStage()
	{
		world.bodyType = BodyType.DynamicBody;
		world.frameColor = new org.andengine.f.d.a(0f, 1f, 1f);
		world.glowColor = new org.andengine.f.d.a(0f, 1f, 1f);
		world.spriteColor = new org.andengine.f.d.a(0.8f, 0.1f, 0.5f);
		
		world.buildSquareFrame(11, 3, 400, -100, false);
		world.buildSquareFrame(13, 3, 370, 30, false);
		world.buildSquareFrame(15, 4, 300, 150, false);
		world.buildSquareFrame(17, 4, 120, 220, false);
		world.buildSquareFrame(16, 4, 50, -220, false);
		world.buildSquareFrame(9, 2, -40, -90, false);
		
		// Side length is radius × 2 × 3, so a radius of 60 gives a 360 by 360 sprite placed at (0,
		// -150).
		ballSprite = new org.andengine.c.f.c(
				0,
				-150,
				radius * 2 * 3,
				radius * 2 * 3,
				game.solidSprites[2],
				game.getBaseFrame().p());

		ballSprite.a(0f, 1f, 1f);
		
		// static circle body centred on the sprite
		ballBody = org.andengine.d.a.a.c.a(
				game.physicsWorld,
				ballSprite.g() + ballSprite.a_() / 2, ballSprite.h()
						+ ballSprite.m() / 2,
				ballSprite.a_() / 2 * 0.75f,
				BodyType.StaticBody,
				game.defaultFixture);
		
		// The body's user data holds the sprite, which pairs the body with the image it moves.
		ballBody.setUserData(new BodyUserData(ballSprite, null, 1.0f, 0));
		
		// Keeping the body in bodies groups it with the stage's other bodies.
		bodies.add(ballBody);
		
		game.getGameScene().b((c_2) ballSprite);
	}

	
	void initState()
	{
		// This level allows 7 rounds and 25 shots.
		maxRounds = 7;
		game.maxShots = 25;
		game.paused = false;
		loadParallaxLayers();
	}
}

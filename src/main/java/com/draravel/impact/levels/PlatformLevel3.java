/*
 * Builds a five-round stage in which five static square frames sit in a column, closed in by four
 * static wall rectangles. Each wall has a shape and a body made from one shared fixture. The
 * shapes are attached through a queued AttachWallsTask4, and clearStage later queues
 * DetachWallsTask4 and passes each of the four bodies to physicsWorld.a. configure turns on the
 * paused, inactiveBalls and fastThrows flags, and updateStage turns all three off.
 */
package com.draravel.impact.levels;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.draravel.impact.bodies.BodyUserData;
import com.draravel.impact.main.GameContext;
import com.draravel.impact.main.GameScene;

import org.andengine.c.c.a_2;

public class PlatformLevel3 extends Stage
{
	public PlatformLevel3(org.andengine.c.d.e parentScene, org.andengine.c.d.e childScene, GameScene gameScene)
	{
		super(parentScene, childScene, gameScene);
		configure();
		// buildStage assigns the wall fields, and both queued tasks read those fields, so
		// buildStage has to run before either task does.
		buildStage();
	}
	
	@Override
	protected void clearStage()
	{
		// Only the shapes are queued; the bodies go straight to physicsWorld.a, in the same order
		// the walls were built.
		GameContext.getFrame().a(new DetachWallsTask4(this));
		game.physicsWorld.a(leftWallBody);
		game.physicsWorld.a(rightWallBody);
		game.physicsWorld.a(bottomWallBody);
		game.physicsWorld.a(topWallBody);
	}
	
	@Override
	public void updateStage()
	{
		game.paused = false;
		game.inactiveBalls 	= false;
		game.fastThrows 	= false;
	}
	
	@Override
	public void completeStage()
	{
		updateStars(7, 9);
		saveProgress();
		finishStage();
	}
	
	void buildStage()
	{
		world.bodyType = BodyType.StaticBody;
		world.frameColor = GameScene.colorGrey;
		world.glowColor = GameScene.colorGrey;
		world.spriteColor = GameScene.colorTintB;
		// Every frame is at x 20, and the heights run from -100 down to -1900, so all five fall
		// inside the box made by the walls.
		world.buildSquareFrame(10, 3, 20, -100, false);
		world.buildSquareFrame(10, 3, 20, -1700, false);
		world.buildSquareFrame(10, 3, 20, -400, false);
		world.buildSquareFrame(10, 3, 20, -1000, false);
		world.buildSquareFrame(10, 3, 20,  -1900, false);
		// The left wall spans x -20 to -10 and the right wall x 90 to 100. The bottom wall spans y
		// -2010 to -2000 and the top wall y 0 to 10, and both are 120 wide so that they reach from
		// x -20 to 100.
		leftWall   = new a_2(-20, -2000, 10, 2000, game.vertexBufferObjectManager);
		rightWall = new a_2(90, -2000, 10, 2000, game.vertexBufferObjectManager);
		bottomWall = new a_2(-20, -2010, 120, 10, game.vertexBufferObjectManager);
		topWall = new a_2(-20, 0, 120, 10, game.vertexBufferObjectManager);
		// One FixtureDef is shared by all four bodies, so a change here affects every wall.
		FixtureDef wallFixture = org.andengine.d.a.a.c.a(0, 0.5f, 0.5f);
		leftWallBody = org.andengine.d.a.a.c.a(game.physicsWorld, leftWall,
			BodyType.StaticBody, wallFixture);
		leftWallBody.setUserData(new BodyUserData(null, 1, 0));
		rightWallBody = org.andengine.d.a.a.c.a(game.physicsWorld, rightWall,
			BodyType.StaticBody, wallFixture);
		rightWallBody.setUserData(new BodyUserData(null, 1, 0));
		bottomWallBody = org.andengine.d.a.a.c.a(game.physicsWorld, bottomWall,
			BodyType.StaticBody, wallFixture);
		bottomWallBody.setUserData(new BodyUserData(null, 1, 0));
		topWallBody = org.andengine.d.a.a.c.a(game.physicsWorld, topWall,
				BodyType.StaticBody, wallFixture);
			topWallBody.setUserData(new BodyUserData(null, 1, 0));
		leftWall.a(GameScene.colorYellowGreen);
		rightWall.a(GameScene.colorYellowGreen);
		bottomWall.a(GameScene.colorYellowGreen);
		topWall.a(GameScene.colorYellowGreen);
		// This is queued only after all four shapes have been assigned, because the task reads
		// each of them.
		GameContext.getFrame().a(new AttachWallsTask4(this));
	}
	
	void configure()
	{
		// The stage lasts five rounds.
		maxRounds = 5;
		// Shot count reuses shotLimit, 11; shotLimit is read in the constructor's configure call,
		// and field initialisers run before the constructor body.
		game.maxShots = shotLimit;
		game.paused = true;
		game.inactiveBalls = true;
		game.fastThrows = true;
		loadParallaxLayers();
	}
	
	a_2 leftWall;
	a_2 rightWall;
	a_2 bottomWall;
	a_2 topWall;
	/**
	 * These bodies are kept only so that clearStage can pass them to physicsWorld.a.
	 */
	private Body leftWallBody;
	private Body rightWallBody;
	private Body bottomWallBody;
	private Body topWallBody;
	private int shotLimit = 11;
}

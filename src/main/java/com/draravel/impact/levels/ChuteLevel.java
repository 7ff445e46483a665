/*
 * Builds a four-round stage of static square frames split by a tall static wall, over a
 * translucent background zone. The constructor sets the x and y bounds and then runs configure,
 * which sets limits and flags and loads the zone texture, and then buildStage, which uses that
 * texture's region. The wall's shape is attached through a queued AttachChuteWallTask. clearStage
 * queues the matching DetachChuteWallTask and passes the wall body to physicsWorld.a, and
 * updateStage clears the paused, inactiveBalls and fastThrows flags that configure set.
 */
package com.draravel.impact.levels;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.draravel.impact.bodies.BodyUserData;
import com.draravel.impact.main.GameContext;
import com.draravel.impact.main.GameScene;

import org.andengine.c.c.a_2;

public class ChuteLevel extends Stage
{
	public ChuteLevel(org.andengine.c.d.e parentScene, org.andengine.c.d.e childScene, GameScene gameScene){
		super(parentScene, childScene, gameScene);
		minX = 0;
		maxX = 1700;
		minY = -400;
		// configure must come first because buildStage reads zoneTextureRegion, and configure is
		// where that region is created.
		configure();
		buildStage();
	}
	
	@Override
	protected void clearStage()
	{
		// The wall shape goes out through a queued task, while its body goes straight to
		// physicsWorld.a; wallBody is only assigned in buildStage.
		GameContext.getFrame().a(new DetachChuteWallTask(this));
		game.physicsWorld.a(wallBody);
	}
	
	@Override
	public void updateStage()
	{
		game.paused = false;
		game.inactiveBalls 	= false;
		game.fastThrows 	= false;
		zoneTexture.g();
	}
	
	@Override
	public void completeStage()
	{
		updateStars(15, 20);
		saveProgress();
		finishStage();
	}
	
	void buildStage()
	{
		world.bodyType = BodyType.StaticBody;
		world.frameColor = GameScene.colorGrey;
		world.glowColor = GameScene.colorGrey;
		world.spriteColor = GameScene.colorTintB;
		world.buildSquareFrame(20, 4, 550, -100, false);
		world.buildSquareFrame(20, 4, 550, -400, false);
		world.buildSquareFrame(20, 4, 550, 100, false);
		world.buildSquareFrame(20, 4, 550,  600, false);
		org.andengine.c.f.c zoneBackground = new org.andengine.c.f.c(
			1000, -500, zoneTextureRegion,
			GameContext.getFrame().p());
		zoneBackground.g(2);
		zoneBackground.a(0, 1, 1, 0.3f);
		backgroundSprites.add(zoneBackground);
		addSprites(backgroundSprites);
		// A thin rectangle 10 wide and 1500 tall, starting at (501, -545).
		wall = new a_2(501, -545, 10, 1500, game.vertexBufferObjectManager);
		FixtureDef wallFixture = org.andengine.d.a.a.c.a(0, 0.5f, 0.5f);
		wallBody = org.andengine.d.a.a.c.a(game.physicsWorld, wall,
			BodyType.StaticBody, wallFixture);
		wallBody.setUserData(new BodyUserData(null, 1, 0));
		wall.a(GameScene.colorYellowGreen);
		// The task reads the package-private wall field, so wall has to be assigned before this
		// task is queued.
		GameContext.getFrame().a(new AttachChuteWallTask(this));
	}
	
	void configure(){
		maxRounds = 4;
		game.maxShots 		= 40;
		game.paused 		= true;
		game.inactiveBalls 	= true;
		game.fastThrows 	= true;
		loadParallaxLayers();
		// The 1024 by 1024 texture leaves room for the 1000 by 1000 region that is loaded next.
		zoneTexture = new org.andengine.opengl.c.a.a.c(GameContext.getFrame().q(), 1024, 1024,
			org.andengine.opengl.c.f.b);
		zoneTextureRegion = org.andengine.d.b.c.a.a.a.a_2.a(zoneTexture, GameContext.getFrame(),
			"touchZoneRectangle1.svg", textureSize, textureSize);
		// A load failure is passed to org.andengine.f.e.a.a and is not rethrown, so configure
		// still returns normally.
		try {
			zoneTexture.a(new org.andengine.opengl.c.a.b.a.a(0, 1, 1));
			zoneTexture.f();
		} catch (org.andengine.opengl.c.a.b.a.f e) {
			org.andengine.f.e.a.a(e);
		}
	}
	
	a_2 wall;
	private Body wallBody;
	private org.andengine.opengl.c.a.a.c zoneTexture;
	private org.andengine.opengl.c.c.b zoneTextureRegion;
	/**
	 * configure reads this value while the constructor runs; field initialisers run before the
	 * constructor body, so the value is already 1000 by then.
	 */
	private int textureSize = 1000;
}

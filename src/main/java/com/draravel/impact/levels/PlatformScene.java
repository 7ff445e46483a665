/*
 * Platform level: the constructor sets the stage bounds, loads the touch-zone texture and builds a
 * large framed world. All 60 balls of the first pending group are made static there, and balls 14
 * to 20 and 22 to 28 are then restyled grey with a true flag. It also adds a static wall body,
 * whose shape is attached through a queued task, and two static bodies placed under the big and
 * small block sprites. onPhase 1 and 2 launch those blocks and restyle the first 21 or 4 balls.
 * clearStage queues the wall's detachment and hands its body to the physics world; completeStage
 * scores, saves and finishes.
 */
package com.draravel.impact.levels;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.draravel.impact.main.GameContext;
import com.draravel.impact.main.GameScene;
import com.draravel.impact.bodies.BodyUserData;
import com.draravel.impact.bodies.BallGroup;
import com.draravel.impact.bodies.WorldBuilder;

import org.andengine.c.c.a_2;
import org.andengine.c.c_2;

public class PlatformScene extends Stage { 

	private org.andengine.opengl.c.c.b touchZoneRegion;
	private org.andengine.opengl.c.a.a.c touchZoneTexture;
	/**
	 * Package-visible so the attach and detach tasks can reach it; it is assigned in buildStage
	 * before the attach task is queued.
	 */
	a_2 wallShape;
	/**
	 * Used as both the width and height of the SVG touch region, and to offset the touch sprite
	 * from origin.
	 */
	private int touchZoneSize = 1000;
	private org.andengine.c.f.c bigBlockSprite;
	private org.andengine.c.f.c smallBlockSprite;
	private Body bigBlockBody;
	private Body smallBlockBody;
	private Body wallBody;
	/**
	 * Frame size passed to computeLargeOffset and buildLargeFrame. tileWidth also sizes the
	 * blocks: (60/2)*6 = 180 and (60/4)*6 = 90.
	 */
	private float tileHeight = 2;
	private float tileWidth = 60;
	
	/*<<<-----------------------------------------------------INITIALIZATION-------------------------------------------------------------------------------------->>>*/
	public PlatformScene(org.andengine.c.d.e engine, org.andengine.c.d.e worldEngine, GameScene game)
	{  
		super(engine, worldEngine, game); 
		
		this.minX = -1050;
		this.minY = -370;
								
		// Must run before buildStage, which builds the touch sprite from touchZoneRegion, and that
		// field is assigned only here.
		this.loadTouchZoneTextures();		
		this.buildStage();
	}
	/*<<<-----------------------------------------------------INITIALIZATION-------------------------------------------------------------------------------------->>>*/
	
	/*<<<-----------------------------------------------------INHERITED EVENTS-------------------------------------------------------------------------------------->>>*/
	 
	@Override
	public void onPhase(int phase)  
	{
		try
		{
			switch (phase)
			{
			case 1:
				// Phase 1 passes tileWidth/2 = 30 and tileHeight = 2 with the big block, then
				// restyles balls 0 to 20 of the group at pendingBlocks index 0.
				this.launchSprite(1, (tileWidth/2), tileHeight, this.bigBlockSprite, this.bigBlockBody);
				
				for (int a=0; a<21; a++)
				{
					((BallGroup) this.world.pendingBlocks.elementAt(0)).configureBall(a, org.andengine.f.d.a.a, GameScene.colorGrey, BodyType.StaticBody, true);
				}
							
				break;
			case 2:
				// Phase 2 passes tileWidth/4 = 15 with the small block and restyles only balls 0
				// to 3. Phases other than 1 and 2 do nothing.
				this.launchSprite(2, (tileWidth/4), tileHeight, this.smallBlockSprite, this.smallBlockBody);
				
				for (int a=0; a<4; a++)
				{
					((BallGroup) this.world.pendingBlocks.elementAt(0)).configureBall(a, org.andengine.f.d.a.a, GameScene.colorGrey, BodyType.StaticBody, true);
				}
				
				break;
			}
		}
		catch(Exception e)
		{
			// Any exception, for example from a missing first group in pendingBlocks, is printed
			// and the rest of that phase is skipped.
			e.printStackTrace();
		}
	}
	/*<<<-----------------------------------------------------INHERITED EVENTS-------------------------------------------------------------------------------------->>>*/
	
	/*<<<-----------------------------------------------------INHERITED UTILITIES-------------------------------------------------------------------------------------->>>*/
	@Override
	protected void clearStage()
	{				
		// The detach is handed to the frame as a task, while the body goes to physicsWorld.a
		// directly in this call.
		GameContext.getFrame().a(new DetachPhysicsShapeTask(this));
		
		game.physicsWorld.a(this.wallBody);
	}
	
	@Override
	public void updateStage()  
	{
		this.touchZoneTexture.g();
	}

	@Override
	public void completeStage()
	{				
		// This level passes 24 and 34 to updateStars; TutorialScene passes 4 and 7.
		updateStars(24, 34);
		
		saveProgress();
		
		this.finishStage();
	}	
	
	/*<<<-----------------------------------------------------FUNCTIONAL-------------------------------------------------------------------------------------->>>*/
	void buildStage()
	{ 
		// origin depends only on the tile size, here 60 by 2, and is used later to place the touch
		// sprite.
		Vector2 origin = WorldBuilder.computeLargeOffset(tileWidth, tileHeight);
				
		// The frame is built with a dynamic body type, but the loop below then sets every one of
		// the 60 balls in the first group to static.
		world.bodyType = BodyType.DynamicBody;
		world.frameColor = GameScene.colorGrey;
		world.glowColor = GameScene.colorGrey;
		world.spriteColor = GameScene.colorTintB;
				
		world.buildLargeFrame(tileWidth, tileHeight, 0, 0, false);
		// All 60 balls are first reset with a false flag. The calls that follow set 14 to 20 and
		// 22 to 28 to grey with true; ball 21 is not among them.
		for (int a=0; a<60; a++)
		{
			((BallGroup) this.world.pendingBlocks.elementAt(0)).configureBall(a, org.andengine.f.d.a.b_3, org.andengine.f.d.a.a, BodyType.StaticBody, false);
		}
		((BallGroup) this.world.pendingBlocks.elementAt(0)).configureBall(14, org.andengine.f.d.a.a, GameScene.colorGrey, BodyType.StaticBody, true);	
		((BallGroup) this.world.pendingBlocks.elementAt(0)).configureBall(15, org.andengine.f.d.a.a, GameScene.colorGrey, BodyType.StaticBody, true);	
		((BallGroup) this.world.pendingBlocks.elementAt(0)).configureBall(16, org.andengine.f.d.a.a, GameScene.colorGrey, BodyType.StaticBody, true);	
		((BallGroup) this.world.pendingBlocks.elementAt(0)).configureBall(17, org.andengine.f.d.a.a, GameScene.colorGrey, BodyType.StaticBody, true);	
		((BallGroup) this.world.pendingBlocks.elementAt(0)).configureBall(18, org.andengine.f.d.a.a, GameScene.colorGrey, BodyType.StaticBody, true);	
		((BallGroup) this.world.pendingBlocks.elementAt(0)).configureBall(19, org.andengine.f.d.a.a, GameScene.colorGrey, BodyType.StaticBody, true);	
		((BallGroup) this.world.pendingBlocks.elementAt(0)).configureBall(20, org.andengine.f.d.a.a, GameScene.colorGrey, BodyType.StaticBody, true);	
		((BallGroup) this.world.pendingBlocks.elementAt(0)).configureBall(22, org.andengine.f.d.a.a, GameScene.colorGrey, BodyType.StaticBody, true);	
		((BallGroup) this.world.pendingBlocks.elementAt(0)).configureBall(23, org.andengine.f.d.a.a, GameScene.colorGrey, BodyType.StaticBody, true);	
		((BallGroup) this.world.pendingBlocks.elementAt(0)).configureBall(24, org.andengine.f.d.a.a, GameScene.colorGrey, BodyType.StaticBody, true);	
		((BallGroup) this.world.pendingBlocks.elementAt(0)).configureBall(25, org.andengine.f.d.a.a, GameScene.colorGrey, BodyType.StaticBody, true);	
		((BallGroup) this.world.pendingBlocks.elementAt(0)).configureBall(26, org.andengine.f.d.a.a, GameScene.colorGrey, BodyType.StaticBody, true);	
		((BallGroup) this.world.pendingBlocks.elementAt(0)).configureBall(27, org.andengine.f.d.a.a, GameScene.colorGrey, BodyType.StaticBody, true);	
		((BallGroup) this.world.pendingBlocks.elementAt(0)).configureBall(28, org.andengine.f.d.a.a, GameScene.colorGrey, BodyType.StaticBody, true);	
		
		//add shape to engine, body to physics world
		this.wallShape = new a_2(-400, -430, 10, 600, this.game.vertexBufferObjectManager); 
		FixtureDef FIXTURE_DEF = org.andengine.d.a.a.c.a(0, 0.5f, 0.5f);	
		// The wall body is static and built from wallShape, which the constructor above places at
		// -400, -430 with arguments 10 and 600.
		this.wallBody = org.andengine.d.a.a.c.a(this.game.physicsWorld, wallShape, BodyType.StaticBody, FIXTURE_DEF);
		// Unlike the block bodies, this user data has no sprite argument, and wallBody never goes
		// into bodies; clearStage deals with it separately.
		wallBody.setUserData(new BodyUserData(null, 1.0f, 0));
		wallShape.a(GameScene.colorYellowGreen);
		
		// Queued only after wallShape is assigned and coloured, because the task reads
		// scene.wallShape at the moment it runs.
		GameContext.getFrame().a(new AttachPhysicsShapeTask(this));
		
		// Both blocks use solidSprites[2]. The big block is 180 by 180 at (-350, -300); the small
		// one is 90 by 90 at (-600, 50).
		this.bigBlockSprite = new org.andengine.c.f.c(-350, -300,(tileWidth/2)*6, (tileWidth/2)*6, this.game.solidSprites[2], this.game.getBaseFrame().p());
		this.smallBlockSprite = new org.andengine.c.f.c(-600, 50,(tileWidth/4)*6, (tileWidth/4)*6, this.game.solidSprites[2], this.game.getBaseFrame().p());
		this.bigBlockSprite.a(GameScene.colorGrey);
		this.smallBlockSprite.a(GameScene.colorGrey);
		// Each body is placed at g() plus half of a_() and h() plus half of m(), with size
		// argument (a_()/2)*0.75. If a_() gives the 180 passed in, that argument is 67.5.
		this.bigBlockBody = org.andengine.d.a.a.c.a(this.game.physicsWorld, this.bigBlockSprite.g() + this.bigBlockSprite.a_()/2, this.bigBlockSprite.h() + this.bigBlockSprite.m()/2, 
				(this.bigBlockSprite.a_()/2) * 0.75f, BodyType.StaticBody, GameScene.defaultFixture);		
		this.smallBlockBody = org.andengine.d.a.a.c.a(this.game.physicsWorld, this.smallBlockSprite.g() + this.smallBlockSprite.a_()/2, this.smallBlockSprite.h() + this.smallBlockSprite.m()/2, 
				(this.smallBlockSprite.a_()/2) * 0.75f, BodyType.StaticBody, GameScene.defaultFixture);
		this.bigBlockBody.setUserData(new BodyUserData(this.bigBlockSprite, null, 1.0f, 0));
		this.smallBlockBody.setUserData(new BodyUserData(this.smallBlockSprite, null, 1.0f, 0));
		// Both block bodies go into bodies, and their BodyUserData carries their sprite.
		this.bodies.add(this.bigBlockBody);
		this.bodies.add(this.smallBlockBody);
		
		// The block sprites go straight onto the game scene rather than through backgroundSprites.
		this.game.getGameScene().b((c_2) this.bigBlockSprite);
		this.game.getGameScene().b((c_2) this.smallBlockSprite);
				
		// The touch sprite sits 1.5 zone sizes before origin.x and half a size before origin.y.
		// With touchZoneSize 1000, that is origin.x - 1500 and origin.y - 500.
		org.andengine.c.f.c touchSprite = new org.andengine.c.f.c(0 + origin.x + 0 - this.touchZoneSize*1.5f, 0 + origin.y + 0 - this.touchZoneSize/2,
				touchZoneRegion, GameContext.getFrame().p());
		touchSprite.g(2);
		touchSprite.a(0, 1, 1, 0.3f);
		
		backgroundSprites.add(touchSprite);
		
		this.addSprites(backgroundSprites);
	}

	//TEXTURES		
	void loadTouchZoneTextures()
	{
		// Besides textures, this sets 3 rounds and 50 shots and clears the paused flag.
		this.maxRounds = 3;
		this.game.maxShots = 50;
		this.game.paused = false;
		this.loadParallaxLayers();		
		// The region is requested at touchZoneSize, 1000 by 1000, inside a texture created with
		// 1024 and 1024.
		this.touchZoneTexture = new org.andengine.opengl.c.a.a.c(GameContext.getFrame().q(), 1024, 1024, org.andengine.opengl.c.f.b);
		this.touchZoneRegion = org.andengine.d.b.c.a.a.a.a_2.a(this.touchZoneTexture, GameContext.getFrame(), "touchZoneRectangle1.svg", this.touchZoneSize, this.touchZoneSize);
		
		// If the a() step throws, f() is skipped and the exception is passed to
		// org.andengine.f.e.a.a.
		try {
			this.touchZoneTexture.a(new org.andengine.opengl.c.a.b.a.a(0, 1, 1));
			this.touchZoneTexture.f();
 
		} catch (org.andengine.opengl.c.a.b.a.f e) {
	        org.andengine.f.e.a.a(e);
	    }	}

}

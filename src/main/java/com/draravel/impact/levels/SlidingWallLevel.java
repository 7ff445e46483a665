package com.draravel.impact.levels;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

import org.andengine.c.c.a_2;

import com.draravel.impact.bodies.BallGroup;
import com.draravel.impact.bodies.BodyUserData;
import com.draravel.impact.main.GameContext;
import com.draravel.impact.main.GameScene;

/**
 * Level with two large static walls above and below that slide apart and together on a timer.
 */
public class SlidingWallLevel extends Stage
{
    private org.andengine.opengl.c.a.a.c txtAtlas;
    private org.andengine.opengl.c.c.b zoneTexture;
    
    //Wall stuff
    a_2 lowerWall;
    a_2 upperWall;
    
    //Wall bodies
    Body lowerBody;
    Body upperBody;
    
    //Timer that moves the walls
    private org.andengine.b.b.c.b swayTimer;
    /**
     * The sweep direction is shared with SlidingWallUpdater, which flips it at swayStep 0 and 50.
     */
    boolean movingUp;
   
    //Zone size properties
    private int zoneSize = 1000;
    
    int swayStep = 0;
    
    public SlidingWallLevel(org.andengine.c.d.e entityOne, org.andengine.c.d.e entityTwo,GameScene g)
    {
        super(entityOne,entityTwo,g);

        //Set stage bounds.
        minX = 300.0f;
        maxX = 700.0f;
        minY = -500.0f;
        
        //Initialize level settings
        initSettings();
        
        //Set up the world, the touch zone and the walls.
        buildStage();
    }
    
    /**
     * Only the wall bodies are destroyed here. The timer and the connectors are removed in
     * updateStage.
     */
    @Override
    protected void clearStage()
    {
        //Name : clearStage()
        //Description : Removes the sliding walls and their bodies.
        
        GameContext.getFrame().a(new RemoveSlidingWallsTask(this));
        
        game.physicsWorld.a(lowerBody);
        game.physicsWorld.a(upperBody);
    }
    
    /**
     * The timer is stopped first, so that the updater does not move bodies while they are being
     * torn down.
     */
    @Override
    public void updateStage()
    {
        //Name : updateStage()
        //Description : Stops the walls and resets the level's modifier on the game.
        
        //Destroy timer
        engine.b(swayTimer);
       
        //Unregister the wall connectors.
        game.physicsWorld.b(game.physicsWorld.b().a(lowerWall));
        game.physicsWorld.b(game.physicsWorld.b().a(upperWall));
        
        //Deactivate modifier.
        game.inactiveBalls = false;

        //Destroy texture atlas when level is finished.
        txtAtlas.g();
    }
    
    @Override
    public void completeStage()
    {
        //Name : completeStage()
        //Description : Assigns stars, saves progress and finishes the stage.
        
        //Assign stars then save player progress.
        updateStars(14,17);
        saveProgress();
        
        finishStage();
    }
    
    /**
     * The two obstacle groups are static, so they have to be added before bodyType switches to
     * dynamic below.
     */
    void buildStage()
    {
        //Name : buildStage()
        //Description : Sets up the world's shapes, the touch zone and the sliding walls.
        
        //Change world variables settings
        world.bodyType = BodyDef.BodyType.StaticBody;
        world.frameColor = GameScene.colorGrey;
        world.glowColor = GameScene.colorGrey;
        world.spriteColor = GameScene.colorTintB;
        
        //Add obstacles
        world.buildSmallFrame(40.0f,2.0f,-100.0f,120.0f,false);
        world.buildSmallFrame(30.0f,2.0f,620.0f,80.0f,false);
        
        //Flag the first 21 balls of both obstacles
        for(int i = 0; i < 21; i++)
        {
            ((BallGroup) world.pendingBlocks.elementAt(0)).setActive(i, true);
            ((BallGroup) world.pendingBlocks.elementAt(1)).setActive(i, true);
        }
        
        //Switch to dynamic shapes
        world.bodyType = BodyDef.BodyType.DynamicBody;
        // From here on, every added shape is dynamic.
        world.frameColor = new org.andengine.f.d.a(0.0f,1.0f,1.0f);
        world.glowColor = new org.andengine.f.d.a(0.0f,1.0f,1.0f);
        world.spriteColor = new org.andengine.f.d.a(0.8f,0.1f,0.5f);
        world.buildSquareFrame(15.0f,4.0f,1280.0f,100.0f,false);
        world.buildSquareFrame(15.0f,4.0f,750.0f,-10.0f,false);
        world.buildSquareFrame(10.0f,3.0f,850.0f,150.0f,false);
        world.buildSquareFrame(7.5f,2.0f,660.0f,300.0f,false);
        
        //Load fixed sprites for the zone
        org.andengine.c.f.c touchZone = new org.andengine.c.f.c(0,50.0f, zoneTexture, GameContext.getFrame().p());
        touchZone.g(2.0f);
        touchZone.a(0.0f,1.0f,1.0f,0.3f);
        backgroundSprites.add(touchZone);
        addSprites(backgroundSprites);
        
        //Create walls
        lowerWall = new a_2(-500.0f,-1075.0f,2000.0f,1000.0f,game.vertexBufferObjectManager);
        upperWall = new a_2(-500.0f,425.0f,2000.0f,1000.0f,game.vertexBufferObjectManager);
       
        //Assign a fixture definition to walls
        FixtureDef fixture = org.andengine.d.a.a.c.a(0.0f, 0.5f, 0.5f);
        
        //Create bodies for the walls
        lowerBody = org.andengine.d.a.a.c.a(game.physicsWorld, lowerWall, BodyDef.BodyType.StaticBody, fixture);
        lowerBody.setUserData(new BodyUserData(null, 1.0f, 0));
       
        upperBody = org.andengine.d.a.a.c.a(game.physicsWorld, upperWall, BodyDef.BodyType.StaticBody, fixture);
        upperBody.setUserData(new BodyUserData(null, 1.0f, 0));
        
        //Apply a color to the walls
        lowerWall.a(GameScene.colorYellowGreen);
        upperWall.a(GameScene.colorYellowGreen);
        
        //Register physics connectors for the walls
        game.physicsWorld.a(new org.andengine.d.a.a.a_2(lowerWall, lowerBody, true, true));
        game.physicsWorld.a(new org.andengine.d.a.a.a_2(upperWall, upperBody, true, true));
         
        //Add walls to the scene
        GameContext.getFrame().a(new AddSlidingWallsTask(this));
        
        //Sway wall using timer
        engine.a(swayTimer = new org.andengine.b.b.c.b(0.05f,true, new SlidingWallUpdater(SlidingWallLevel.this)));
    }
    
    void initSettings()
    {
        //Name : initSettings()
        //Description : Initialize settings for level.
        
        //Level limits and modifiers.
        maxRounds = 6;
        game.maxShots = 20;
        game.paused = false;
        game.inactiveBalls = true;
   
        //Load parallax layers
        loadParallaxLayers();
        
        //Prepare texture atlas
        txtAtlas = new org.andengine.opengl.c.a.a.c(GameContext.getFrame().q(), 1024, 1024, org.andengine.opengl.c.f.b);
       
         //Build touch zone texture
        zoneTexture = org.andengine.d.b.c.a.a.a.a_2.a(txtAtlas, GameContext.getFrame(), "touchZoneRectangle1.svg", zoneSize,zoneSize/4); 
        
        //Build level texture
        try
        {
            txtAtlas.a(new org.andengine.opengl.c.a.b.a.a(0, 1, 1));
            txtAtlas.f();
        }
        catch(org.andengine.opengl.c.a.b.a.f e)
        {
            org.andengine.f.e.a.a(e);
        }
    }
}

package com.draravel.impact.levels;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

import org.andengine.c.c.a_2;

import com.draravel.impact.bodies.BodyUserData;
import com.draravel.impact.main.GameContext;
import com.draravel.impact.main.GameScene;

/**
 * Level in which two walls move up and down together on a timer, keeping the gap between them
 * constant.
 */
public class SwingWallLevel extends Stage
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
    boolean movingUp;
   
    //Zone size properties
    private int zoneSize = 1000;
    
    int swayStep = 0;
    
    /**
     * Has the same stage bounds as SlidingWallLevel, and must also run initSettings before
     * buildStage.
     */
    public SwingWallLevel(org.andengine.c.d.e entityOne, org.andengine.c.d.e entityTwo,GameScene g)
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
    
    @Override
    protected void clearStage()
    {
        //Name : clearStage()
        //Description : Removes the swinging walls and their bodies.
        
        GameContext.getFrame().a(new RemoveSwingWallsTask(this));
        
        game.physicsWorld.a(lowerBody);
        game.physicsWorld.a(upperBody);
    }
    
    /**
     * Stops the timer before unregistering the connectors. It also clears the paused flag that
     * initSettings set.
     */
    @Override
    public void updateStage()
    {
        //Name : updateStage()
        //Description : Stops the walls and resets the level's modifiers on the game.
        
        //Destroy timer
        engine.b(swayTimer);
       
        //Unregister the wall connectors.
        game.physicsWorld.b(game.physicsWorld.b().a(lowerWall));
        game.physicsWorld.b(game.physicsWorld.b().a(upperWall));
        
        //Deactivate modifiers.
        game.inactiveBalls = false;
        game.noMinimumSpeed = false;
        game.paused = false;

        //Destroy texture atlas when level is finished.
        txtAtlas.g();
    }
    
    @Override
    public void completeStage()
    {
        //Name : completeStage()
        //Description : Assigns stars, saves progress and finishes the stage.
        
        //Assign stars then save player progress.
        updateStars(4,6);
        saveProgress();
        
        finishStage();
    }
    
    /**
     * All shapes here are added while bodyType is static, so none of them fall.
     */
    void buildStage()
    {
        //Name : buildStage()
        //Description : Sets up the world's shapes, the touch zone and the swinging walls.
        
        //Change world variables settings
        world.bodyType = BodyDef.BodyType.StaticBody;
        world.frameColor = GameScene.colorGrey;
        world.glowColor = GameScene.colorGrey;
        world.spriteColor = GameScene.colorTintB;
        
        //Add obstacles
        world.buildSmallFrame(40.0f,2.0f,800.0f,30.0f,false);
        world.buildSmallFrame(30.0f,2.0f,120.0f,80.0f,false);
        
        world.buildSquareFrame(14.0f,4.0f,680.0f,10.0f,false);
        world.buildSquareFrame(10.0f,3.0f,30.0f,90.0f,false);
        world.buildSquareFrame(7.5f,2.0f,60.0f,200.0f,false);
        
        //Load fixed sprites for the zone
        org.andengine.c.f.c touchZone = new org.andengine.c.f.c(0,50.0f, zoneTexture, GameContext.getFrame().p());
        touchZone.g(2.0f);
        touchZone.a(0.0f,1.0f,1.0f,0.3f);
        backgroundSprites.add(touchZone);
        addSprites(backgroundSprites);
        
        //Create walls
        lowerWall= new a_2(-500.0f,-1075.0f,2000.0f,1000.0f,game.vertexBufferObjectManager);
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
        GameContext.getFrame().a(new AddSwingWallsTask(this));
        
        //Offset wall for puzzle
        lowerBody.setTransform(lowerBody.getPosition().x, lowerBody.getPosition().y-10.0f, lowerBody.getAngle());
        
        //Sway wall using timer
        engine.a(swayTimer = new org.andengine.b.b.c.b(0.05f,true, new SwingWallUpdater(SwingWallLevel.this)));
    }
    
    /**
     * This is the only level shown that starts with paused set to true. updateStage clears it.
     */
    void initSettings()
    {
        //Name : initSettings()
        //Description : Initialize settings for level.
        
        //Level limits and modifiers.
        maxRounds = 5;
        game.maxShots = 10;
        game.paused = true;
        game.noMinimumSpeed = true;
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

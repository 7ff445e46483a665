package com.draravel.impact.levels;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

import org.andengine.c.c.a_2;

import com.draravel.impact.bodies.BodyUserData;
import com.draravel.impact.main.GameContext;
import com.draravel.impact.main.GameScene;

/**
 * Level that traps falling shapes in a box of four static walls, with a floor that moves each
 * phase.
 */
public class WallTrapLevel extends Stage
{
    private org.andengine.opengl.c.a.a.c txtAtlas;
    private org.andengine.opengl.c.c.b zoneTexture;

    //Zone size properties
    private int zoneSize = 500;
    
    //Wall stuff
    a_2 topWall;
    a_2 floorWall;
    a_2 leftWall;
    a_2 rightWall;
    
    //Wall bodies
    private Body topBody;
    private Body floorBody;
    private Body leftBody;
    private Body rightBody;
    
    /**
     * initSettings has to run before buildStage, because it creates zoneTexture, which the
     * touch zone sprite needs.
     */
    public WallTrapLevel(org.andengine.c.d.e entityOne, org.andengine.c.d.e entityTwo,GameScene g)
    {
        super(entityOne,entityTwo,g);
               
        //Initialize level settings
        initSettings();
        
        //Set up the world, the touch zone and the walls.
        buildStage();
    }
    
    /**
     * Phases 0 to 6 each drop one shape. Even phases drop it on the left and odd phases on the
     * right, 40 units further out each time.
     */
    @Override
    public void onPhase(int phase)
    {
        //Name : onPhase(int)
        //Description : Manages gameplay dynamics per phase.
        
        //Only spawn balls for phases below 7
        if(phase<7)
        {
            // Example: phase 2 drops at x = -1080, and phase 3 drops at x = 1120.
            if(phase%2==0)
            {
                world.buildSquareFrame(10.0f,2.0f,-1000-(phase*40),90.0f,false);
            }
            else
            {
                world.buildSquareFrame(10.0f,2.0f,1000+(phase*40),90.0f,false);
            }
            
            //Update movement of floor
            floorBody.setTransform(floorBody.getPosition().x-0.5f, floorBody.getPosition().y, floorBody.getAngle());
        }
    }
    
    /**
     * The floor connector registered in buildStage is found by its wall and unregistered
     * before the bodies are destroyed.
     */
    @Override
    protected void clearStage()
    {
        //Name : clearStage()
        //Description : Removes the floor connector, the walls and their bodies.

        //Remove walls and bodies from physics world.
        game.physicsWorld.b(game.physicsWorld.b().a(floorWall));
        // The wall entities are taken off the scene through a queued task. The physics bodies are
        // destroyed here at once.
        GameContext.getFrame().a(new RemoveWallsTask(this));
        game.physicsWorld.a(topBody);
        game.physicsWorld.a(floorBody);
        game.physicsWorld.a(leftBody);
        game.physicsWorld.a(rightBody);
    }
    
    @Override
    public void updateStage()
    {
        //Name : updateStage()
        //Description : Resets the level's modifiers on the game.
        
        //Deactivate modifiers.
        game.inactiveBalls = false;
        game.fastThrows = false;

        //Destroy texture atlas when level is finished.
        txtAtlas.g();
    }
    
    /**
     * The shot limit of 25 sits above the star values 17 and 20.
     */
    @Override
    public void completeStage()
    {
        //Name : completeStage()
        //Description : Assigns stars, saves progress and finishes the stage.
        
        //Assign stars then save player progress.
        updateStars(17,20);
        saveProgress();
        
        finishStage();
    }
    
    /**
     * The floor is the only wall given a physics connector, so it is the only wall whose sprite
     * follows its body when onPhase moves it.
     */
    void buildStage()
    {
        //Name : buildStage()
        //Description : Sets up the world's shapes, the touch zone and the walls.
        
        //Change world variables settings
        world.bodyType = BodyDef.BodyType.DynamicBody;
        world.frameColor = GameScene.colorCyan;
        world.glowColor = GameScene.colorCyan;
        world.spriteColor = GameScene.colorPink;
        
        //Add some balls to fall...
        world.buildLargeFrame(60.0f,2.0f,-90.0f,90.0f,false);
        world.buildSquareFrame(10.0f,2.0f,-1000.0f,90.0f,false);
        
        //Load fixed sprites for the zone
        org.andengine.c.f.c touchZone = new org.andengine.c.f.c(-227.0f,-55.0f, zoneTexture, GameContext.getFrame().p());
        touchZone.g(2.0f);
        touchZone.a(0.0f,1.0f,1.0f,0.3f);
        backgroundSprites.add(touchZone);
        addSprites(backgroundSprites);
        
        //Create walls
        topWall = new a_2(-370.0f,600.0f,800.0f,10.0f,game.vertexBufferObjectManager);
        floorWall = new a_2(-380.0f,-200.0f,800.0f,10.0f,game.vertexBufferObjectManager);
        leftWall = new a_2(-380.0f,-190.0f,10.0f,800.0f,game.vertexBufferObjectManager);
        rightWall = new a_2(420.0f,-200.0f,10.0f,800.0f,game.vertexBufferObjectManager);
        
        //Assign a fixture definition to walls
        FixtureDef fixture = org.andengine.d.a.a.c.a(0.0f, 0.5f, 0.5f);
        
        //Create bodies for the walls
        topBody = org.andengine.d.a.a.c.a(game.physicsWorld, topWall, BodyDef.BodyType.StaticBody, fixture);
        topBody.setUserData(new BodyUserData(null, 1.0f, 0));
        
        floorBody = org.andengine.d.a.a.c.a(game.physicsWorld, floorWall, BodyDef.BodyType.StaticBody, fixture);
        floorBody.setUserData(new BodyUserData(null, 1.0f, 0));
        
        leftBody = org.andengine.d.a.a.c.a(game.physicsWorld, leftWall, BodyDef.BodyType.StaticBody, fixture);
        leftBody.setUserData(new BodyUserData(null, 1.0f, 0));
        
        rightBody = org.andengine.d.a.a.c.a(game.physicsWorld, rightWall, BodyDef.BodyType.StaticBody, fixture);
        rightBody.setUserData(new BodyUserData(null, 1.0f, 0));
        
        //Apply a color to the walls
        topWall.a(GameScene.colorYellowGreen);
        floorWall.a(GameScene.colorYellowGreen);
        leftWall.a(GameScene.colorYellowGreen);
        rightWall.a(GameScene.colorYellowGreen);
        
        //Register physics connector for the floor
        game.physicsWorld.a(new org.andengine.d.a.a.a_2(floorWall, floorBody, true, true));
        
        //Add walls to the scene
        GameContext.getFrame().a(new AddWallsTask(this));
    }

    void initSettings()
    {
        //Name : initSettings()
        //Description : Initialize settings for level.
        
        //Level limits and modifiers.
        maxRounds = 8;
        game.maxShots = 25;
        game.paused = false;
        game.inactiveBalls = true;
        game.fastThrows = true;
        
        //Load parallax layers
        loadParallaxLayers();
        
        //Prepare texture atlas
        txtAtlas = new org.andengine.opengl.c.a.a.c(GameContext.getFrame().q(), 1024, 1024, org.andengine.opengl.c.f.b);
       
         //Build touch zone texture
        zoneTexture = org.andengine.d.b.c.a.a.a.a_2.a(txtAtlas, GameContext.getFrame(), "touchZoneRectangle3.svg", zoneSize,zoneSize); 
        
        //Build level texture
        try
        {
            // The atlas must be built and then loaded before the zone texture can be used. A build
            // failure is logged and not rethrown.
            txtAtlas.a(new org.andengine.opengl.c.a.b.a.a(0, 1, 1));
            txtAtlas.f();
        }
        catch(org.andengine.opengl.c.a.b.a.f e)
        {
            org.andengine.f.e.a.a(e);
        }
    }
}

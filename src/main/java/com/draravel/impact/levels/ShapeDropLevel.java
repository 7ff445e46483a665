package com.draravel.impact.levels;

import com.badlogic.gdx.physics.box2d.BodyDef;

import com.draravel.impact.main.GameScene;

/**
 * Level that drops a growing series of dynamic shapes, all from the same spawn point, one per
 * phase.
 */
public class ShapeDropLevel extends Stage
{
    //Where should the shapes be generated?
    int spawnX = 0;
    /**
     * Both coordinates stay at the origin, so every shape in this level spawns at the same spot.
     */
    int spawnY = 0;

    /**
     * Settings must be set before the world is filled, because buildStage reads the world state
     * that initSettings leaves.
     */
    public ShapeDropLevel(org.andengine.c.d.e entityOne, org.andengine.c.d.e entityTwo,GameScene g)
    {
        super(entityOne,entityTwo,g);
        
        //Name : ShapeDropLevel()
        //Description : Constructs ShapeDropLevel and initializes it and the world.
        
        //Initialize level settings
        initSettings();
        
        //Set up the world and its first shape.
        buildStage();
    }
    
    /**
     * Only phases 1 to 19 add a body. Phase 0, phase 20 and above, and negative phases do nothing.
     */
    @Override
    public void onPhase(int phase)
    {
        //Name : onPhase(int)
        //Description : Manages gameplay dynamics per phase.
        
        //Limit for triggers
        if(phase<20)
        {
            //Determine which events should be triggered
            switch(phase)
            {
                // Phases 1 to 7 add plain shapes whose first size goes from 12 to 30 in steps of
                // 3.
                case 1: world.buildSquareFrame(12.0f, 2.0f, spawnX, spawnY,false); break;
                case 2: world.buildSquareFrame(15.0f, 2.0f, spawnX, spawnY,false); break;
                case 3: world.buildSquareFrame(18.0f, 3.0f, spawnX, spawnY,false); break;
                case 4: world.buildSquareFrame(21.0f, 3.0f, spawnX, spawnY,false); break;
                case 5: world.buildSquareFrame(24.0f, 3.0f, spawnX, spawnY,false); break;
                case 6: world.buildSquareFrame(27.0f, 4.0f, spawnX, spawnY,false); break;
                case 7: world.buildSquareFrame(30.0f, 4.0f, spawnX, spawnY,false); break;
                
                // Phases 8 to 13 switch to ball groups whose first size goes from 35 to 60 in
                // steps of 5.
                case 8: world.buildSmallFrame(35.0f, 2.0f, spawnX, spawnY,false); break;
                case 9: world.buildSmallFrame(40.0f, 2.0f, spawnX, spawnY,false); break;
                case 10: world.buildSmallFrame(45.0f, 2.0f, spawnX, spawnY,false); break;
                case 11: world.buildSmallFrame(50.0f, 2.0f, spawnX, spawnY,false); break;
                case 12: world.buildSmallFrame(55.0f, 2.0f, spawnX, spawnY,false); break;
                case 13: world.buildSmallFrame(60.0f, 2.0f, spawnX, spawnY,false); break;
                
                // Phases 14 to 19 add large shapes whose first size goes from 70 to 120 in steps
                // of 10, with the second value rising by one each phase.
                case 14: world.buildLargeFrame(70.0f, 2.0f, spawnX, spawnY,false); break;
                case 15: world.buildLargeFrame(80.0f, 3.0f, spawnX, spawnY,false); break;
                case 16: world.buildLargeFrame(90.0f, 4.0f, spawnX, spawnY,false); break;
                case 17: world.buildLargeFrame(100.0f, 5.0f, spawnX, spawnY,false); break;
                case 18: world.buildLargeFrame(110.0f, 6.0f, spawnX, spawnY,false); break;
                case 19: world.buildLargeFrame(120.0f, 7.0f, spawnX, spawnY,false); break;
            }
        }
    }
    
    /**
     * Runs when the stage ends, so fastThrows, which initSettings turned on, does not carry
     * over into the next level.
     */
    @Override
    public void updateStage()
    {
        //Name : updateStage()
        //Description : Resets the level's modifier on the game.
        
        //Deactivate modifier.
        game.fastThrows = false;
    }
    
    @Override
    public void completeStage()
    {
        //Name : completeStage()
        //Description : Assigns stars, saves progress and finishes the stage.
        
        //Assign stars then save player progress.
        updateStars(55,60);
        // Progress is saved after the stars are set, so the saved record holds this run's stars.
        saveProgress();
        
        finishStage();
    }
    
    /**
     * Body type and colours must be set before the frames are built, because each new frame takes the world
     * settings in force at that moment.
     */
    void buildStage()
    {
        //Name : buildStage()
        //Description : Sets the world's body type and colors and adds the first shape.

        //Change world variables settings
        world.bodyType = BodyDef.BodyType.DynamicBody;
        world.frameColor = new org.andengine.f.d.a(0.0f,1.0f,1.0f);
        world.glowColor = new org.andengine.f.d.a(0.0f,1.0f,1.0f);
        world.spriteColor = new org.andengine.f.d.a(0.8f,0.1f,0.5f);
        world.buildSquareFrame(10.0f, 2.0f, spawnX, spawnY,false);
    }

    /**
     * The shot limit of 65 is set right above the star values 55 and 60 used in completeStage.
     */
    void initSettings()
    {
        //Name : initSettings()
        //Description : Initialize settings for level.
        
        //Level limits and modifiers.
        maxRounds = 20;
        game.maxShots = 65;
        game.fastThrows = true;
        
        //Load parallax layers
        loadParallaxLayers();
    }
}

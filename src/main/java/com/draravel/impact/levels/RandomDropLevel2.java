package com.draravel.impact.levels;

import com.badlogic.gdx.physics.box2d.BodyDef;

import java.util.Random;

import com.draravel.impact.main.GameScene;

/**
 * Level that drops ball groups of a fixed size at random positions, one per phase.
 */
public class RandomDropLevel2 extends Stage
{
    //Size of the dropped ball groups
    private float dropWidth = 40.0f;
    private float dropHeight = 2.0f;
    
    /**
     * The generator is unseeded, so the drop positions differ from run to run.
     */
    private Random random = new Random();
    
    public RandomDropLevel2(org.andengine.c.d.e entityOne, org.andengine.c.d.e entityTwo,GameScene g)
    {
        super(entityOne,entityTwo,g);
        
        //Name : RandomDropLevel2()
        //Description : Constructs RandomDropLevel2 and initializes it and the world.
        
        initSettings();
        
        //Set up the world and its first drop.
        buildStage();
    }
    
    /**
     * Phases below 30 spawn a drop, which matches maxRounds = 30.
     */
    @Override
    public void onPhase(int phase)
    {
        //Name : onPhase(int)
        //Description : Manages gameplay dynamics per phase.
        
        //Only spawn for phases below 30
        if(phase<30)
        {
            // x falls in [-500, 1000) and y falls in [-200, 400). For example, draws of 0.5 and
            // 0.5 place the drop at (250, 100).
            world.buildSmallFrame(dropWidth,dropHeight,-500.0f+random.nextFloat()*1500.0f,-200.0f+random.nextFloat()*600.0f,false);
        }
    }
    
    @Override
    public void updateStage()
    {
        //Name : updateStage()
        //Description : Resets the level's modifier on the game.
        
        //Disable fastThrows.
        game.fastThrows = false;
    }
    
    @Override
    public void completeStage()
    {
        //Name : completeStage()
        //Description : Assigns stars, saves progress and finishes the stage.
        
        //Assign stars then save player progress.
        updateStars(60,65);
        saveProgress();
        
        finishStage();
    }
    
    void buildStage()
    {
        //Name : buildStage()
        //Description : Sets the world's body type and colors and adds the first drop.

        //Change world variables settings
        world.bodyType = BodyDef.BodyType.DynamicBody;
        world.frameColor = new org.andengine.f.d.a(0.0f,1.0f,1.0f);
        world.glowColor = new org.andengine.f.d.a(0.0f,1.0f,1.0f);
        world.spriteColor = new org.andengine.f.d.a(0.8f,0.1f,0.5f);
        
        //Drop first obstacle to get random drops started
        world.buildSmallFrame(dropWidth,dropHeight,50.0f,120.0f,false);
    }

    void initSettings()
    {
        //Name : initSettings()
        //Description : Initialize settings for level.
        
        //Level limits and modifiers.
        maxRounds = 30;
        // The shot limit of 75 sits above the star values 60 and 65.
        game.maxShots = 75;
        game.fastThrows = true;
        
        //Load parallax layers
        loadParallaxLayers();
    }
}

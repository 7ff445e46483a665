/*
 * Tutorial level: the constructor loads the touch-zone and instruction textures, creates the
 * TouchZone overlay and queues its attachment, then builds a framed world with one touch-zone
 * background sprite. Each touch on the overlay moves through the instruction images via
 * TutorialAdvanceTask. A first-round throw forces step 6, and a tick with orbit at least 7 forces
 * step 9, each through a queued action. Each forced step is guarded by a flag, so it is queued
 * only once until updateStage clears the flags.
 */
package com.draravel.impact.levels;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.draravel.impact.main.BaseFrame;
import com.draravel.impact.main.GameContext;
import com.draravel.impact.main.GameScene;
import com.draravel.impact.bodies.WorldBuilder;

import org.andengine.opengl.c.a.a.a_2;

public class TutorialScene extends Stage {
	
	private org.andengine.opengl.c.c.b touchZoneRegion;
	private org.andengine.opengl.c.c.b instructionRegion;
	a_2 instructionTexture;
	org.andengine.c.f.c touchZone;
	private org.andengine.opengl.c.a.a.c touchZoneTexture;
	/**
	 * Current instruction step, starting at 1. TutorialAdvanceTask increments it, and the step-6
	 * and step-9 actions can set it directly.
	 */
	int step = 1;
	private int zoneSize = 500;
	/**
	 * These flags stop later throws or ticks from queueing the same forced step again.
	 */
	private boolean step6Queued = false;
	private boolean step9Queued = false;

		/*<<<-----------------------------------------------------INITIALIZATION-------------------------------------------------------------------------------------->>>*/
	
	public TutorialScene(org.andengine.c.d.e engine, org.andengine.c.d.e worldEngine, GameScene game)
	{
		super(engine, worldEngine, game);
		
		// Textures are loaded before buildStage, which builds a sprite from touchZoneRegion.
		this.loadTouchZoneTextures();					
		this.buildStage();
	}

	private void createInstructionSprite()
	{
		BaseFrame frame = GameContext.getFrame(); 
		// removing is set here and cleared by whichever task later takes the overlay off the HUD.
		this.removing = true;
		instructionTexture = new a_2(frame.q(), 1024, 1024, org.andengine.opengl.c.f.b);
	    instructionRegion = org.andengine.opengl.c.a.a.b.a(instructionTexture, frame, "instruction3_1.png", 0, 0);
	    instructionTexture.f();
	     
		// Created at 0, 0 with the instruction region, so touches on it queue TutorialAdvanceTask.
		touchZone = new TouchZone(this, 0, 0, instructionRegion, frame.p(), frame);
		frame.a(new AttachTutorialSpriteTask(this));
	}

	
		/*<<<-----------------------------------------------------INHERITED EVENTS-------------------------------------------------------------------------------------->>>*/
	
	
	@Override
	public void onThrow(int round)
	{
		// Only round 1 triggers step 6, and not when unlimitedShots is set. Shooting is disabled
		// and the selector gets meteoroid region 2 before the action is queued.
		if ((round == 1) && !this.step6Queued && !game.unlimitedShots)
		{
			removing = true;
			step6Queued = true;
			this.game.canShoot = false;
			game.selectorSprite.b(game.meteoroidRegions[2]);
			GameContext.getFrame().a(new TutorialStep6Action(this));
		}
	}
	
	@Override
	public void onTick(int orbit)  
	{
		// With unlimited shots, every tick posts another toast. Otherwise step 9 is queued once
		// orbit reaches 7; for example, 7 or 8 triggers it but 6 does not.
		if (game.unlimitedShots)
		{
			GameContext.getFrame().runOnUiThread(new FacebookToastAction(this));
		}
		else
		{
			if (orbit >= 7 && !step9Queued)
			{
				removing = true;
				step9Queued = true;
				GameContext.getFrame().a(new TutorialStep9Action(this));
			}
		}
	}
	
	@Override
	public void onStageCleared()
	{  
		game.showHud();
		// The HUD is shown right away, while the overlay's removal is queued.
		GameContext.getFrame().a(new DetachTutorialSpriteTask(this));
	}
	
		/*<<<-----------------------------------------------------INHERITED UTILITIES-------------------------------------------------------------------------------------->>>*/
	
	@Override
	public void updateStage()  
	{
		// Clearing both flags lets steps 6 and 9 trigger again in the next run of the stage.
		this.step6Queued = false;
		this.step9Queued = false;
		this.touchZoneTexture.g();
		this.instructionTexture.g();
	}
	
	@Override
	public void completeStage()
	{				
		updateStars(4, 7);
		
		saveProgress();
		
		this.finishStage();
	}
	
		/*<<<-----------------------------------------------------FUNCTIONAL-------------------------------------------------------------------------------------->>>*/
	
	void buildStage()
	{ 
		// Same tile size, 60 by 2, as buildLargeFrame below, so origin matches the frame.
		Vector2 origin = WorldBuilder.computeLargeOffset(60,2);
		
		world.bodyType = BodyType.DynamicBody;
		world.frameColor = new org.andengine.f.d.a(0, 1, 1);
	    world.glowColor = new org.andengine.f.d.a(0, 1, 1);
	    world.spriteColor = new org.andengine.f.d.a(0.8f, 0.1f, 0.5f);
				
		world.buildLargeFrame(60, 2, 0, 0, false);
		
		// Centres the zoneSize square on origin: with zoneSize 500, the corner is at origin minus
		// 250 on each axis.
		org.andengine.c.f.c touchSprite = new org.andengine.c.f.c(origin.x + 0 - this.zoneSize/2, origin.y + 0 - this.zoneSize/2,
				touchZoneRegion, GameContext.getFrame().p());
		touchSprite.g(2);
		touchSprite.a(0, 1, 1, 0.3f);

		backgroundSprites.add(touchSprite);
		
		this.addSprites(backgroundSprites);
	}

	//TEXTURES		
	void loadTouchZoneTextures()
	{
		// 100 shots here against 50 in PlatformScene; maxRounds is not set.
		game.maxShots = 100;
		game.paused = false;
		this.loadParallaxLayers();		
		this.touchZoneTexture = new org.andengine.opengl.c.a.a.c(GameContext.getFrame().q(), 1024, 1024, org.andengine.opengl.c.f.b);
		this.touchZoneRegion = org.andengine.d.b.c.a.a.a.a_2.a(this.touchZoneTexture, GameContext.getFrame(), "touchZoneRectangle3.svg", this.zoneSize, this.zoneSize);
		
		try {
			this.touchZoneTexture.a(new org.andengine.opengl.c.a.b.a.a(0, 1, 1));
			this.touchZoneTexture.f();
 
		} catch (org.andengine.opengl.c.a.b.a.f e) {
	        org.andengine.f.e.a.a(e);
	    }
		
		// Runs inside this method, so the instruction sprite also exists before buildStage.
		this.createInstructionSprite();
	}

}

/*
 * Builds a three-round stage with one dynamic large frame and two static zone sprites, each of
 * which has a physics body. onPhase replaces a zone with a frame: phase 1 swaps the left zone's
 * body for a large frame built at the zone's centre, and phase 2 does the same for the right zone
 * with a small frame. In each case the body is taken out of bodies and passed to physicsWorld.a,
 * and the sprite removal is queued as a task. loadAssets has to run before buildStage, because the
 * background sprite uses the zone texture region that loadAssets creates.
 */
package com.draravel.impact.levels;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.draravel.impact.bodies.BodyUserData;
import com.draravel.impact.bodies.WorldBuilder;
import com.draravel.impact.main.GameContext;
import com.draravel.impact.main.GameScene;

import org.andengine.c.c_2;
import org.andengine.d.b.c.a.a.a.a_2;

public class TouchZoneLevel extends Stage
{
	/**
	 * Created in buildStage at the centre of each zone, and removed again in onPhase.
	 */
	private Body leftBody;
	private Body rightBody;
	private org.andengine.opengl.c.a.a.c zoneTexture;
	private org.andengine.opengl.c.c.b zoneTextureRegion;
	org.andengine.c.f.c leftZone;
	org.andengine.c.f.c rightZone;
	
	/**
	 * Both values are read by buildStage and by onPhase, so the replacement frames are sized from
	 * the same numbers.
	 */
	private float thickness = 2;
	private float zoneSize = 60;
	private int textureSize = 1000;
	
	public TouchZoneLevel(org.andengine.c.d.e parentScene, org.andengine.c.d.e childScene, GameScene gameScene)
	{
		super(parentScene, childScene, gameScene);
		minX = 0;
		minY = -400;
		// loadAssets creates zoneTextureRegion, which buildStage needs for the background sprite.
		loadAssets();
		buildStage();
	}
	
	@Override
	public void onPhase(int n)
	{
		// Only phases 1 and 2 do anything here; any other value of n is ignored.
		switch(n){
		case 1:
		{
			// The replacement frame is 0.8 × 60 = 48, built at the zone's centre minus the offset
			// for that size.
			Vector2 offset 	= WorldBuilder.computeLargeOffset(zoneSize * 0.8f, thickness);
			// The body is taken out of bodies before it goes to physicsWorld.a, so the list no
			// longer holds it.
			bodies.remove(leftBody);
			game.physicsWorld.a(leftBody);
			world.buildLargeFrame(zoneSize * 0.8f, thickness, leftZone.g() +
				leftZone.a_()/2 - offset.x, leftZone.h() + leftZone.m()/2 - offset.y, false);
			GameContext.getFrame().a(new RemoveLeftZoneTask(this));
		}	break;
		case 2:
		{
			// Half of zoneSize, 30, is used here, together with the wide offset and a small frame.
			Vector2 offset 	= WorldBuilder.computeWideOffset(zoneSize/2, thickness);
			bodies.remove(rightBody);
			game.physicsWorld.a(rightBody);
			world.buildSmallFrame(zoneSize/2, thickness, rightZone.g() +
				rightZone.a_()/2 - offset.x, rightZone.h() + rightZone.m()/2 - offset.y, false);
			GameContext.getFrame().a(new RemoveRightZoneTask(this));
		}	break;
		}
	}
	
	@Override
	public void onThrow(int round)
	{
		// The toast is shown only on round 1. Android shows toasts from the UI thread, so it is
		// posted with runOnUiThread.
		if(round == 1){
			GameContext.getFrame().runOnUiThread(new ShowSlowToast(this));
		}
	}
	
	@Override
	public void updateStage()
	{
		// loadAssets sets neither inactiveBalls nor fastThrows, so this stage has no flags to
		// clear, unlike the other stages.
		zoneTexture.g();
	}
	
	@Override
	public void completeStage()
	{
		updateStars(15, 21);
		saveProgress();
		finishStage();
	}
	
	void buildStage()
	{
		Vector2 offset = WorldBuilder.computeLargeOffset(zoneSize, thickness);
		world.bodyType = BodyType.DynamicBody;
		world.frameColor = new org.andengine.f.d.a(0, 1, 1);
		world.glowColor = new org.andengine.f.d.a(0, 1, 1);
		world.spriteColor = new org.andengine.f.d.a(0.8f, 0.1f, 0.5f);
		world.buildLargeFrame(zoneSize, thickness, -200, 100, false);
		// The x arguments work out to -200 + 350 = 150 for the left zone and -200 + 700 = 500 for
		// the right zone. The y arguments are offset.y - 40 and offset.y + 12.5, where 140 and
		// 87.5 are half of the sizes 280 and 175.
		leftZone = new org.andengine.c.f.c(-200 + 350,
			offset.y + 100 - 140,
			280, 280, game.solidSprites[2], game.getBaseFrame().p());
		rightZone = new org.andengine.c.f.c(-200 + 700,
			offset.y + 100 - 87.5f,
			175, 175, game.solidSprites[2], game.getBaseFrame().p());
		leftZone.a(0, 1, 1);
		rightZone.a(0, 1, 1);
		// The size argument is three quarters of half the zone's a_(): with a_() at 280 and 175,
		// that gives 105 and 65.625.
		leftBody = org.andengine.d.a.a.c.a(game.physicsWorld, leftZone.g() + leftZone.a_()/2,
			leftZone.h() + leftZone.m()/2, leftZone.a_()/2 * 0.75f, BodyType.StaticBody,
			GameScene.defaultFixture);
		rightBody = org.andengine.d.a.a.c.a(game.physicsWorld, rightZone.g() + rightZone.a_()/2,
			rightZone.h() + rightZone.m()/2, rightZone.a_()/2 * 0.75f, BodyType.StaticBody,
			GameScene.defaultFixture);
		// Each body's user data links it to its own zone sprite.
		leftBody.setUserData(new BodyUserData(leftZone, null, 1, 0));
		rightBody.setUserData(new BodyUserData(rightZone, null, 1, 0));
		bodies.add(leftBody);
		bodies.add(rightBody);
		game.getGameScene().b((c_2) leftZone);
		game.getGameScene().b((c_2) rightZone);
		// Integer division makes textureSize/2 equal 500. That puts the background at offset.x -
		// 900 and offset.y - 520.
		org.andengine.c.f.c zoneBackground = new org.andengine.c.f.c(
			offset.x + -200 - textureSize/2 - 200,
			offset.y + 100 - textureSize/2 - 120, zoneTextureRegion,
			GameContext.getFrame().p());
		zoneBackground.g(2);
		zoneBackground.a(0, 1, 1, 0.3f);
		backgroundSprites.add(zoneBackground);
		addSprites(backgroundSprites);
	}
	
	void loadAssets()
	{
		maxRounds = 3;
		game.maxShots = 55;
		game.paused = false;
		loadParallaxLayers();
		// A 1024 by 1024 texture holds the 1000 by 1000 region.
		zoneTexture = new org.andengine.opengl.c.a.a.c(GameContext.getFrame().q(), 1024, 1024,
			org.andengine.opengl.c.f.b);
		zoneTextureRegion = a_2.a(zoneTexture, GameContext.getFrame(),
			"touchZoneRectangle1.svg", textureSize, textureSize);
		// A load failure is passed to org.andengine.f.e.a.a and is not rethrown.
		try {
			zoneTexture.a(new org.andengine.opengl.c.a.b.a.a(0, 1, 1));
			zoneTexture.f();
		} catch (org.andengine.opengl.c.a.b.a.f e) {
			org.andengine.f.e.a.a(e);
		}
	}
}

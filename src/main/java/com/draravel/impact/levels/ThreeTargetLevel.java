/*
 * Builds a level with one large frame, three target sprites backed by static bodies, and four
 * translucent touch zones: one at the frame and one built from each target's coordinates. Phases 1
 * to 3 each pass one target's sprite and body to the inherited launchSprite, in the order target
 * 1, 2, 3, together with cellSize and cellScale. The target bodies go into the inherited bodies
 * list, and the sprites go to game.getGameScene().b. loadTextures sets 4 rounds and 25 shots and
 * leaves game.inactiveBalls untouched.
 */
package com.draravel.impact.levels;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.draravel.impact.main.GameContext;
import com.draravel.impact.main.GameScene;
import com.draravel.impact.bodies.BodyUserData;
import com.draravel.impact.bodies.WorldBuilder;

import org.andengine.c.c_2;
import org.andengine.d.b.c.a.a.a.a_2;

public class ThreeTargetLevel extends Stage
{
	/**
	 * Only touchZone1 to touchZone4 and the target sprites built in buildStage use these fields;
	 * the target sprites are also read by onPhase.
	 */
	private org.andengine.c.f.c touchZone1, touchZone2, touchZone3, touchZone4;
	private org.andengine.c.f.c targetSprite1, targetSprite2, targetSprite3;
	// Level specific texture
	private org.andengine.opengl.c.c.b touchZoneRegion;
	// Level specific resizing
	private float cellScale = 2;
	private float cellSize = 60;
	private int zoneSize = 1000;
	// Level specific target bodies
	private Body targetBody1;
	private Body targetBody2;
	private Body targetBody3;
	// Level specific texture atlas
	private org.andengine.opengl.c.a.a.c textureAtlas;
	
	/**
	 * The constructor runs loadTextures before buildStage because the touch zones built in
	 * buildStage need touchZoneRegion to exist already.
	 */
	public ThreeTargetLevel(org.andengine.c.d.e backgroundSprites, org.andengine.c.d.e sprites, GameScene game) 
	{
		super(backgroundSprites, sprites, game);
		
		loadTextures();
		buildStage();
	}
	
	@Override
	public void onPhase(int phase)
	{
		// Phases outside 1 to 3 do nothing, and launchSprite receives 0 as its first argument in
		// all three cases.
		switch (phase) {
		case 1:
			launchSprite(0, cellSize, cellScale, targetSprite1, targetBody1);
			break;
		case 2:
			launchSprite(0, cellSize, cellScale, targetSprite2, targetBody2);
			break;
		case 3:
			launchSprite(0, cellSize, cellScale, targetSprite3, targetBody3);
			break;
		}
	}

	@Override
	public void updateStage() 
	{
		textureAtlas.g();
	}

	@Override
	public void completeStage()
	{
		updateStars(14, 16);
		saveProgress();

		finishStage();
	}

	void buildStage()
	{
		// Computed once from the same cellSize and cellScale given to buildLargeFrame, then added
		// to every touch zone position below.
		Vector2 offset = WorldBuilder.computeLargeOffset(cellSize, cellScale);
		world.bodyType = BodyType.DynamicBody;
		world.frameColor = new org.andengine.f.d.a(0, 1, 1);
		world.glowColor = new org.andengine.f.d.a(0, 1, 1);
		world.spriteColor = new org.andengine.f.d.a(0.8f, 0.1f, 0.5f);
		world.buildLargeFrame(cellSize, cellScale, -400, 0, false);
		
		// The sprite positions 1000, -500; 500, 200; and -700, -600 reappear in touchZone2 to
		// touchZone4.
		targetSprite1 = new org.andengine.c.f.c(1000, -500, cellSize * 6, cellSize * 6, game.solidSprites[2], game.getBaseFrame().p());
		targetSprite2 = new org.andengine.c.f.c(500, 200, cellSize * 6, cellSize * 6, game.solidSprites[2], game.getBaseFrame().p());
		targetSprite3 = new org.andengine.c.f.c(-700, -600, cellSize * 6, cellSize * 6, game.solidSprites[2], game.getBaseFrame().p());

		targetSprite1.a(0, 1, 1);
		targetSprite2.a(0, 1, 1);
		targetSprite3.a(0, 1, 1);

		// Static circular bodies centred on each target sprite
		targetBody1 = org.andengine.d.a.a.c.a(game.physicsWorld, targetSprite1.g() + targetSprite1.a_() / 2, targetSprite1.h() + targetSprite1.m() / 2, targetSprite1.a_() / 2 * .75f, BodyType.StaticBody, GameScene.defaultFixture);
		targetBody2 = org.andengine.d.a.a.c.a(game.physicsWorld, targetSprite2.g() + targetSprite2.a_() / 2, targetSprite2.h() + targetSprite2.m() / 2, targetSprite2.a_() / 2 * .75f, BodyType.StaticBody, GameScene.defaultFixture);
		targetBody3 = org.andengine.d.a.a.c.a(game.physicsWorld, targetSprite3.g() + targetSprite3.a_() / 2, targetSprite3.h() + targetSprite3.m() / 2, targetSprite3.a_() / 2 * .75f, BodyType.StaticBody, GameScene.defaultFixture);
		
		// Uses the four-argument BodyUserData with the sprite first, unlike the three-argument
		// form the platform levels use.
		targetBody1.setUserData(new BodyUserData(targetSprite1, null, 1, 0));
		targetBody2.setUserData(new BodyUserData(targetSprite2, null, 1, 0));
		targetBody3.setUserData(new BodyUserData(targetSprite3, null, 1, 0));
		
		// Added to the inherited bodies list; this level has no clearStage override of its own.
		bodies.add(targetBody1);
		bodies.add(targetBody2);
		bodies.add(targetBody3);

		// Target sprites go straight to game.getGameScene().b rather than into backgroundSprites,
		// so the addSprites call below never receives them.
		game.getGameScene().b((c_2) targetSprite1);
		game.getGameScene().b((c_2) targetSprite2);
		game.getGameScene().b((c_2) targetSprite3);

		// Each zone is offset by half of zoneSize (500) so it centres on a point relative to
		// the offset. Zone 1 centres on the frame origin, which is -400 and 0, the same position
		// passed to buildLargeFrame.
		touchZone1 = new org.andengine.c.f.c(offset.x + -400 - zoneSize/2, offset.y + 0 - zoneSize/2, touchZoneRegion, GameContext.getFrame().p());
		// Zones 2 to 4 follow the coordinates of targets 1 to 3 with 50 added on each axis. For
		// zone 2, 1000 - 500 + 50 gives offset.x + 550, and -500 - 500 + 50 gives offset.y - 950.
		touchZone2 = new org.andengine.c.f.c(offset.x + 1000 - zoneSize/2 + 50, offset.y + -500 - zoneSize/2 + 50, touchZoneRegion, GameContext.getFrame().p());
		touchZone3 = new org.andengine.c.f.c(offset.x + 500 - zoneSize/2 + 50, offset.y + 200 - zoneSize/2 + 50, touchZoneRegion, GameContext.getFrame().p());
		touchZone4 = new org.andengine.c.f.c(offset.x + -700 - zoneSize/2 + 50, offset.y + -600 - zoneSize/2 + 50, touchZoneRegion, GameContext.getFrame().p());
		
		touchZone1.a(0, 1, 1, 0.3f);
		touchZone2.a(0, 1, 1, 0.3f);
		touchZone3.a(0, 1, 1, 0.3f);
		touchZone4.a(0, 1, 1, 0.3f);
		
		backgroundSprites.add(touchZone1);
		backgroundSprites.add(touchZone2);
		backgroundSprites.add(touchZone3);
		backgroundSprites.add(touchZone4);
		addSprites(backgroundSprites);
	}
	
	void loadTextures()
	{
		// 4 rounds, one more than the other levels here, because onPhase has three launch phases
		// to run.
		maxRounds = 4;
		game.maxShots = 25;
		game.paused = false;

		loadParallaxLayers();
		
		textureAtlas = new org.andengine.opengl.c.a.a.c(GameContext.getFrame().q(), 1024, 1024, org.andengine.opengl.c.f.b);
		touchZoneRegion = a_2.a(textureAtlas, GameContext.getFrame(), "touchZoneRectangle1.svg", zoneSize, zoneSize);

		try {
			this.textureAtlas.a(new org.andengine.opengl.c.a.b.a.a(0, 1, 1));
			this.textureAtlas.f();
		} catch (final org.andengine.opengl.c.a.b.a.f e) {
			// The exception is passed to org.andengine.f.e.a.a, and the constructor still goes on
			// to buildStage.
			org.andengine.f.e.a.a(e);
		}
	}
}

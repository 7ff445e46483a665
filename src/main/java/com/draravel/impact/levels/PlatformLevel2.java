/*
 * Builds a stage of nineteen static circle bodies, eight named platforms and eleven named blocks,
 * each paired with a sprite of the same size, around one grey square frame, plus a touch-zone
 * background sprite made from an SVG. loadResources runs before buildStage, setting four game
 * flags to true and building the atlas the touch-zone region comes from. onPhase maps phases 1 to
 * 19 one-to-one onto launchSprite calls for the matching sprite and body. updateStage clears the
 * four flags again, and completeStage may unlock an achievement for a one-shot finish before
 * recording stars, saving and finishing.
 */
package com.draravel.impact.levels;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.draravel.impact.main.GameContext;
import com.draravel.impact.main.GameScene;
import com.draravel.impact.main.R;
import com.draravel.impact.bodies.BodyUserData;

import org.andengine.c.c_2;
import org.andengine.d.b.c.a.a.a.a_2;

public class PlatformLevel2 extends Stage {

	/**
	 * The numbers continue across both groups: platforms 1 to 8, then blocks 9 to 19, and each
	 * number is also the onPhase case that launches that body.
	 */
	private Body platformBody1, platformBody2, platformBody3, platformBody4,
			platformBody5, platformBody6, platformBody7, platformBody8;
	/**
	 * Each block body is created in buildStage around the sprite with the same number below.
	 */
	private Body blockBody9, blockBody10, blockBody11, blockBody12,
			blockBody13, blockBody14, blockBody15, blockBody16, blockBody17,
			blockBody18, blockBody19;
	/**
	 * Created only in loadResources and read once in buildStage for the background sprite, so it
	 * is unset until loadResources has run.
	 */
	private org.andengine.opengl.c.c.b touchZoneRegion;
	/**
	 * Built in loadResources at 1024 by 1024 and used again in updateStage.
	 */
	private org.andengine.opengl.c.a.a.c textureAtlas;
	/**
	 * All nineteen sprites share the same two size arguments and the same solidSprites[2]; only
	 * the first two constructor numbers differ between them.
	 */
	private org.andengine.c.f.c platform1, platform2, platform3, platform4, platform5,
			platform6, platform7, platform8;
	private org.andengine.c.f.c block9, block10, block11, block12, block13, block14, block15,
			block16, block17, block18, block19;
	/**
	 * Shared by the square frame in buildStage and by every launchSprite call in onPhase; unitSize
	 * also sizes the sprites, 15 * 6 = 90.
	 */
	private float strength = 4.0f, unitSize = 15.0f;
	
	/**
	 * Passed as both SVG size arguments; 1000 stays under the 1024 given to the atlas constructor.
	 */
	int atlasSize = 1000;
	
	/**
	 * Order matters: loadResources must run before buildStage, because buildStage builds a
	 * sprite from touchZoneRegion, which is only created in loadResources.
	 */
	public PlatformLevel2(org.andengine.c.d.e scene, org.andengine.c.d.e hud, GameScene game) {
		super(scene, hud, game);
		// Only minX, maxX and minY are set; maxY is not touched here.
		this.minX = -100.0f;
		this.maxX = 550.0f;
		this.minY = -600.0f;
		loadResources();
		buildStage();
	}

	@Override
	public void onPhase(int value) {
		// Every case passes the same first argument 2, unitSize 15 and strength 4, so phases
		// differ only in which sprite and body they launch. A value outside 1 to 19 matches no
		// case and does nothing.
		switch (value) {
		case 1:
			launchSprite(2, unitSize, strength, platform1, platformBody1);
			break;
		case 2:
			launchSprite(2, unitSize, strength, platform2, platformBody2);
			break;
		case 3:
			launchSprite(2, unitSize, strength, platform3, platformBody3);
			break;
		case 4:
			launchSprite(2, unitSize, strength, platform4, platformBody4);
			break;
		case 5:
			launchSprite(2, unitSize, strength, platform5, platformBody5);
			break;
		case 6:
			launchSprite(2, unitSize, strength, platform6, platformBody6);
			break;
		case 7:
			launchSprite(2, unitSize, strength, platform7, platformBody7);
			break;
		case 8:
			launchSprite(2, unitSize, strength, platform8, platformBody8);
			break;
		case 9:
			// From case 9 on, the blocks are launched, keeping the numbering begun by the
			// platforms.
			launchSprite(2, unitSize, strength, block9, blockBody9);
			break;
		case 10:
			launchSprite(2, unitSize, strength, block10, blockBody10);
			break;
		case 11:
			launchSprite(2, unitSize, strength, block11, blockBody11);
			break;
		case 12:
			launchSprite(2, unitSize, strength, block12, blockBody12);
			break;
		case 13:
			launchSprite(2, unitSize, strength, block13, blockBody13);
			break;
		case 14:
			launchSprite(2, unitSize, strength, block14, blockBody14);
			break;
		case 15:
			launchSprite(2, unitSize, strength, block15, blockBody15);
			break;
		case 16:
			launchSprite(2, unitSize, strength, block16, blockBody16);
			break;
		case 17:
			launchSprite(2, unitSize, strength, block17, blockBody17);
			break;
		case 18:
			launchSprite(2, unitSize, strength, block18, blockBody18);
			break;
		case 19:
			launchSprite(2, unitSize, strength, block19, blockBody19);
			break;
		}
	}

	@Override
	public void updateStage() {
		// These four flags are the ones loadResources set to true; clearing them here means they
		// hold only until updateStage first runs.
		game.paused = false;
		game.inactiveBalls = false;
		game.noMinimumSpeed = false;
		game.allowFollowSelect = false;
		textureAtlas.g();
	}

	@Override
	public void completeStage() {
		
		// The achievement is tried only when exactly one shot was taken and the player is signed
		// in; with maxShots at 3, finishing in two or three shots skips it.
		if (((game.shotsTaken == 1))&&(GameContext.getFrame().gamesHelper.isSignedIn()))
		{
			try {
				GameContext.getFrame().gamesHelper.getGamesClient().unlockAchievement(
					GameContext.getFrame().getString(R.string.steady_hand));
			} catch (Exception e) {
				// Any exception from the unlock is printed and swallowed, so the star update, save
				// and finish below still run when the unlock fails.
				e.printStackTrace();
			}

		}
		
		// PlatformLevel2 passes 1 and 2 here, while ObstacleLevel2 passes 11 and 12.
		updateStars(1, 2);
		saveProgress();
		finishStage();
	}

	void buildStage() {
		
		// Unlike ObstacleLevel2, the frame here is made of static bodies and uses grey for both
		// frame and glow.
		world.bodyType = BodyType.StaticBody;
		world.frameColor = GameScene.colorGrey;
		world.glowColor = GameScene.colorGrey;
		world.spriteColor = GameScene.colorTintB;
		// A single square frame is built at (300, -200), using the same unitSize and strength that
		// onPhase later hands to launchSprite.
		world.buildSquareFrame(unitSize, strength, 300.0f, -200.0f, false);
		
		// The first two numbers vary per sprite, for example 0 and 0 here and -200 and -200 for
		// platform2; each sprite gets 90 for both size arguments.
		platform1 = new org.andengine.c.f.c(0, 0, unitSize * 6, unitSize * 6, 
				game.solidSprites[2], game.getBaseFrame().p());
		platform2 = new org.andengine.c.f.c(-200, -200, unitSize * 6, unitSize * 6,
				game.solidSprites[2], game.getBaseFrame().p());
		platform3 = new org.andengine.c.f.c(600, 30, unitSize * 6, unitSize * 6,
				game.solidSprites[2], game.getBaseFrame().p());
		platform4 = new org.andengine.c.f.c(-350, -100, unitSize * 6, unitSize * 6,
				game.solidSprites[2], game.getBaseFrame().p());
		platform5 = new org.andengine.c.f.c(800, -500, unitSize * 6, unitSize * 6,
				game.solidSprites[2], game.getBaseFrame().p());
		platform6 = new org.andengine.c.f.c(330, -300, unitSize * 6, unitSize * 6,
				game.solidSprites[2], game.getBaseFrame().p());
		platform7 = new org.andengine.c.f.c(400, 0, unitSize * 6, unitSize * 6,
				game.solidSprites[2], game.getBaseFrame().p());
		platform8 = new org.andengine.c.f.c(0, 400, unitSize * 6, unitSize * 6,
				game.solidSprites[2], game.getBaseFrame().p());
		
		// The blocks are built exactly like the platforms, with the same size and the same
		// solidSprites[2].
		block9 = new org.andengine.c.f.c(-50, -150, unitSize * 6, unitSize * 6,
				game.solidSprites[2], game.getBaseFrame().p());
		block10 = new org.andengine.c.f.c(240, -100, unitSize * 6, unitSize * 6,
				game.solidSprites[2], game.getBaseFrame().p());
		block11 = new org.andengine.c.f.c(500, 200, unitSize * 6, unitSize * 6,
				game.solidSprites[2], game.getBaseFrame().p());
		block12 = new org.andengine.c.f.c(370, -170, unitSize * 6, unitSize * 6,
				game.solidSprites[2], game.getBaseFrame().p());
		block13 = new org.andengine.c.f.c(100, 100, unitSize * 6, unitSize * 6,
				game.solidSprites[2], game.getBaseFrame().p());
		block14 = new org.andengine.c.f.c(-270, -500, unitSize * 6, unitSize * 6,
				game.solidSprites[2], game.getBaseFrame().p());
		block15 = new org.andengine.c.f.c(500, 400, unitSize * 6, unitSize * 6,
				game.solidSprites[2], game.getBaseFrame().p());
		block16 = new org.andengine.c.f.c(40, -130, unitSize * 6, unitSize * 6,
				game.solidSprites[2], game.getBaseFrame().p());
		block17 = new org.andengine.c.f.c(310, 310, unitSize * 6, unitSize * 6,
				game.solidSprites[2], game.getBaseFrame().p());
		block18 = new org.andengine.c.f.c(130, 450, unitSize * 6, unitSize * 6,
				game.solidSprites[2], game.getBaseFrame().p());
		block19 = new org.andengine.c.f.c(-450, -350, unitSize * 6, unitSize * 6,
				game.solidSprites[2], game.getBaseFrame().p());
		
		// Every sprite receives GameScene.colorGrey, the same value used for the frame and glow
		// above.
		platform1.a(GameScene.colorGrey);
		platform2.a(GameScene.colorGrey);
		platform3.a(GameScene.colorGrey);
		platform4.a(GameScene.colorGrey);
		platform5.a(GameScene.colorGrey);
		platform6.a(GameScene.colorGrey);
		platform7.a(GameScene.colorGrey);
		platform8.a(GameScene.colorGrey);
		
		block9.a(GameScene.colorGrey);
		block10.a(GameScene.colorGrey);
		block11.a(GameScene.colorGrey);
		block12.a(GameScene.colorGrey);
		block13.a(GameScene.colorGrey);
		block14.a(GameScene.colorGrey);
		block15.a(GameScene.colorGrey);
		block16.a(GameScene.colorGrey);
		block17.a(GameScene.colorGrey);
		block18.a(GameScene.colorGrey);
		block19.a(GameScene.colorGrey);
		
		// static circle bodies centred on each sprite, radius 75% of half its width
		platformBody1 = org.andengine.d.a.a.c.a(
				game.physicsWorld,
				platform1.g() + platform1.a_() / 2,
				platform1.h() + platform1.m() / 2,
				(platform1.a_() / 2) * 0.75f,
				BodyType.StaticBody, GameScene.defaultFixture);
		// Same pattern for every remaining body: with each sprite 90 wide, the radius works out to
		// 45 * 0.75 = 33.75, so each body is smaller than the sprite it sits in.
		platformBody2 = org.andengine.d.a.a.c.a(
				game.physicsWorld,
				platform2.g() + platform2.a_() / 2,
				platform2.h() + platform2.m() / 2,
				(platform2.a_() / 2) * 0.75f,
				BodyType.StaticBody, GameScene.defaultFixture);
		platformBody3 = org.andengine.d.a.a.c.a(
				game.physicsWorld,
				platform3.g() + platform3.a_() / 2,
				platform3.h() + platform3.m() / 2,
				(platform3.a_() / 2) * 0.75f,
				BodyType.StaticBody, GameScene.defaultFixture);
		platformBody4 = org.andengine.d.a.a.c.a(
				game.physicsWorld,
				platform4.g() + platform4.a_() / 2,
				platform4.h() + platform4.m() / 2,
				(platform4.a_() / 2) * 0.75f,
				BodyType.StaticBody, GameScene.defaultFixture);
		platformBody5 = org.andengine.d.a.a.c.a(
				game.physicsWorld,
				platform5.g() + platform5.a_() / 2,
				platform5.h() + platform5.m() / 2,
				(platform5.a_() / 2) * 0.75f,
				BodyType.StaticBody, GameScene.defaultFixture);
		platformBody6 = org.andengine.d.a.a.c.a(
				game.physicsWorld,
				platform6.g() + platform6.a_() / 2,
				platform6.h() + platform6.m() / 2,
				(platform6.a_() / 2) * 0.75f,
				BodyType.StaticBody, GameScene.defaultFixture);
		platformBody7 = org.andengine.d.a.a.c.a(
				game.physicsWorld,
				platform7.g() + platform7.a_() / 2,
				platform7.h() + platform7.m() / 2,
				(platform7.a_() / 2) * 0.75f,
				BodyType.StaticBody, GameScene.defaultFixture);
		platformBody8 = org.andengine.d.a.a.c.a(
				game.physicsWorld,
				platform8.g() + platform8.a_() / 2,
				platform8.h() + platform8.m() / 2,
				(platform8.a_() / 2) * 0.75f,
				BodyType.StaticBody, GameScene.defaultFixture);
		blockBody9 = org.andengine.d.a.a.c.a(
				game.physicsWorld,
				block9.g() + block9.a_() / 2,
				block9.h() + block9.m() / 2,
				(block9.a_() / 2) * 0.75f,
				BodyType.StaticBody, GameScene.defaultFixture);
		blockBody10 = org.andengine.d.a.a.c.a(
				game.physicsWorld,
				block10.g() + block10.a_() / 2,
				block10.h() + block10.m() / 2,
				(block10.a_() / 2) * 0.75f,
				BodyType.StaticBody, GameScene.defaultFixture);
		blockBody11 = org.andengine.d.a.a.c.a(
				game.physicsWorld,
				block11.g() + block11.a_() / 2,
				block11.h() + block11.m() / 2,
				(block11.a_() / 2) * 0.75f,
				BodyType.StaticBody, GameScene.defaultFixture);
		blockBody12 = org.andengine.d.a.a.c.a(
				game.physicsWorld,
				block12.g() + block12.a_() / 2,
				block12.h() + block12.m() / 2,
				(block12.a_() / 2) * 0.75f,
				BodyType.StaticBody, GameScene.defaultFixture);
		blockBody13 = org.andengine.d.a.a.c.a(
				game.physicsWorld,
				block13.g() + block13.a_() / 2,
				block13.h() + block13.m() / 2,
				(block13.a_() / 2) * 0.75f,
				BodyType.StaticBody, GameScene.defaultFixture);
		blockBody14 = org.andengine.d.a.a.c.a(
				game.physicsWorld,
				block14.g() + block14.a_() / 2,
				block14.h() + block14.m() / 2,
				(block14.a_() / 2) * 0.75f,
				BodyType.StaticBody, GameScene.defaultFixture);
		blockBody15 = org.andengine.d.a.a.c.a(
				game.physicsWorld,
				block15.g() + block15.a_() / 2,
				block15.h() + block15.m() / 2,
				(block15.a_() / 2) * 0.75f,
				BodyType.StaticBody, GameScene.defaultFixture);
		blockBody16 = org.andengine.d.a.a.c.a(
				game.physicsWorld,
				block16.g() + block16.a_() / 2,
				block16.h() + block16.m() / 2,
				(block16.a_() / 2) * 0.75f,
				BodyType.StaticBody, GameScene.defaultFixture);
		blockBody17 = org.andengine.d.a.a.c.a(
				game.physicsWorld,
				block17.g() + block17.a_() / 2,
				block17.h() + block17.m() / 2,
				(block17.a_() / 2) * 0.75f,
				BodyType.StaticBody, GameScene.defaultFixture);
		blockBody18 = org.andengine.d.a.a.c.a(
				game.physicsWorld,
				block18.g() + block18.a_() / 2,
				block18.h() + block18.m() / 2,
				(block18.a_() / 2) * 0.75f,
				BodyType.StaticBody, GameScene.defaultFixture);
		blockBody19 = org.andengine.d.a.a.c.a(
				game.physicsWorld,
				block19.g() + block19.a_() / 2,
				block19.h() + block19.m() / 2,
				(block19.a_() / 2) * 0.75f,
				BodyType.StaticBody, GameScene.defaultFixture);
		// Each body carries a BodyUserData built around its own sprite; the other three arguments,
		// null, 1.0f and 0, are identical for all nineteen.
		platformBody1.setUserData(new BodyUserData(platform1, null, 1.0f, 0));
		platformBody2.setUserData(new BodyUserData(platform2, null, 1.0f, 0));
		platformBody3.setUserData(new BodyUserData(platform3, null, 1.0f, 0));
		platformBody4.setUserData(new BodyUserData(platform4, null, 1.0f, 0));
		platformBody5.setUserData(new BodyUserData(platform5, null, 1.0f, 0));
		platformBody6.setUserData(new BodyUserData(platform6, null, 1.0f, 0));
		platformBody7.setUserData(new BodyUserData(platform7, null, 1.0f, 0));
		platformBody8.setUserData(new BodyUserData(platform8, null, 1.0f, 0));
		blockBody9.setUserData(new BodyUserData(block9, null, 1.0f, 0));
		blockBody10.setUserData(new BodyUserData(block10, null, 1.0f, 0));
		blockBody11.setUserData(new BodyUserData(block11, null, 1.0f, 0));
		blockBody12.setUserData(new BodyUserData(block12, null, 1.0f, 0));
		blockBody13.setUserData(new BodyUserData(block13, null, 1.0f, 0));
		blockBody14.setUserData(new BodyUserData(block14, null, 1.0f, 0));
		blockBody15.setUserData(new BodyUserData(block15, null, 1.0f, 0));
		blockBody16.setUserData(new BodyUserData(block16, null, 1.0f, 0));
		blockBody17.setUserData(new BodyUserData(block17, null, 1.0f, 0));
		blockBody18.setUserData(new BodyUserData(block18, null, 1.0f, 0));
		blockBody19.setUserData(new BodyUserData(block19, null, 1.0f, 0));
		// All nineteen bodies are added to the inherited bodies list in the order platform 1 to 8,
		// then block 9 to 19.
		bodies.add(platformBody1);
		bodies.add(platformBody2);
		bodies.add(platformBody3);
		bodies.add(platformBody4);
		bodies.add(platformBody5);
		bodies.add(platformBody6);
		bodies.add(platformBody7);
		bodies.add(platformBody8);
		bodies.add(blockBody9);
		bodies.add(blockBody10);
		bodies.add(blockBody11);
		bodies.add(blockBody12);
		bodies.add(blockBody13);
		bodies.add(blockBody14);
		bodies.add(blockBody15);
		bodies.add(blockBody16);
		bodies.add(blockBody17);
		bodies.add(blockBody18);
		bodies.add(blockBody19);
		// Each sprite is passed to the game scene's b method as c_2, in the same 1 to 19 order as
		// the bodies.
		game.getGameScene().b((c_2) platform1);
		game.getGameScene().b((c_2) platform2);
		game.getGameScene().b((c_2) platform3);
		game.getGameScene().b((c_2) platform4);
		game.getGameScene().b((c_2) platform5);
		game.getGameScene().b((c_2) platform6);
		game.getGameScene().b((c_2) platform7);
		game.getGameScene().b((c_2) platform8);
		game.getGameScene().b((c_2) block9);
		game.getGameScene().b((c_2) block10);
		game.getGameScene().b((c_2) block11);
		game.getGameScene().b((c_2) block12);
		game.getGameScene().b((c_2) block13);
		game.getGameScene().b((c_2) block14);
		game.getGameScene().b((c_2) block15);
		game.getGameScene().b((c_2) block16);
		game.getGameScene().b((c_2) block17);
		game.getGameScene().b((c_2) block18);
		game.getGameScene().b((c_2) block19);
		
		// This sprite depends on touchZoneRegion, so it must come after loadResources; unlike the
		// blocks it uses GameContext.getFrame().p() rather than game.getBaseFrame().p().
		org.andengine.c.f.c regionSprite = new org.andengine.c.f.c(-280, -500, touchZoneRegion,
				GameContext.getFrame().p());
		regionSprite.g(1.5f);
		regionSprite.a(GameScene.colorLime);
		// The touch-zone sprite goes only into backgroundSprites and not through the b calls
		// above; addSprites then receives the whole list.
		backgroundSprites.add(regionSprite);

		addSprites(backgroundSprites);
	}

	void loadResources() {
		
		// maxRounds is 20 while onPhase handles only cases 1 to 19.
		maxRounds = 20;
		game.maxShots = 3;
		// These four flags start true here and stay so until updateStage sets all of them back to
		// false.
		game.paused = true;
		game.inactiveBalls = true;
		game.noMinimumSpeed = true;
		game.allowFollowSelect = true;
		
		loadParallaxLayers();
		
		// The atlas is built 1024 by 1024 and the SVG is then requested at atlasSize by atlasSize,
		// 1000 each.
		textureAtlas = new org.andengine.opengl.c.a.a.c(GameContext.getFrame().q(), 1024, 1024,
				org.andengine.opengl.c.f.b);

		touchZoneRegion = a_2.a(
				textureAtlas, GameContext.getFrame(),
				"touchZoneRectangle3.svg", atlasSize, atlasSize);

		// build textureAtlas
		try {
			// The atlas calls sit inside the try, after the region has been requested from it.
			textureAtlas.a(new org.andengine.opengl.c.a.b.a.a(0, 1, 1));
			textureAtlas.f();
		} catch (org.andengine.opengl.c.a.b.a.f e) {
			// On this exception the error is handed to org.andengine.f.e.a.a and the method
			// returns normally, so the constructor still goes on to buildStage.
			org.andengine.f.e.a.a(e);
		}
	}
}

/*
 * Builds an obstacle stage of one large frame and three square frames of dynamic bodies, then
 * changes it phase by phase. The constructor runs loadResources, which sets rounds, shots and a
 * zoom of 1.0, before buildStage sets the world's body type and colours and calls the frame
 * builders. onPhase turns three balls of group 0 grey and static for each of phases 1 to 3.
 * updateStage lifts maxZoom to 2.0, and completeStage records stars, saves and finishes, in that
 * order.
 */
package com.draravel.impact.levels;

import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.draravel.impact.main.GameScene;
import com.draravel.impact.bodies.BallGroup;

public class ObstacleLevel2 extends Stage {

	public ObstacleLevel2(org.andengine.c.d.e scene, org.andengine.c.d.e hud, GameScene game) {
		super(scene, hud, game);
		// Only minX, maxX and minY are set here, symmetric in x from -5000 to 5000; maxY is left
		// untouched.
		this.minX = -5000.0f;
		this.maxX = 5000.0f;
		this.minY = -5000.0f;
		loadResources();
		buildStage();
	}

	@Override
	public void onPhase(int value) {
		// Group 0 is the lead group, because buildLargeFrame runs first in buildStage. It must be
		// a BallGroup or the cast fails. The ball indices refer to positions inside that group.
		switch (value) {
		// Each case passes three indices with org.andengine.f.d.a.a, the grey colour, StaticBody
		// and true; any value other than 1, 2 or 3 matches no case and changes nothing.
		case 1:
			((BallGroup) world.groups.elementAt(0)).configureBall(7,
					org.andengine.f.d.a.a, GameScene.colorGrey,
					BodyType.StaticBody, true);
			((BallGroup) world.groups.elementAt(0)).configureBall(53,
					org.andengine.f.d.a.a, GameScene.colorGrey,
					BodyType.StaticBody, true);
			((BallGroup) world.groups.elementAt(0)).configureBall(55,
					org.andengine.f.d.a.a, GameScene.colorGrey,
					BodyType.StaticBody, true);
			break;
		case 2:
			((BallGroup) world.groups.elementAt(0)).configureBall(6,
					org.andengine.f.d.a.a, GameScene.colorGrey,
					BodyType.StaticBody, true);
			((BallGroup) world.groups.elementAt(0)).configureBall(12,
					org.andengine.f.d.a.a, GameScene.colorGrey,
					BodyType.StaticBody, true);
			((BallGroup) world.groups.elementAt(0)).configureBall(13,
					org.andengine.f.d.a.a, GameScene.colorGrey,
					BodyType.StaticBody, true);
			break;
		case 3:
			((BallGroup) world.groups.elementAt(0)).configureBall(11,
					org.andengine.f.d.a.a, GameScene.colorGrey,
					BodyType.StaticBody, true);
			((BallGroup) world.groups.elementAt(0)).configureBall(18,
					org.andengine.f.d.a.a, GameScene.colorGrey,
					BodyType.StaticBody, true);
			((BallGroup) world.groups.elementAt(0)).configureBall(19,
					org.andengine.f.d.a.a, GameScene.colorGrey,
					BodyType.StaticBody, true);
			break;
		}
	}

	@Override
	public void updateStage() {
		game.maxZoom = 2.0f;
	}

	@Override
	public void completeStage() {
		updateStars(11, 12);
		saveProgress();
		finishStage();
	}

	void buildStage() {
		
		// The body type and the three colours are assigned before any frame is built, so all four
		// frame calls below run after they are in place.
		world.bodyType = BodyType.DynamicBody;
		world.frameColor = new org.andengine.f.d.a(0.0f, 1.0f, 1.0f);
		world.glowColor = new org.andengine.f.d.a(0.0f, 1.0f, 1.0f);
		world.spriteColor = new org.andengine.f.d.a(0.8f, 0.1f, 0.5f);
		world.buildLargeFrame(180,4,0,-500,false);
		world.buildSquareFrame(15,4,300,-1500,false);
		world.buildSquareFrame(15,4,-1000,-120,false);
		world.buildSquareFrame(15,4,1000,300,false);
	}

	void loadResources() {
		maxRounds = 4;
		game.maxShots = 14;
		game.paused = false;
		game.maxZoom = 1.0f;
		
		loadParallaxLayers();
	}
}

/*
 * Builds a level with one large frame and three zone objects, each with a static physics body,
 * plus a scaled field background drawn from an SVG texture. The constructor sets the x and y
 * bounds, then runs initLevel, which loads the atlas and region, then buildStage. Phase 1 pauses
 * the game, removes the main zone's body from the bodies list, passes it to physicsWorld.a, builds
 * a narrower large frame at that zone and posts a DetachZoneRunnable. Phase 2 does the same for
 * the upper and lower zones, using small frames and a DetachZonesRunnable.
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

public class ThreeZoneLevel extends Stage
{
    /**
     * Package-private, which lets DetachZoneRunnable and DetachZonesRunnable in this package read
     * them through their owner field.
     */
    org.andengine.c.f.c mainZone;
    org.andengine.c.f.c upperZone;
    org.andengine.c.f.c lowerZone;

    private Body        mainBody;
    private Body        upperBody;
    private Body        lowerBody;

    private org.andengine.opengl.c.a.a.c atlas;
    private org.andengine.opengl.c.c.b   region;

    private float               halfHeight = 2.0f;
    private float               halfWidth  = 60.0f;
    private int                 textureSize = 800;

    public ThreeZoneLevel(final org.andengine.c.d.e sceneManager,
                          final org.andengine.c.d.e context,
                          final com.draravel.impact.main.GameScene aScene)
    {
        super(sceneManager, context, aScene);

        // These bounds are set before initLevel and buildStage so that both see them.
        this.maxX = 700.0f;
        this.minY = -80.0f;

        initLevel();
        buildStage();
    }

    @Override
    public void onPhase(int aPhase)
    {
    	// offset is declared in case 1 but is in scope for the whole switch block; case 2 assigns
    	// it before reading it.
    	switch(aPhase)
    	{
    	case 1:
    	    // Phase 1 sets paused and replaces the colors buildStage used with colorPurple and
    	    // colorPlain. Phase 2 sets neither, so both values carry over.
    	    game.paused = true;

    		this.world.frameColor = GameScene.colorPurple;
    		this.world.glowColor = GameScene.colorPurple;
    		this.world.spriteColor = GameScene.colorPlain;

    		// The frame uses 60 * 0.8 = 48 as half width. Its position is the zone's g plus half
    		// its a_, and its h plus half its m, each minus the offset computed for those same
    		// half sizes.
    		Vector2 offset = WorldBuilder.computeLargeOffset(halfWidth * 0.8f, halfHeight);
            // mainBody leaves the bodies list before it is passed to physicsWorld.a. mainZone
            // itself stays in place until the runnable posted below passes it to the scene's c.
            this.bodies.remove(mainBody);
            this.game.physicsWorld.a(mainBody);

            this.world.buildLargeFrame(halfWidth * 0.8f, halfHeight,
            		mainZone.g() + mainZone.a_() * 0.5f - offset.x,
            		mainZone.h() + mainZone.m() * 0.5f - offset.y, false);

            GameContext.getFrame().a(new DetachZoneRunnable(this));
    		break;

    	case 2:
            // Both small frames use half width 60 * 0.5 = 30 and share the single offset computed
            // here.
            offset = WorldBuilder.computeWideOffset(halfWidth * 0.5f, halfHeight);

            this.bodies.remove(upperBody);
            this.game.physicsWorld.a(upperBody);
    		world.buildSmallFrame(halfWidth * 0.5f, halfHeight,
    				upperZone.g() + upperZone.a_() * 0.5f - offset.x,
    				upperZone.h() + upperZone.m() * 0.5f - offset.y, false);

    		this.bodies.remove(lowerBody);
            this.game.physicsWorld.a(lowerBody);
    		world.buildSmallFrame(halfWidth * 0.5f, halfHeight,
    				lowerZone.g() + lowerZone.a_() * 0.5f - offset.x,
    				lowerZone.h() + lowerZone.m() * 0.5f - offset.y, false);

            // A single runnable covers both zones and is posted only after both bodies are removed
            // and both frames are built.
            GameContext.getFrame().a(new DetachZonesRunnable(this));
    		break;
    	}
    }

    @Override
    public void updateStage()
    {
    	atlas.g();
    }

    @Override
    public void completeStage()
    {
        // Thresholds 18 and 23 for updateStars, then save, then finish.
        this.updateStars(18, 23);
        this.saveProgress();

        this.finishStage();
    }

    void buildStage()
    {
        // The offset is computed for half width 60 and half height 2, the same sizes given to
        // buildLargeFrame at (850, 100). It then places the zones and the field relative to that
        // frame.
        Vector2 offset = WorldBuilder.computeLargeOffset(halfWidth, halfHeight);

        this.world.bodyType = BodyType.DynamicBody;
        this.world.frameColor = new org.andengine.f.d.a(0.00f, 1.00f, 1.00f);
        this.world.glowColor = new org.andengine.f.d.a(0.00f, 1.00f, 1.00f);
        this.world.spriteColor = new org.andengine.f.d.a(0.80f, 0.10f, 0.50f);
        this.world.buildLargeFrame(halfWidth, halfHeight, 850, 100, false);

        // Each zone's y is 100 + offset.y minus half its size: 140 for the 280 square, 87.5 for
        // the 175 squares. The 280 square main zone sits at x 500. The upper and lower zones sit
        // at x 900, 300 above and 300 below, so they are 600 apart.
        this.mainZone = new org.andengine.c.f.c(850 - 350, 100 + offset.y - 140,
                280, 280, this.game.solidSprites[2], game.getBaseFrame().p());

        this.upperZone = new org.andengine.c.f.c(850 + 50, 100 + offset.y - 175.0f * 0.5f - 300,
                175, 175, this.game.solidSprites[2], game.getBaseFrame().p());

        this.lowerZone = new org.andengine.c.f.c(850 + 50, 100 + offset.y - 175.0f * 0.5f + 300,
                175, 175, this.game.solidSprites[2], game.getBaseFrame().p());

        this.mainZone.a(GameScene.colorPurple);
        this.upperZone.a(GameScene.colorPurple);
        this.lowerZone.a(GameScene.colorPurple);

        // Each static body is placed from its zone's g, a_, h and m values, so the zones must be
        // built first. The size argument is half of a_ times 0.75.
        mainBody = org.andengine.d.a.a.c.a(game.physicsWorld,
                mainZone.g() + mainZone.a_() * 0.5f,
                mainZone.h() + mainZone.m() * 0.5f,
                mainZone.a_() * 0.5f * 0.75f, BodyType.StaticBody,
                GameScene.defaultFixture);

        upperBody = org.andengine.d.a.a.c.a(game.physicsWorld,
                upperZone.g() + upperZone.a_() * 0.5f,
                upperZone.h() + upperZone.m() * 0.5f,
                upperZone.a_() * 0.5f * 0.75f, BodyType.StaticBody,
                GameScene.defaultFixture);

        lowerBody = org.andengine.d.a.a.c.a(game.physicsWorld,
                lowerZone.g() + lowerZone.a_() * 0.5f,
                lowerZone.h() + lowerZone.m() * 0.5f,
                lowerZone.a_() * 0.5f * 0.75f, BodyType.StaticBody,
                GameScene.defaultFixture);

        mainBody.setUserData(new BodyUserData(this.mainZone, null, 1, 0));
        upperBody.setUserData(new BodyUserData(this.upperZone, null, 1, 0));
        lowerBody.setUserData(new BodyUserData(this.lowerZone, null, 1, 0));

        this.bodies.add(mainBody);
        this.bodies.add(upperBody);
        this.bodies.add(lowerBody);

        this.game.getGameScene().b((c_2) mainZone);
        this.game.getGameScene().b((c_2) upperZone);
        this.game.getGameScene().b((c_2) lowerZone);

        // With textureSize 800, textureSize / 2 is 400 in integer arithmetic. The field therefore
        // starts 400 left of and above the point (offset.x + 850, offset.y + 100).
        org.andengine.c.f.c fieldSprite = new org.andengine.c.f.c(
        		offset.x + 850 - textureSize / 2,
        		offset.y + 100 - textureSize / 2,
        		region, GameContext.getFrame().p());
    	fieldSprite.g(2.0f);
    	fieldSprite.a(0, 1, 1, 0.30f);

        backgroundSprites.add(fieldSprite);

        this.addSprites(backgroundSprites);
    }

    void initLevel()
    {
        // Four rounds and 30 shots; the region is later requested at 800 by 800 within a 1024 by
        // 1024 atlas.
        this.maxRounds = 4;
        this.game.maxShots = 30;
        this.game.paused = false;

        this.loadParallaxLayers();

    	atlas = new org.andengine.opengl.c.a.a.c(GameContext.getFrame()
    			.q(), 1024, 1024, org.andengine.opengl.c.f.b);

    	region = a_2.a(
    			atlas, GameContext.getFrame(), "touchZoneRectangle1.svg",
    			textureSize, textureSize);

    	// If atlas.a or atlas.f throws, the exception is passed to org.andengine.f.e.a.a and not
    	// rethrown, so buildStage still runs.
    	try {
    		atlas.a(new org.andengine.opengl.c.a.b.a.a(0, 1, 1));
    		atlas.f();
    	} catch (org.andengine.opengl.c.a.b.a.f e) {
    		org.andengine.f.e.a.a(e);
    	}
    }
}

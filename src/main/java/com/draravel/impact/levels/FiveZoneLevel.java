/*
 * Sets up a level with one large frame whose ball group has selected balls made static, five zone
 * objects each paired with a static physics body, and a rotated background drawn from an SVG
 * texture. The constructor runs initLevel first, which fixes the round and shot limits and loads
 * the atlas and region. It then runs buildStage, which reads that region for the background.
 * Phases 1 to 5 each pass one zone and its body to launchSprite in turn, and phase 1 also recolors
 * the world first. updateStage calls the atlas's g method, and completeStage scores, saves and
 * finishes the stage.
 */
package com.draravel.impact.levels;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;

import com.draravel.impact.main.GameContext;
import com.draravel.impact.main.GameScene;
import com.draravel.impact.bodies.BallGroup;
import com.draravel.impact.bodies.BodyUserData;

import org.andengine.c.c_2;
import org.andengine.d.b.c.a.a.a.a_2;

/**
 * Relies on Stage for the world, game, bodies and backgroundSprites fields, and for launchSprite,
 * updateStars, saveProgress and finishStage.
 */
public class FiveZoneLevel extends Stage
{
    /**
     * One static body per zone, created in buildStage. Each body pairs with the zone field of the
     * same ordinal, and onPhase passes each pair to launchSprite.
     */
    private Body                firstBody;
    private Body                secondBody;
    private Body                thirdBody;
    private Body                fourthBody;
    private Body                fifthBody;

    /**
     * Both are created in initLevel. region is read only by buildStage for the background, while
     * updateStage works on atlas on every call.
     */
    private org.andengine.opengl.c.a.a.c atlas;
    private org.andengine.opengl.c.c.b   region;

    /**
     * Five zone objects, each 60 * 0.25 * 6 = 90 wide and high, all added to the game scene in
     * buildStage.
     */
    private org.andengine.c.f.c firstZone;
    private org.andengine.c.f.c secondZone;
    private org.andengine.c.f.c thirdZone;
    private org.andengine.c.f.c fourthZone;
    private org.andengine.c.f.c fifthZone;

    /**
     * halfWidth and halfHeight feed both the frame (60 and 2) and each launch, which gets
     * halfWidth * 0.25 = 15 and halfHeight * 2 = 4.
     */
    private float               halfHeight = 2.0f;
    private float               halfWidth  = 60.0f;
    /**
     * Requested size of the SVG region, 500 by 500, which fits inside the 1024 by 1024 atlas.
     */
    private int                 textureSize = 500;

    public FiveZoneLevel(final org.andengine.c.d.e sceneManager,
            final org.andengine.c.d.e context,
            final com.draravel.impact.main.GameScene aScene)
    {
        super(sceneManager, context, aScene);
        // initLevel must come before buildStage, because buildStage reads region and region is
        // null until initLevel assigns it.
        initLevel();
        buildStage();
    }

    @Override
    public void onPhase(int aPhase)
    {
        // Phases 1 to 5 launch the first through fifth zone in that fixed order; any other value
        // matches no case and does nothing.
        switch (aPhase)
        {
        case 1:
            // Phase 1 replaces the purple and plain colors set in buildStage with the triples 0,
            // 1, 1 and 0.8, 0.1, 0.5 before the first launch. Later phases set no colors, so these
            // values stay in effect.
            this.world.frameColor = new org.andengine.f.d.a(0.00f, 1.00f, 1.00f);
            this.world.glowColor = new org.andengine.f.d.a(0.00f, 1.00f, 1.00f);
            this.world.spriteColor = new org.andengine.f.d.a(0.80f, 0.10f, 0.50f);
            // Each launch passes 2, then 15 (60 * 0.25) and 4 (2 * 2), then the zone and its
            // matching body.
            this.launchSprite(2, halfWidth * 0.25f, halfHeight * 2, firstZone,
                    firstBody);
            break;
        case 2:
            this.launchSprite(2, halfWidth * 0.25f, halfHeight * 2, secondZone,
                    secondBody);
            break;
        case 3:
            this.launchSprite(2, halfWidth * 0.25f, halfHeight * 2, thirdZone,
                    thirdBody);
            break;
        case 4:
            this.launchSprite(2, halfWidth * 0.25f, halfHeight * 2, fourthZone,
                    fourthBody);
            break;
        case 5:
            this.launchSprite(2, halfWidth * 0.25f, halfHeight * 2, fifthZone,
                    fifthBody);
            break;
        }
    }

    @Override
    public void updateStage()
    {
        // atlas is assigned in initLevel during construction, so it is non-null for any call made
        // after the constructor returns.
        atlas.g();
    }

    @Override
    public void completeStage()
    {
        // Passes the thresholds 42 and 52 to updateStars before saving progress; finishStage is
        // called last, after the save.
        this.updateStars(42, 52);
        this.saveProgress();

        this.finishStage();
    }

    void buildStage()
    {
        // The purple frame and glow set here hold until phase 1 replaces them.
        this.world.frameColor = GameScene.colorPurple;
        this.world.glowColor = GameScene.colorPurple;
        this.world.spriteColor = GameScene.colorPlain;

        // bodyType and the colors are all assigned before buildLargeFrame is called. That call
        // gets half width 60, half height 2 and position -100, -100.
        this.world.bodyType = BodyType.DynamicBody;
        this.world.buildLargeFrame(halfWidth, halfHeight, -100, -100, false);

        // The code casts element 0 of pendingBlocks to BallGroup, so buildLargeFrame must have
        // left a BallGroup there. The loop marks indices 0 to 59 active before any configureBall
        // call, and every index passed to configureBall below lies in that range.
        for(int index = 0; index < 60; index++)
        {
            ((BallGroup)(this.world.pendingBlocks.elementAt(0)))
                .setActive(index, true);
        }

        // Turn the listed balls of the group into static ones
        ((BallGroup)(this.world.pendingBlocks.elementAt(0)))
        .configureBall(22, org.andengine.f.d.a.b_3, org.andengine.f.d.a.a,
                BodyType.StaticBody, false);

        ((BallGroup)(this.world.pendingBlocks.elementAt(0)))
        .configureBall(30, org.andengine.f.d.a.b_3, org.andengine.f.d.a.a,
                BodyType.StaticBody, false);

        ((BallGroup)(this.world.pendingBlocks.elementAt(0)))
        .configureBall(37, org.andengine.f.d.a.b_3, org.andengine.f.d.a.a,
                BodyType.StaticBody, false);

        ((BallGroup)(this.world.pendingBlocks.elementAt(0)))
        .configureBall(42, org.andengine.f.d.a.b_3, org.andengine.f.d.a.a,
                BodyType.StaticBody, false);

        ((BallGroup)(this.world.pendingBlocks.elementAt(0)))
        .configureBall(48, org.andengine.f.d.a.b_3, org.andengine.f.d.a.a,
                BodyType.StaticBody, false);

        ((BallGroup)(this.world.pendingBlocks.elementAt(0)))
        .configureBall(36, org.andengine.f.d.a.b_3, org.andengine.f.d.a.a,
                BodyType.StaticBody, false);

        ((BallGroup)(this.world.pendingBlocks.elementAt(0)))
        .configureBall(50, org.andengine.f.d.a.b_3, org.andengine.f.d.a.a,
                BodyType.StaticBody, false);

        ((BallGroup)(this.world.pendingBlocks.elementAt(0)))
        .configureBall(56, org.andengine.f.d.a.b_3, org.andengine.f.d.a.a,
                BodyType.StaticBody, false);

        ((BallGroup)(this.world.pendingBlocks.elementAt(0)))
        .configureBall(58, org.andengine.f.d.a.b_3, org.andengine.f.d.a.a,
                BodyType.StaticBody, false);

        ((BallGroup)(this.world.pendingBlocks.elementAt(0)))
        .configureBall(1, org.andengine.f.d.a.b_3, org.andengine.f.d.a.a,
                BodyType.StaticBody, false);

        ((BallGroup)(this.world.pendingBlocks.elementAt(0)))
        .configureBall(6, org.andengine.f.d.a.b_3, org.andengine.f.d.a.a,
                BodyType.StaticBody, false);

        ((BallGroup)(this.world.pendingBlocks.elementAt(0)))
        .configureBall(13, org.andengine.f.d.a.b_3, org.andengine.f.d.a.a,
                BodyType.StaticBody, false);

        ((BallGroup)(this.world.pendingBlocks.elementAt(0)))
        .configureBall(21, org.andengine.f.d.a.b_3, org.andengine.f.d.a.a,
                BodyType.StaticBody, false);

        ((BallGroup)(this.world.pendingBlocks.elementAt(0)))
        .configureBall(45, org.andengine.f.d.a.b_3, org.andengine.f.d.a.a,
                BodyType.StaticBody, false);

        ((BallGroup)(this.world.pendingBlocks.elementAt(0)))
        .configureBall(7, org.andengine.f.d.a.b_3, org.andengine.f.d.a.a,
                BodyType.StaticBody, false);

        ((BallGroup)(this.world.pendingBlocks.elementAt(0)))
        .configureBall(47, org.andengine.f.d.a.b_3, org.andengine.f.d.a.a,
                BodyType.StaticBody, false);

        ((BallGroup)(this.world.pendingBlocks.elementAt(0)))
        .configureBall(53, org.andengine.f.d.a.b_3, org.andengine.f.d.a.a,
                BodyType.StaticBody, false);

        ((BallGroup)(this.world.pendingBlocks.elementAt(0)))
        .configureBall(55, org.andengine.f.d.a.b_3, org.andengine.f.d.a.a,
                BodyType.StaticBody, false);

        ((BallGroup)(this.world.pendingBlocks.elementAt(0)))
        .configureBall(0, org.andengine.f.d.a.b_3, org.andengine.f.d.a.a,
                BodyType.StaticBody, false);

        ((BallGroup)(this.world.pendingBlocks.elementAt(0)))
        .configureBall(3, org.andengine.f.d.a.b_3, org.andengine.f.d.a.a,
                BodyType.StaticBody, false);

        ((BallGroup)(this.world.pendingBlocks.elementAt(0)))
        .configureBall(8, org.andengine.f.d.a.b_3, org.andengine.f.d.a.a,
                BodyType.StaticBody, false);

        ((BallGroup)(this.world.pendingBlocks.elementAt(0)))
        .configureBall(14, org.andengine.f.d.a.b_3, org.andengine.f.d.a.a,
                BodyType.StaticBody, false);

        ((BallGroup)(this.world.pendingBlocks.elementAt(0)))
        .configureBall(44, org.andengine.f.d.a.b_3, org.andengine.f.d.a.a,
                BodyType.StaticBody, false);

        ((BallGroup)(this.world.pendingBlocks.elementAt(0)))
        .configureBall(2, org.andengine.f.d.a.b_3, org.andengine.f.d.a.a,
                BodyType.StaticBody, false);

        ((BallGroup)(this.world.pendingBlocks.elementAt(0)))
        .configureBall(46, org.andengine.f.d.a.b_3, org.andengine.f.d.a.a,
                BodyType.StaticBody, false);

        ((BallGroup)(this.world.pendingBlocks.elementAt(0)))
        .configureBall(52, org.andengine.f.d.a.b_3, org.andengine.f.d.a.a,
                BodyType.StaticBody, false);

        ((BallGroup)(this.world.pendingBlocks.elementAt(0)))
        .configureBall(54, org.andengine.f.d.a.b_3, org.andengine.f.d.a.a,
                BodyType.StaticBody, false);

        ((BallGroup)(this.world.pendingBlocks.elementAt(0)))
        .configureBall(29, org.andengine.f.d.a.b_3, org.andengine.f.d.a.a,
                BodyType.StaticBody, false);

        ((BallGroup)(this.world.pendingBlocks.elementAt(0)))
        .configureBall(49, org.andengine.f.d.a.b_3, org.andengine.f.d.a.a,
                BodyType.StaticBody, false);

        ((BallGroup)(this.world.pendingBlocks.elementAt(0)))
        .configureBall(43, org.andengine.f.d.a.b_3, org.andengine.f.d.a.a,
                BodyType.StaticBody, false);

        ((BallGroup)(this.world.pendingBlocks.elementAt(0)))
        .configureBall(51, org.andengine.f.d.a.b_3, org.andengine.f.d.a.a,
                BodyType.StaticBody, false);

        // Each zone is 90 by 90 (60 * 0.25 * 6) and uses solidSprites[2]. The first two arguments
        // place it, from (250, 150) for the first zone to (430, 100) for the fifth.
        firstZone = new org.andengine.c.f.c(250, 150,
                halfWidth * 0.25f * 6, halfWidth * 0.25f * 6, this.game.solidSprites[2],
                game.getBaseFrame().p());

        secondZone = new org.andengine.c.f.c(-100, 250,
                halfWidth * 0.25f * 6, halfWidth * 0.25f * 6, this.game.solidSprites[2],
                game.getBaseFrame().p());

        thirdZone = new org.andengine.c.f.c(120, 400,
                halfWidth * 0.25f * 6, halfWidth * 0.25f * 6, this.game.solidSprites[2],
                game.getBaseFrame().p());

        fourthZone = new org.andengine.c.f.c(200, 240,
                halfWidth * 0.25f * 6, halfWidth * 0.25f * 6, this.game.solidSprites[2],
                game.getBaseFrame().p());

        fifthZone = new org.andengine.c.f.c(430, 100,
                halfWidth * 0.25f * 6, halfWidth * 0.25f * 6, this.game.solidSprites[2],
                game.getBaseFrame().p());

        // Gives every zone the same 0, 1, 1 triple that phase 1 later sets as the world frame
        // color.
        this.firstZone.a(0.00f, 1.00f, 1.00f);
        this.secondZone.a(0.00f, 1.00f, 1.00f);
        this.thirdZone.a(0.00f, 1.00f, 1.00f);
        this.fourthZone.a(0.00f, 1.00f, 1.00f);
        this.fifthZone.a(0.00f, 1.00f, 1.00f);

        // Each body is created static in game.physicsWorld at the zone's g plus half its a_, and
        // its h plus half its m. Its size argument is half of a_ times 0.75. These values are read
        // from the zone just built, so each zone must exist before its body.
        firstBody = org.andengine.d.a.a.c.a(game.physicsWorld,
                firstZone.g() + firstZone.a_() * 0.5f,
                firstZone.h() + firstZone.m() * 0.5f,
                firstZone.a_() * 0.5f * 0.75f, BodyType.StaticBody,
                GameScene.defaultFixture);

        secondBody = org.andengine.d.a.a.c.a(game.physicsWorld,
                secondZone.g() + secondZone.a_() * 0.5f,
                secondZone.h() + secondZone.m() * 0.5f,
                secondZone.a_() * 0.5f * 0.75f, BodyType.StaticBody,
                GameScene.defaultFixture);

        thirdBody = org.andengine.d.a.a.c.a(game.physicsWorld,
                thirdZone.g() + thirdZone.a_() * 0.5f,
                thirdZone.h() + thirdZone.m() * 0.5f,
                thirdZone.a_() * 0.5f * 0.75f, BodyType.StaticBody,
                GameScene.defaultFixture);

        fourthBody = org.andengine.d.a.a.c.a(game.physicsWorld,
                fourthZone.g() + fourthZone.a_() * 0.5f,
                fourthZone.h() + fourthZone.m() * 0.5f,
                fourthZone.a_() * 0.5f * 0.75f, BodyType.StaticBody,
                GameScene.defaultFixture);

        fifthBody = org.andengine.d.a.a.c.a(game.physicsWorld,
                fifthZone.g() + fifthZone.a_() * 0.5f,
                fifthZone.h() + fifthZone.m() * 0.5f,
                fifthZone.a_() * 0.5f * 0.75f, BodyType.StaticBody,
                GameScene.defaultFixture);

        // Each body's user data holds its zone along with null, 1 and 0, tying the physics body to
        // that zone object.
        firstBody.setUserData(new BodyUserData(this.firstZone, null, 1, 0));
        secondBody.setUserData(new BodyUserData(this.secondZone, null, 1, 0));
        thirdBody.setUserData(new BodyUserData(this.thirdZone, null, 1, 0));
        fourthBody.setUserData(new BodyUserData(this.fourthZone, null, 1, 0));
        fifthBody.setUserData(new BodyUserData(this.fifthZone, null, 1, 0));

        // Added to the Stage's bodies list in the same first-to-fifth order the phases use.
        this.bodies.add(firstBody);
        this.bodies.add(secondBody);
        this.bodies.add(thirdBody);
        this.bodies.add(fourthBody);
        this.bodies.add(fifthBody);

        // Each zone is cast to c_2 for the scene's b call.
        this.game.getGameScene().b((c_2)firstZone);
        this.game.getGameScene().b((c_2)secondZone);
        this.game.getGameScene().b((c_2)thirdZone);
        this.game.getGameScene().b((c_2)fourthZone);
        this.game.getGameScene().b((c_2)fifthZone);

        // The background uses the region from initLevel and spans 1500 by 3000 from (-1000,
        // -1500). It then gets d(45) and a(0, 1, 1, 0.3f).
        org.andengine.c.f.c bkgndSprite = new org.andengine.c.f.c(
                -1000, -1500, 1500, 3000, this.region,
                GameContext.getFrame().p());
        bkgndSprite.d(45);
        bkgndSprite.a(0, 1, 1, 0.3f);

        // The background goes into backgroundSprites, and the whole list is then passed to
        // addSprites.
        this.backgroundSprites.add(bkgndSprite);
        this.addSprites(backgroundSprites);
    }

    void initLevel()
    {
        // Six rounds and 90 shots; paused is cleared here.
        this.maxRounds = 6;
        this.game.maxShots = 90;
        this.game.paused = false;

        // loadParallaxLayers runs before the atlas is created.
        this.loadParallaxLayers();

        // The 1024 by 1024 atlas holds the SVG region, which is requested at textureSize by
        // textureSize, here 500 by 500.
        atlas = new org.andengine.opengl.c.a.a.c(GameContext.getFrame()
                .q(), 1024, 1024, org.andengine.opengl.c.f.b);

        region = a_2.a(
                atlas, GameContext.getFrame(), "touchZoneRectangle1.svg",
                textureSize, textureSize);

        // atlas.f is reached only if atlas.a returns normally. If either throws the checked
        // org.andengine.opengl.c.a.b.a.f, the exception goes to org.andengine.f.e.a.a and
        // initLevel returns normally, so the constructor still proceeds to buildStage.
        try {
            atlas.a(new org.andengine.opengl.c.a.b.a.a(0, 1, 1));
            atlas.f();
        } catch (org.andengine.opengl.c.a.b.a.f e) {
            org.andengine.f.e.a.a(e);
        }
    }
}

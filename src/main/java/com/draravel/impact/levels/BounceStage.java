/*
 * Level with one small frame and five static bodies, which three phases turn into frames one after
 * another. The constructor runs initStage and then buildStage. buildStage creates each sprite and
 * its body and lists the body in bodies, so finishStage can tear it down. onPhase calls
 * launchSprite, which takes a body off that list before removing it. Phase 1 pauses the game under
 * purple colours. Phase 3 unpauses it and restores the colours buildStage set. completeStage
 * scores against 14 and 17 shots, saves progress and finishes the stage.
 */
package com.draravel.impact.levels;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.draravel.impact.main.GameScene;
import com.draravel.impact.bodies.BodyUserData;

import org.andengine.c.c_2;

public class BounceStage extends Stage {

    private org.andengine.c.f.c largeSprite;
    private org.andengine.c.f.c mediumSprite;
    private org.andengine.c.f.c smallSprite;
    private org.andengine.c.f.c leftSprite;
    private org.andengine.c.f.c rightSprite;
    private Body largeBody;
    private Body mediumBody;
    private Body smallBody;
    private Body leftBody;
    private Body rightBody;
    /**
     * Gap passed to the frame builders; phase 3 doubles it to 4.
     */
    private float halfHeight = 2;
    /**
     * Block size of the large frame. Sprite sides are six times their block size, so 360 for
     * large, 180 for medium and 90 for each of the three small ones.
     */
    private float baseSize = 60;

    public BounceStage(org.andengine.c.d.e engine, org.andengine.c.d.e scene, GameScene game) {

        super(engine, scene, game);

        initStage();
        buildStage();
    }

    @Override
    public void completeStage() {

        // 14 or fewer shots gives 3 stars, 15 to 17 gives 2, and more leaves the stars field as it
        // is.
        updateStars(14, 17);
        saveProgress();
        finishStage();
    }

    @Override
    public void onPhase(int phase) {

        switch (phase) {
            case 1:
                game.paused = true;
                world.frameColor = GameScene.colorPurple;
                world.glowColor = GameScene.colorPurple;
                world.spriteColor = GameScene.colorPlain;

                // Size 0 builds a large frame with blocks of 60 and gap 2 where the large sprite
                // stood.
                launchSprite(0, baseSize, halfHeight, largeSprite, largeBody);
                break;
            case 2:
                // Size 1 uses blocks of 30, half the large frame's size.
                launchSprite(1, baseSize / 2, halfHeight, mediumSprite, mediumBody);
                break;
            case 3:

                game.paused = false;

                world.frameColor = new org.andengine.f.d.a(0f, 1f, 1f);
                world.glowColor = new org.andengine.f.d.a(0f, 1f, 1f);
                world.spriteColor = new org.andengine.f.d.a(.8f, .1f, .5f);

                // All three small bodies become square frames with blocks of 15 and gap 4.
                launchSprite(2, baseSize / 4, halfHeight * 2, smallSprite, smallBody);
                launchSprite(2, baseSize / 4, halfHeight * 2, leftSprite, leftBody);
                launchSprite(2, baseSize / 4, halfHeight * 2, rightSprite, rightBody);

                break;
        }
    }

    @Override
    public void updateStage() {

    }

    void buildStage() {

        // The world settings are assigned ahead of the buildSmallFrame call below, which gets
        // blocks of 30, gap 2 and position -300, 200.
        world.bodyType = BodyType.DynamicBody;

        world.frameColor = new org.andengine.f.d.a(0f, 1f, 1f);
        world.glowColor = new org.andengine.f.d.a(0f, 1f, 1f);
        world.spriteColor = new org.andengine.f.d.a(.8f, .1f, .5f);

        world.buildSmallFrame(baseSize / 2, halfHeight, -300, 200, false);
        // Each sprite is square with side baseSize/n*6, for example 360 for the large one at 0, 0.
        largeSprite = new org.andengine.c.f.c(0, 0, baseSize * 6, baseSize * 6, game.solidSprites[2], game
                .getBaseFrame().p());
        mediumSprite = new org.andengine.c.f.c(300, -200, baseSize / 2 * 6, baseSize / 2 * 6,
                game.solidSprites[2], game.getBaseFrame().p());
        smallSprite = new org.andengine.c.f.c(500, 0, baseSize / 4 * 6, baseSize / 4 * 6, game.solidSprites[2],
                game.getBaseFrame().p());
        leftSprite = new org.andengine.c.f.c(-350, 80, baseSize / 4 * 6, baseSize / 4 * 6, game.solidSprites[2],
                game.getBaseFrame().p());
        rightSprite = new org.andengine.c.f.c(700, -400, baseSize / 4 * 6, baseSize / 4 * 6,
                game.solidSprites[2], game.getBaseFrame().p());

        largeSprite.a(GameScene.colorPurple);
        mediumSprite.a(GameScene.colorPurple);
        smallSprite.a(0, 1, 1);
        leftSprite.a(0, 1, 1);
        rightSprite.a(0, 1, 1);

        // Each body is static and is placed from its sprite at g()+a_()/2, h()+m()/2, with
        // a_()/2*0.75 passed as the size argument.
        largeBody = org.andengine.d.a.a.c.a(game.physicsWorld, largeSprite.g() + largeSprite.a_() / 2,
                largeSprite.h() + largeSprite.m() / 2, largeSprite.a_() / 2 * .75f,
                BodyType.StaticBody, GameScene.defaultFixture);

        mediumBody = org.andengine.d.a.a.c.a(game.physicsWorld, mediumSprite.g() + mediumSprite.a_() / 2,
                mediumSprite.h() + mediumSprite.m() / 2, mediumSprite.a_() / 2 * .75f,
                BodyType.StaticBody, GameScene.defaultFixture);

        smallBody = org.andengine.d.a.a.c.a(game.physicsWorld, smallSprite.g() + smallSprite.a_() / 2,
                smallSprite.h() + smallSprite.m() / 2, smallSprite.a_() / 2 * .75f,
                BodyType.StaticBody, GameScene.defaultFixture);

        leftBody = org.andengine.d.a.a.c.a(game.physicsWorld, leftSprite.g() + leftSprite.a_() / 2,
                leftSprite.h() + leftSprite.m() / 2, leftSprite.a_() / 2 * .75f,
                BodyType.StaticBody, GameScene.defaultFixture);

        rightBody = org.andengine.d.a.a.c.a(game.physicsWorld, rightSprite.g() + rightSprite.a_() / 2,
                rightSprite.h() + rightSprite.m() / 2, rightSprite.a_() / 2 * .75f,
                BodyType.StaticBody, GameScene.defaultFixture);

        // finishStage reads the sprite back from this user data for every body still in bodies, so
        // each listed body needs it.
        largeBody.setUserData(new BodyUserData(largeSprite, null, 1, 0));
        mediumBody.setUserData(new BodyUserData(mediumSprite, null, 1, 0));
        smallBody.setUserData(new BodyUserData(smallSprite, null, 1, 0));
        leftBody.setUserData(new BodyUserData(leftSprite, null, 1, 0));
        rightBody.setUserData(new BodyUserData(rightSprite, null, 1, 0));

        // Listed so that finishStage detaches and destroys whatever launchSprite has not already
        // taken.
        bodies.add(largeBody);
        bodies.add(mediumBody);
        bodies.add(smallBody);
        bodies.add(leftBody);
        bodies.add(rightBody);

        game.getGameScene().b((c_2) largeSprite);
        game.getGameScene().b((c_2) mediumSprite);
        game.getGameScene().b((c_2) smallSprite);
        game.getGameScene().b((c_2) leftSprite);
        game.getGameScene().b((c_2) rightSprite);

    }

    void initStage() {

        // Six rounds and 20 shots, a shot limit above both star thresholds of 14 and 17.
        maxRounds = 6;
        game.maxShots = 20;
        game.paused = false;

        loadParallaxLayers();
    }
}

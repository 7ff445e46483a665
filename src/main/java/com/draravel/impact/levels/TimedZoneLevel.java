/*
 * Builds a level with a large frame, a square frame and two zone objects, each paired with a
 * static body, and registers a repeating timer object that wraps a StageLoader. Phase 1 passes the
 * timer to engine.b and launches the right zone, then the left one. updateStage passes the timer
 * to engine.b on every call once it exists. On throw round 10 a tip toast is posted to the UI
 * thread.
 */
package com.draravel.impact.levels;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;

import com.draravel.impact.main.GameContext;
import com.draravel.impact.main.GameScene;
import com.draravel.impact.bodies.BodyUserData;

import org.andengine.c.c_2;

public class TimedZoneLevel extends Stage
{
    private Body                leftBody;
    private Body                rightBody;

    private org.andengine.c.f.c leftZone;
    private org.andengine.c.f.c rightZone;

    /**
     * Assigned inside the engine.a call in buildStage, with arguments 0.10f and true around a
     * StageLoader for this level.
     */
    private org.andengine.b.b.c.b timer;
    int                         stage    = 1;

    /**
     * The large frame gets half width 15 * 4 = 60 and half height 4 / 2 = 2. Each zone is 6 * 15 =
     * 90 square, and each launch gets 15 and 4.
     */
    private float               blockHeight = 4.0f;
    private float               blockSize   = 15.0f;

    /**
     * The constructor must run initLevel before buildStage, since buildStage builds frames
     * and zones on the settings initLevel prepares.
     */
    public TimedZoneLevel(final org.andengine.c.d.e sceneManager,
            final org.andengine.c.d.e context,
            final com.draravel.impact.main.GameScene aScene)
    {
        super(sceneManager, context, aScene);
        initLevel();
        buildStage();
    }

    @Override
    public void onPhase(int aPhase)
    {
        if (aPhase == 1)
        {
            // The same timer handler passed to engine.a in buildStage is handed to engine.b
            // here, so phase 1 works on the timer registered at setup.
            engine.b(timer);

            // The right zone launches first, then the left, each with 2, blockSize 15 and
            // blockHeight 4.
            this.launchSprite(2, blockSize, blockHeight, rightZone, rightBody);
            this.launchSprite(2, blockSize, blockHeight, leftZone, leftBody);
        }
    }

    @Override
    public void onThrow(int aRound)
    {
        // Only round 10 shows the tip; runOnUiThread puts the Toast on the Android UI thread.
        if (aRound == 10)
        {
            GameContext.getFrame().runOnUiThread(new TipToastRunnable(this));
        }
    }

    @Override
    public void updateStage()
    {
        // The timer is null only if buildStage has not yet run, so the check keeps an early
        // call from passing null.
        if (timer != null)
        {
            engine.b(timer);
        }
    }

    @Override
    public void completeStage()
    {
        // Thresholds 9 and 15 for updateStars, then save, then finish.
        this.updateStars(9, 15);
        this.saveProgress();

        this.finishStage();
    }

    void buildStage()
    {
        this.world.bodyType = BodyType.DynamicBody;
        this.world.frameColor = new org.andengine.f.d.a(0.00f, 1.00f, 1.00f);
        this.world.glowColor = new org.andengine.f.d.a(0.00f, 1.00f, 1.00f);
        this.world.spriteColor = new org.andengine.f.d.a(0.80f, 0.10f, 0.50f);

        // A large frame at (600, -100) and a 15 by 4 square frame at (1000, 100), both built with
        // the dynamic body type and the colors set above.
        this.world.buildLargeFrame(blockSize * 4, blockHeight / 2, 600, -100, false);

        this.world.buildSquareFrame(blockSize, blockHeight, 1000, 100, false);

        // The timer field is set in the same expression that hands it to engine.a, so it is
        // non-null from this point on.
        engine.a(timer = new org.andengine.b.b.c.b(0.10f, true, new StageLoader(this)));

        // The zones sit at (850, 250) and (-100, 50), each 90 square. The bodies below read each
        // zone's g, h, a_ and m values, so the zones must be created first.
        rightZone = new org.andengine.c.f.c(850, 250, 6 * blockSize,
                6 * blockSize, game.solidSprites[2], game.getBaseFrame().p());

        leftZone = new org.andengine.c.f.c(-100, 50, 6 * blockSize, 6
                * blockSize, game.solidSprites[2], game.getBaseFrame().p());

        this.rightZone.a(0.00f, 1.00f, 1.00f);
        this.leftZone.a(0.00f, 1.00f, 1.00f);

        // Same placement as the other levels: g plus half of a_, h plus half of m, and a size
        // argument of half of a_ times 0.75.
        rightBody = org.andengine.d.a.a.c.a(game.physicsWorld,
                rightZone.g() + rightZone.a_() * 0.5f,
                rightZone.h() + rightZone.m() * 0.5f,
                rightZone.a_() * 0.5f * 0.75f, BodyType.StaticBody,
                GameScene.defaultFixture);

        leftBody = org.andengine.d.a.a.c.a(game.physicsWorld,
                leftZone.g() + leftZone.a_() * 0.5f,
                leftZone.h() + leftZone.m() * 0.5f,
                leftZone.a_() * 0.5f * 0.75f, BodyType.StaticBody,
                GameScene.defaultFixture);

        rightBody.setUserData(new BodyUserData(this.rightZone, null, 1, 0));
        leftBody.setUserData(new BodyUserData(this.leftZone, null, 1, 0));

        this.bodies.add(rightBody);
        this.bodies.add(leftBody);

        this.game.getGameScene().b((c_2) rightZone);
        this.game.getGameScene().b((c_2) leftZone);
    }

    void initLevel()
    {
        // Four rounds and 20 shots. This level creates no atlas, so updateStage works only with
        // the timer.
        this.maxRounds = 4;
        this.game.maxShots = 20;
        this.game.paused = false;

        this.loadParallaxLayers();
    }
}

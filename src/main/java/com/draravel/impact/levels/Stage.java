/*
 * Base for a level. It keeps the star count, the restart and advance flags, the play bounds, and
 * the lists of bodies and touch zones that subclasses fill while building. In the shown
 * subclasses, completeStage scores with updateStars, records with saveProgress and tears down with
 * finishStage. finishStage posts detach tasks to the frame and destroys the listed bodies. It then
 * leaves, restarts, or hands the engine a RestartListener. advanceStage and saveProgress share one
 * level order, so a change to it must be made in both.
 */
package com.draravel.impact.levels;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.draravel.impact.main.GameContext;
import com.draravel.impact.main.GameScene;
import com.draravel.impact.bodies.BodyUserData;
import com.draravel.impact.bodies.WorldBuilder;

import java.util.LinkedList;

import org.andengine.c.c_2;

public abstract class Stage {

    /**
     * Stays at 1 unless updateStars raises it to 2 or 3.
     */
    public int stars = 1;
    public int maxRounds = 1;
    public boolean restartPending = false;
    public boolean removing = false;
    /**
     * Play bounds default to plus or minus 1000000, except maxY, which is 480; subclasses narrow
     * them.
     */
    public float minX = -1000000;
    public float maxX = 1000000;
    public float minY = -1000000;
    public float maxY = 480;
    public boolean advancePending = false;
    protected org.andengine.c.d.e engine;
    protected org.andengine.c.d.e scene;
    protected GameScene game;
    protected WorldBuilder world;
    org.andengine.c.f.c currentSprite;
    private LinkedList<org.andengine.c.f.c> touchZones = new LinkedList<org.andengine.c.f.c>();
    private org.andengine.c.f.c touchZone;
    protected LinkedList<org.andengine.c.f.c> backgroundSprites = new LinkedList<org.andengine.c.f.c>();
    /**
     * Bodies that finishStage detaches and destroys; launchSprite removes entries before
     * destroying them itself.
     */
    protected LinkedList<Body> bodies = new LinkedList<Body>();

    public Stage(org.andengine.c.d.e engine, org.andengine.c.d.e scene, GameScene game) {

        this.engine = engine;
        this.scene = scene;
        this.game = game;
        this.world = game.getEntityFactory();
        // Cleared for each new stage, because finishStage branches on it.
        game.spawnPaused = false;

    }

    /**
     * Detachment is not done in place; one DetachSpriteTask per touch zone is posted to the frame.
     */
    private void detachSprites() {

        for (org.andengine.c.f.c sprite : touchZones) {
            GameContext.getFrame().a(new DetachSpriteTask(Stage.this, sprite));
        }
    }

    protected void finishStage() {

        // clearStage is a subclass hook, a no-op by default, and runs before any teardown.
        clearStage();

        // Each listed body's sprite is detached and the body is destroyed by the physics world.
        if (!bodies.isEmpty()) {
            for (Body body : bodies) {
                org.andengine.c.f.c sprite = ((BodyUserData) body.getUserData()).getSprite();
                GameContext.getFrame().a(new DetachBodySpriteTask(Stage.this, sprite));
                game.physicsWorld.a(body);
            }
        }

        detachSprites();

        // Set before the hooks so onStageCleared and updateStage see an active level.
        game.levelActive = true;
        onStageCleared();
        updateStage();

        // When set, the counters and shot limits are reset and the stage restarts or leaves at
        // once. Otherwise the engine is handed an object built from 3f, false and a
        // RestartListener.
        if (game.spawnPaused) {

            GameContext.getFrame().a(new ClearPendingSpritesTask(Stage.this));

            game.shotsTaken = 0;
            game.destroyedCount = 0;
            game.maxShots = 0;
            game.levelActive = false;
            game.unlimitedShots = false;
            world.pendingBlocks.clear();

            if (restartPending) {
                game.startLevel(game.levelId, scene);
                restartPending = false;
            } else {
                game.onLeave();
                GameContext.showScene(scene);
                GameContext.loader.activate();
            }

        } else
            engine.a(new org.andengine.b.b.c.b(3f, false, new RestartListener(Stage.this)));

    }

    /**
     * Thresholds are inclusive shot counts. With 14 and 17, 14 shots gives 3 stars, 17 gives 2,
     * and 18 leaves stars unchanged.
     */
    protected void updateStars(int takes3stars, int takes2stars) {
        if (game.shotsTaken <= takes3stars)
            stars = 3;
        else if (game.shotsTaken <= takes2stars)
            stars = 2;
    }

    protected void addSprites(LinkedList<org.andengine.c.f.c> sprites) {

        // currentSprite and touchZone are overwritten on each pass and end on the last sprite.
        for (org.andengine.c.f.c sprite : sprites) {
            currentSprite = sprite;
            // The zone takes the sprite's g(), h(), a_(), m() and E() values, then copies s(), l()
            // with c_(), and i() across.
            touchZone = new ButtonTouchZone(Stage.this, currentSprite.g(),
                    currentSprite.h(), currentSprite.a_(), currentSprite.m(), sprite.E(),
                    GameContext.getFrame().p());
            touchZone.a(currentSprite.s());
            touchZone.b(currentSprite.l(), currentSprite.c_());
            touchZone.d(currentSprite.i());
            // Drawn below the other entities (z-index -1).
            touchZone.a(-1);
            // Listed so that detachSprites and pulseSprites reach it, and registered with the
            // engine twice, once through each call.
            this.touchZones.add(touchZone);
            engine.a((org.andengine.c.d.d) touchZone);
            engine.b((c_2) touchZone);
        }

    }

    public abstract void completeStage();

    public abstract void updateStage();

    /**
     * The hooks below do nothing here; subclasses override only those they use.
     */
    public void onShot(int shots) {
    }

    public void onThrow(int shots) {
    }

    public void onPhase(int phase) {
    }

    public void onStageCleared() {
    }

    protected void clearStage() {
    }

    /**
     * size picks the frame: 0 large, 1 small, 2 square. Any other value builds no frame but still
     * destroys the body and posts the sprite's removal.
     */
    protected void launchSprite(int size, float blockSize, float gap,
                                org.andengine.c.f.c sprite, Body body) {

        Vector2 offset;
        // Taken off bodies first so finishStage does not destroy this body a second time.
        bodies.remove(body);
        game.physicsWorld.a(body);

        switch (size) {
            case 0:
                offset = WorldBuilder.computeLargeOffset(blockSize, gap);
                // The frame origin is the sprite's g()+a_()/2, h()+m()/2, less the builder's
                // offset for that block size and gap.
                world.buildLargeFrame(blockSize, gap,
                        sprite.g() + sprite.a_() / 2 - offset.x,
                        sprite.h() + sprite.m() / 2 - offset.y, false);
                break;
            case 1:
                offset = WorldBuilder.computeWideOffset(blockSize, gap);
                world.buildSmallFrame(blockSize, gap, sprite.g() + sprite.a_() / 2
                        - offset.x, sprite.h() + sprite.m() / 2 - offset.y, false);
                break;
            case 2:
                offset = WorldBuilder.computeOffset(blockSize, gap);

                world.buildSquareFrame(blockSize, gap,
                        sprite.g() + sprite.a_() / 2 - offset.x,
                        sprite.h() + sprite.m() / 2 - offset.y, false);
                break;
        }

        // Removal is posted to the frame as a RemoveChildTask after the frame has been built.
        GameContext.getFrame().a(new RemoveChildTask(Stage.this, sprite));
    }

    public void pulseSprites() {

        for (org.andengine.c.f.c sprite : touchZones)
            sprite.a(new org.andengine.c.a.a(.5f, sprite.r(), 0));
    }

    /**
     * Disposes the world before finishStage, the same first step closeStage takes.
     */
    public void resetStage() {
        world.dispose();
        finishStage();
    }

    /**
     * Leaves a won stage from the victory menu: the world is disposed as resetStage does, shots are
     * unblocked again (dispose blocks them), then the stage advances.
     */
    public void closeStage() {
        world.dispose();
        game.levelActive = false;
        advanceStage();
    }

    public void advanceStage() {

        game.unlimitedShots = false;
        world.pendingBlocks.clear();

        // A pending restart takes priority over a pending advance, and each flag is cleared once
        // it has been acted on.
        if (restartPending) {
            game.startLevel(game.levelId, scene);
            restartPending = false;
        } else if (advancePending) {

            // Leaving level 5 by Next loads the ad banner (as restoreScene does) unless ad-free.
            if (game.levelId == 5) {
                try {
                    if (!GameContext.getFrame().adFree)
                        GameContext.getFrame().loadAdOnUi();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Next level: 19 goes to 21, 42 and 41 both go to 44, 43 wraps to 1, and any other
            // level adds one.
            if (game.levelId == 19 || game.levelId == 42)
                game.startLevel(game.levelId + 2, scene);
            else if (game.levelId == 41)
                game.startLevel(game.levelId + 3, scene);
            else if (game.levelId == 43)
                game.startLevel(1, scene);
            else
                game.startLevel(game.levelId + 1, scene);

            advancePending = false;
        } else {
            game.onLeave();
            GameContext.showScene(scene);
            GameContext.loader.activate();
        }
    }

    protected void saveProgress() {

        // Unlocks the same next level advanceStage would start, for example 41 unlocks 44; level
        // 43 unlocks nothing. unlockedLevel is only ever raised.
        if (game.levelId == 19 || game.levelId == 42) {
            if (GameContext.settings.unlockedLevel < game.levelId + 2)
                GameContext.settings.unlockedLevel = game.levelId + 2;
        } else if (game.levelId == 41) {
            if (GameContext.settings.unlockedLevel < game.levelId + 3)
                GameContext.settings.unlockedLevel = game.levelId + 3;
        } else if (game.levelId != 43) {
            if (GameContext.settings.unlockedLevel < game.levelId + 1)
                GameContext.settings.unlockedLevel = game.levelId + 1;
        }

        // The stored rating is raised and never lowered before the settings are written to
        // savegame.ser.
        if (GameContext.settings.getStarRating(game.levelId) < stars)
            GameContext.settings.setStarRating(game.levelId, stars);

        GameContext.getFrame().saveGame("savegame.ser", GameContext.settings);
    }

    protected void loadParallaxLayers() {

        // Textures are reloaded only when reloadParallax is set.
        if (game.reloadParallax) {
            game.backTexture.k();
            game.middleTexture.k();
            game.frontTexture.k();

            org.andengine.opengl.c.a.a.b.a(game.backTexture, GameContext.getFrame(), "parallaxGameBack.png");
            org.andengine.opengl.c.a.a.b.a(game.middleTexture, GameContext.getFrame(), "parallaxGameMiddle.png");
            org.andengine.opengl.c.a.a.b.a(game.frontTexture, GameContext.getFrame(), "parallaxGameFront.png");
        }
    }

    public void onTick(int counter) {
    }

}

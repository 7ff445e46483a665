/*
 * Builds a stage from one large ball frame: some balls get a static body type and the rest are
 * flagged active. It also adds a translucent touch square behind them and a touch-handling
 * instruction overlay. The constructor runs initScene, which loads both atlases and sets the shot
 * limit, then buildStage. On the first throw with limited shots, the scene sets removing and gives
 * TutorialRestoreTask2 to the frame. TouchZoneSprite and TouchZoneAdvanceTask then page through
 * the instruction images using the shared step counter and instructionTexture. When the stage is
 * cleared, the HUD is shown and a SpriteRemover is queued. On completion the scene rates stars,
 * saves progress and finishes.
 */
package com.draravel.impact.levels;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.draravel.impact.bodies.BallGroup;
import com.draravel.impact.bodies.WorldBuilder;
import com.draravel.impact.main.BaseFrame;
import com.draravel.impact.main.GameContext;
import com.draravel.impact.main.GameScene;

import org.andengine.opengl.c.a.a.a_2;

public class TutorialScene2 extends Stage
{
    /**
     * Shared with TouchZoneAdvanceTask, which calls k() on it and loads the next image into it. It
     * must be created by loadTextures before any touch reaches the overlay.
     */
    a_2 instructionTexture;

    // ===========================================================
    // Fields
    // ===========================================================

    private org.andengine.opengl.c.c.b zoneRegion;
    /**
     * Private and read only in loadTextures, where it becomes the touch zone's region.
     */
    private org.andengine.opengl.c.c.b instructionRegion;
    /**
     * The overlay that TutorialRestoreTask2 hands to the HUD. Its own touch handler drives the
     * step sequence until TouchZoneAdvanceTask passes it to the HUD's b and c calls.
     */
    org.andengine.c.f.c touchZone;
    /**
     * Assigned only in initScene, after loadTextures. updateStage calls g() on it, so updateStage
     * depends on construction having finished.
     */
    private org.andengine.opengl.c.a.a.c zoneTexture;
    /**
     * TouchZoneAdvanceTask increments this before testing it. A value of 1 matches the image
     * loaded in loadTextures, 2 loads the second image, and 3 or more ends the overlay.
     */
    int step = 1;

    // ===========================================================
    // Constructors
    // ===========================================================

    public TutorialScene2(org.andengine.c.d.e backgroundSprites, org.andengine.c.d.e sprites, GameScene game)
    {
        super(backgroundSprites, sprites, game);
        minX = -1000;
        minY = -380f;
        // initScene must run before buildStage because it creates zoneRegion, which the touch
        // square needs.
        initScene();
        buildStage();
    }

    /**
     * Creates a 1024 by 1024 atlas from frame.q(), loads the first instruction image at its origin
     * and calls f() on the atlas. It then wraps the region in a TouchZoneSprite at 0,0 that uses
     * frame.p().
     */
    private void loadTextures()
    {
        BaseFrame frame = GameContext.getFrame();

        // ---instructions
        instructionTexture = new a_2(frame.q(), 1024, 1024,
                org.andengine.opengl.c.f.b);
        instructionRegion = org.andengine.opengl.c.a.a.b.a(instructionTexture,
                frame, "instruction8_1.png", 0, 0);
        instructionTexture.f();
        // The sprite keeps this scene so its task can reach step, instructionTexture, touchZone
        // and removing.
        touchZone = new TouchZoneSprite(this, 0, 0, instructionRegion, frame.p(),
                frame);
    }

    @Override
    public void onThrow(int round)
    {
        // only the first round
        if (round != 1)
            return;

        // With unlimited shots the overlay is never put up, so step and removing keep their
        // current values.
        if (!game.unlimitedShots) {
            // Set before the task is handed off. TouchZoneAdvanceTask sets it back to false once
            // the last step passes.
            removing = true;
            GameContext.getFrame().a(new TutorialRestoreTask2(this));
        }
    }

    @Override
    public void onStageCleared()
    {
        game.showHud();
        GameContext.getFrame().a(new SpriteRemover(this));
    }

    /**
     * Side of the square touch zone image in pixels; buildStage also uses it to place the
     * square.
     */
    private int zoneSize = 1000;

    /**
     * Calls g() on both atlases. zoneTexture is null until initScene has run.
     */
    @Override
    public void updateStage()
    {
        zoneTexture.g();
        instructionTexture.g();
    }

    @Override
    public void completeStage() {
        updateStars(6, 10);
        saveProgress();
        finishStage();
    }

    /**
     * Builds the large frame at 0,0 with purple frame and glow colours, then edits the first
     * pending block ball by ball. Next it adds a translucent square placed from comPosition, and
     * finally passes all background sprites to addSprites.
     */
    void buildStage()
    {
        // This uses the same 60 and 2 that buildLargeFrame receives below, and is read only to
        // place the touch square.
        Vector2 comPosition = WorldBuilder.computeLargeOffset(60, 2);

        // Assigned before buildLargeFrame is called, so any reads of them inside that call see
        // these values.
        world.bodyType = BodyDef.BodyType.DynamicBody;
        world.frameColor = GameScene.colorPurple;
        world.glowColor = GameScene.colorPurple;
        world.spriteColor = GameScene.colorPlain;
        // Element 0 of pendingBlocks must be a BallGroup, because each following line casts it.
        // Across those lines, 34 indices go to configureBall with a static body type and 26 go to
        // setActive. Together the two lists cover every index from 0 to 59 exactly once.
        world.buildLargeFrame(60, 2, 0, 0, false);
        ((BallGroup) world.pendingBlocks.elementAt(0)).configureBall(44, org.andengine.f.d.a.b_3, org.andengine.f.d.a.a, BodyDef.BodyType.StaticBody, false);
        ((BallGroup) world.pendingBlocks.elementAt(0)).configureBall(0, org.andengine.f.d.a.b_3, org.andengine.f.d.a.a, BodyDef.BodyType.StaticBody, false);
        ((BallGroup) world.pendingBlocks.elementAt(0)).configureBall(1, org.andengine.f.d.a.b_3, org.andengine.f.d.a.a, BodyDef.BodyType.StaticBody, false);
        ((BallGroup) world.pendingBlocks.elementAt(0)).configureBall(45, org.andengine.f.d.a.b_3, org.andengine.f.d.a.a, BodyDef.BodyType.StaticBody, false);
        ((BallGroup) world.pendingBlocks.elementAt(0)).configureBall(53, org.andengine.f.d.a.b_3, org.andengine.f.d.a.a, BodyDef.BodyType.StaticBody, false);
        ((BallGroup) world.pendingBlocks.elementAt(0)).configureBall(7, org.andengine.f.d.a.b_3, org.andengine.f.d.a.a, BodyDef.BodyType.StaticBody, false);
        ((BallGroup) world.pendingBlocks.elementAt(0)).configureBall(55, org.andengine.f.d.a.b_3, org.andengine.f.d.a.a, BodyDef.BodyType.StaticBody, false);
        ((BallGroup) world.pendingBlocks.elementAt(0)).configureBall(47, org.andengine.f.d.a.b_3, org.andengine.f.d.a.a, BodyDef.BodyType.StaticBody, false);
        ((BallGroup) world.pendingBlocks.elementAt(0)).configureBall(21, org.andengine.f.d.a.b_3, org.andengine.f.d.a.a, BodyDef.BodyType.StaticBody, false);
        ((BallGroup) world.pendingBlocks.elementAt(0)).configureBall(29, org.andengine.f.d.a.b_3, org.andengine.f.d.a.a, BodyDef.BodyType.StaticBody, false);
        ((BallGroup) world.pendingBlocks.elementAt(0)).configureBall(49, org.andengine.f.d.a.b_3, org.andengine.f.d.a.a, BodyDef.BodyType.StaticBody, false);
        ((BallGroup) world.pendingBlocks.elementAt(0)).configureBall(57, org.andengine.f.d.a.b_3, org.andengine.f.d.a.a, BodyDef.BodyType.StaticBody, false);
        ((BallGroup) world.pendingBlocks.elementAt(0)).configureBall(41, org.andengine.f.d.a.b_3, org.andengine.f.d.a.a, BodyDef.BodyType.StaticBody, false);
        ((BallGroup) world.pendingBlocks.elementAt(0)).configureBall(59, org.andengine.f.d.a.b_3, org.andengine.f.d.a.a, BodyDef.BodyType.StaticBody, false);
        ((BallGroup) world.pendingBlocks.elementAt(0)).configureBall(51, org.andengine.f.d.a.b_3, org.andengine.f.d.a.a, BodyDef.BodyType.StaticBody, false);
        ((BallGroup) world.pendingBlocks.elementAt(0)).configureBall(43, org.andengine.f.d.a.b_3, org.andengine.f.d.a.a, BodyDef.BodyType.StaticBody, false);
        ((BallGroup) world.pendingBlocks.elementAt(0)).configureBall(42, org.andengine.f.d.a.b_3, org.andengine.f.d.a.a, BodyDef.BodyType.StaticBody, false);
        ((BallGroup) world.pendingBlocks.elementAt(0)).configureBall(38, org.andengine.f.d.a.b_3, org.andengine.f.d.a.a, BodyDef.BodyType.StaticBody, false);
        ((BallGroup) world.pendingBlocks.elementAt(0)).configureBall(33, org.andengine.f.d.a.b_3, org.andengine.f.d.a.a, BodyDef.BodyType.StaticBody, false);
        ((BallGroup) world.pendingBlocks.elementAt(0)).configureBall(27, org.andengine.f.d.a.b_3, org.andengine.f.d.a.a, BodyDef.BodyType.StaticBody, false);
        ((BallGroup) world.pendingBlocks.elementAt(0)).configureBall(19, org.andengine.f.d.a.b_3, org.andengine.f.d.a.a, BodyDef.BodyType.StaticBody, false);
        ((BallGroup) world.pendingBlocks.elementAt(0)).configureBall(11, org.andengine.f.d.a.b_3, org.andengine.f.d.a.a, BodyDef.BodyType.StaticBody, false);
        ((BallGroup) world.pendingBlocks.elementAt(0)).configureBall(4, org.andengine.f.d.a.b_3, org.andengine.f.d.a.a, BodyDef.BodyType.StaticBody, false);
        ((BallGroup) world.pendingBlocks.elementAt(0)).configureBall(5, org.andengine.f.d.a.b_3, org.andengine.f.d.a.a, BodyDef.BodyType.StaticBody, false);
        ((BallGroup) world.pendingBlocks.elementAt(0)).configureBall(6, org.andengine.f.d.a.b_3, org.andengine.f.d.a.a, BodyDef.BodyType.StaticBody, false);
        ((BallGroup) world.pendingBlocks.elementAt(0)).configureBall(12, org.andengine.f.d.a.b_3, org.andengine.f.d.a.a, BodyDef.BodyType.StaticBody, false);
        ((BallGroup) world.pendingBlocks.elementAt(0)).configureBall(13, org.andengine.f.d.a.b_3, org.andengine.f.d.a.a, BodyDef.BodyType.StaticBody, false);
        ((BallGroup) world.pendingBlocks.elementAt(0)).configureBall(20, org.andengine.f.d.a.b_3, org.andengine.f.d.a.a, BodyDef.BodyType.StaticBody, false);
        ((BallGroup) world.pendingBlocks.elementAt(0)).configureBall(28, org.andengine.f.d.a.b_3, org.andengine.f.d.a.a, BodyDef.BodyType.StaticBody, false);
        ((BallGroup) world.pendingBlocks.elementAt(0)).configureBall(35, org.andengine.f.d.a.b_3, org.andengine.f.d.a.a, BodyDef.BodyType.StaticBody, false);
        ((BallGroup) world.pendingBlocks.elementAt(0)).configureBall(34, org.andengine.f.d.a.b_3, org.andengine.f.d.a.a, BodyDef.BodyType.StaticBody, false);
        ((BallGroup) world.pendingBlocks.elementAt(0)).configureBall(40, org.andengine.f.d.a.b_3, org.andengine.f.d.a.a, BodyDef.BodyType.StaticBody, false);
        ((BallGroup) world.pendingBlocks.elementAt(0)).configureBall(39, org.andengine.f.d.a.b_3, org.andengine.f.d.a.a, BodyDef.BodyType.StaticBody, false);
        ((BallGroup) world.pendingBlocks.elementAt(0)).configureBall(50, org.andengine.f.d.a.b_3, org.andengine.f.d.a.a, BodyDef.BodyType.StaticBody, false);
        ((BallGroup) world.pendingBlocks.elementAt(0)).setActive(52, true);
        ((BallGroup) world.pendingBlocks.elementAt(0)).setActive(54, true);
        ((BallGroup) world.pendingBlocks.elementAt(0)).setActive(2, true);
        ((BallGroup) world.pendingBlocks.elementAt(0)).setActive(3, true);
        ((BallGroup) world.pendingBlocks.elementAt(0)).setActive(46, true);
        ((BallGroup) world.pendingBlocks.elementAt(0)).setActive(8, true);
        ((BallGroup) world.pendingBlocks.elementAt(0)).setActive(9, true);
        ((BallGroup) world.pendingBlocks.elementAt(0)).setActive(10, true);
        ((BallGroup) world.pendingBlocks.elementAt(0)).setActive(14, true);
        ((BallGroup) world.pendingBlocks.elementAt(0)).setActive(15, true);
        ((BallGroup) world.pendingBlocks.elementAt(0)).setActive(16, true);
        ((BallGroup) world.pendingBlocks.elementAt(0)).setActive(17, true);
        ((BallGroup) world.pendingBlocks.elementAt(0)).setActive(18, true);
        ((BallGroup) world.pendingBlocks.elementAt(0)).setActive(22, true);
        ((BallGroup) world.pendingBlocks.elementAt(0)).setActive(23, true);
        ((BallGroup) world.pendingBlocks.elementAt(0)).setActive(24, true);
        ((BallGroup) world.pendingBlocks.elementAt(0)).setActive(25, true);
        ((BallGroup) world.pendingBlocks.elementAt(0)).setActive(26, true);
        ((BallGroup) world.pendingBlocks.elementAt(0)).setActive(48, true);
        ((BallGroup) world.pendingBlocks.elementAt(0)).setActive(30, true);
        ((BallGroup) world.pendingBlocks.elementAt(0)).setActive(31, true);
        ((BallGroup) world.pendingBlocks.elementAt(0)).setActive(32, true);
        ((BallGroup) world.pendingBlocks.elementAt(0)).setActive(56, true);
        ((BallGroup) world.pendingBlocks.elementAt(0)).setActive(36, true);
        ((BallGroup) world.pendingBlocks.elementAt(0)).setActive(37, true);
        ((BallGroup) world.pendingBlocks.elementAt(0)).setActive(58, true);

        // With zoneSize 1000, x is comPosition.x minus 1500 and y is comPosition.y minus 500.
        // zoneSize / 2 uses integer division, so an odd size such as 1001 would still give 500.
        org.andengine.c.f.c touchSquare = new org.andengine.c.f.c(comPosition.x + 0 - zoneSize
                * 1.5f, comPosition.y + 0 - zoneSize / 2, zoneRegion, GameContext
                .getFrame().p());
        touchSquare.g(2);
        touchSquare.a(0.0f, 1.0f, 1.0f, 0.3f);
        backgroundSprites.add(touchSquare);

        addSprites(backgroundSprites);
    }

    // ===========================================================
    // Methods
    // ===========================================================

    void initScene()
    {
        // Runs first so instructionTexture and touchZone exist before the rest of setup.
        loadTextures();
        game.maxShots = 35;
        game.paused = false;
        loadParallaxLayers();

        // zoneSize is read here, after its field initializer has run. Field initializers complete
        // after super returns and before the constructor body calls initScene.
        zoneTexture = new org.andengine.opengl.c.a.a.c(GameContext.getFrame()
                .q(), 1024, 1024, org.andengine.opengl.c.f.b);
        zoneRegion = org.andengine.d.b.c.a.a.a.a_2.a(zoneTexture, GameContext
                .getFrame(), "touchZoneRectangle1.svg", zoneSize, zoneSize);
        // Only the a() and f() calls on zoneTexture are guarded. That library exception is handed
        // to org.andengine.f.e.a.a instead of propagating, so the constructor still goes on to
        // buildStage.
        try {
            zoneTexture
                    .a(new org.andengine.opengl.c.a.b.a.a(0, 1, 1));
            zoneTexture.f();
        }
        catch (org.andengine.opengl.c.a.b.a.f e) {
            org.andengine.f.e.a.a(e);
        }
    }
}

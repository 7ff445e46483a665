/*
 * Level with one large static body beside a small frame, plus two translucent rectangles that
 * addSprites turns into touch zones. initStage must run before buildStage, because it creates the
 * 1024 by 1024 atlas and the 500 by 500 region that the rectangles use. Whatever phase is
 * reported, onPhase launches the main body as a large frame. Each updateStage call invokes the
 * atlas's g(). completeStage scores against 10 and 16 shots.
 */
package com.draravel.impact.levels;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.draravel.impact.main.GameContext;
import com.draravel.impact.main.GameScene;
import com.draravel.impact.bodies.BodyUserData;

import org.andengine.c.c_2;
import org.andengine.d.b.c.a.a.a.a_2;

public class TouchZoneStage extends Stage {

    private org.andengine.c.f.c mainSprite;
    private Body mainBody;
    private org.andengine.opengl.c.a.a.c textureAtlas;
    private org.andengine.opengl.c.c.b textureRegion;
    private float halfHeight = 2;
    private float baseSize = 60;
    private int textureSize = 500;

    public TouchZoneStage(org.andengine.c.d.e engine, org.andengine.c.d.e scene, GameScene game) {

        super(engine, scene, game);

        // Play bounds are narrowed to x from 280 to 670 and y from 0; maxY keeps its default of
        // 480.
        minX = 280;
        maxX = 670;
        minY = 0;

        initStage();
        buildStage();
    }

    @Override
    public void completeStage() {

        // 10 or fewer shots gives 3 stars, 11 to 16 gives 2.
        updateStars(10, 16);
        saveProgress();
        finishStage();
    }

    @Override
    public void onPhase(int phase) {

        // The phase number is ignored; this always builds a large frame with blocks of 60 and gap
        // 2.
        launchSprite(0, baseSize, halfHeight, mainSprite, mainBody);
    }

    @Override
    public void updateStage() {

        textureAtlas.g();
    }

    void buildStage() {

        world.frameColor = new org.andengine.f.d.a(0f, 1f, 1f);
        world.glowColor = new org.andengine.f.d.a(0f, 1f, 1f);
        world.spriteColor = new org.andengine.f.d.a(.8f, .1f, .5f);

        world.bodyType = BodyType.DynamicBody;
        world.buildSmallFrame(baseSize / 2, halfHeight, 570, 170, false);

        // 360 by 360 at 300, 240; its body is listed in bodies for finishStage.
        mainSprite = new org.andengine.c.f.c(300, 240, baseSize * 6, baseSize * 6, game.solidSprites[2], game
                .getBaseFrame().p());

        mainSprite.a(0, 1, 1);

        mainBody = org.andengine.d.a.a.c.a(game.physicsWorld, mainSprite.g() + mainSprite.a_() / 2,
                mainSprite.h() + mainSprite.m() / 2, mainSprite.a_() / 2 * .75f, BodyType.StaticBody,
                GameScene.defaultFixture);

        mainBody.setUserData(new BodyUserData(mainSprite, null, 1, 0));

        bodies.add(mainBody);
        game.getGameScene().b((c_2) mainSprite);

        // Rectangles at x 485 and -525, both 1000 wide and 1500 and 920 tall, drawn from the SVG
        // region built in initStage.
        org.andengine.c.f.c square1 = new org.andengine.c.f.c(185 + 300, -500, 1000, 1500, textureRegion,
                GameContext.getFrame().p());

        org.andengine.c.f.c square2 = new org.andengine.c.f.c(-825 + 300, -500, 1000, 920, textureRegion,
                GameContext.getFrame().p());

        square1.a(0, 1, 1, .3f);
        square2.a(0, 1, 1, .3f);

        backgroundSprites.add(square1);
        backgroundSprites.add(square2);
        addSprites(backgroundSprites);
    }

    void initStage() {

        maxRounds = 2;
        game.maxShots = 35;
        game.paused = false;

        loadParallaxLayers();

        // The atlas is 1024 square, and the region below is requested at 500 by 500 from the SVG
        // file.
        textureAtlas = new org.andengine.opengl.c.a.a.c(GameContext.getFrame().q(), 1024, 1024,
                org.andengine.opengl.c.f.b);

        textureRegion = a_2.a(textureAtlas, GameContext.getFrame(),
                "touchZoneRectangle1.svg", textureSize, textureSize);

        // An exception of type f thrown by these two calls is handed to org.andengine.f.e.a.a, and
        // construction continues.
        try {
            textureAtlas.a(new org.andengine.opengl.c.a.b.a.a(0, 1, 1));
            textureAtlas.f();
        } catch (org.andengine.opengl.c.a.b.a.f e) {
            org.andengine.f.e.a.a(e);
        }
    }

}

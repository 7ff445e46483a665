/*
 * Runs one play session on top of AndEngine and Box2D. It loads textures, sounds and menus, builds
 * the physics world, parallax background and HUD, then turns touches into fired balls that a mouse
 * joint drags until release. Touch events go through pinchDetector, dragDetector and
 * longPressDetector and end in the callbacks below, which share many public flags with update.
 * update, reached through runUpdate, releases the joint, keeps only the newest ball, drains
 * pendingSprites one per tick and moves the level through its end states and result screen. The
 * constructor must finish, and startLevel must set level, before updates or input arrive, because
 * most of these paths read level.
 */
package com.draravel.impact.main;

import android.graphics.Typeface;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.joints.MouseJoint;
import com.badlogic.gdx.physics.box2d.joints.MouseJointDef;
import com.draravel.impact.bodies.Ball;
import com.draravel.impact.bodies.BodyUserData;
import com.draravel.impact.bodies.WorldBuilder;
import com.draravel.impact.levels.BallLevel;
import com.draravel.impact.levels.BeamLevel;
import com.draravel.impact.levels.BlockTowerScene;
import com.draravel.impact.levels.BouncingBallLevel;
import com.draravel.impact.levels.BounceStage;
import com.draravel.impact.levels.BoxDropLevel;
import com.draravel.impact.levels.CannonLevel;
import com.draravel.impact.levels.ChuteLevel;
import com.draravel.impact.levels.CircleLevel;
import com.draravel.impact.levels.CountdownLevel;
import com.draravel.impact.levels.EagleEyeLevel;
import com.draravel.impact.levels.FiveZoneLevel;
import com.draravel.impact.levels.GroundLevel;
import com.draravel.impact.levels.InstructionLevel;
import com.draravel.impact.levels.InstructionLevel2;
import com.draravel.impact.levels.InstructionScene;
import com.draravel.impact.levels.MazeLevel;
import com.draravel.impact.levels.ObstacleLevel;
import com.draravel.impact.levels.ObstacleLevel2;
import com.draravel.impact.levels.PaddleLevel;
import com.draravel.impact.levels.PendulumLevel;
import com.draravel.impact.levels.PendulumScene;
import com.draravel.impact.levels.PlatformLevel;
import com.draravel.impact.levels.PlatformLevel2;
import com.draravel.impact.levels.PlatformLevel3;
import com.draravel.impact.levels.PlatformScene;
import com.draravel.impact.levels.RampLevel;
import com.draravel.impact.levels.RampScene;
import com.draravel.impact.levels.RandomDropLevel;
import com.draravel.impact.levels.RandomDropLevel2;
import com.draravel.impact.levels.RandomSwitchLevel;
import com.draravel.impact.levels.RotatingPlatformLevel;
import com.draravel.impact.levels.RowDropLevel;
import com.draravel.impact.levels.ScatterLevel;
import com.draravel.impact.levels.ScatteredBlocksLevel;
import com.draravel.impact.levels.SequenceLevel;
import com.draravel.impact.levels.ShapeDropLevel;
import com.draravel.impact.levels.SlidingWallLevel;
import com.draravel.impact.levels.SlopeLevel;
import com.draravel.impact.levels.Stage;
import com.draravel.impact.levels.StaticWallLevel;
import com.draravel.impact.levels.StepLevel;
import com.draravel.impact.levels.SwingWallLevel;
import com.draravel.impact.levels.ThreeTargetLevel;
import com.draravel.impact.levels.ThreeZoneLevel;
import com.draravel.impact.levels.TimedSpawnLevel;
import com.draravel.impact.levels.TimedSpawnLevel2;
import com.draravel.impact.levels.TimedZoneLevel;
import com.draravel.impact.levels.TimerLevel;
import com.draravel.impact.levels.TouchZoneLevel;
import com.draravel.impact.levels.TouchZoneStage;
import com.draravel.impact.levels.TutorialLevel;
import com.draravel.impact.levels.TutorialLevel2;
import com.draravel.impact.levels.TutorialLevel3;
import com.draravel.impact.levels.TutorialScene;
import com.draravel.impact.levels.TutorialScene2;
import com.draravel.impact.levels.WallLevel;
import com.draravel.impact.levels.WallLevel2;
import com.draravel.impact.levels.WallTrapLevel;
import com.draravel.impact.levels.WindLevel;
import com.draravel.impact.levels.ZoneRowLevel;

import java.io.IOException;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Random;

import org.andengine.c.b.c_2;
import org.andengine.c.d.b.b_2;
import org.andengine.opengl.a.a_2;

/**
 * One object is the listener for several sources. gameScene.a(this) in initWorld sends scene
 * touches to a(scene, event). The four menus built in createMenus send clicks to a(menu, item, x,
 * y). pinchDetector, dragDetector and longPressDetector are each built with this, so their
 * callbacks arrive in the overloaded a, b and c methods further down.
 */
public class GameScene implements b_2, org.andengine.c.d.c, org.andengine.input.a.b.c,
        org.andengine.input.a.b.e, org.andengine.input.a.b.g
{

  private a_2 font;
  private org.andengine.opengl.c.a.a.c menuTexture, touchZoneTexture, meteoroidTexture, particleTexture, gridTexture;
  private org.andengine.opengl.c.c.b quitRegion, resetRegion, nextRegion, resumeRegion, gridRegion;
  private org.andengine.opengl.c.c.b frontRegion, backRegion, middleRegion;
  public org.andengine.opengl.c.a.a.c middleTexture, backTexture, frontTexture, solidTexture;
  public org.andengine.opengl.c.c.b[] touchZoneRegions, meteoroidRegions, solidSprites;
  org.andengine.opengl.c.c.b[] particleRegions;
  public org.andengine.c.d.a.c parallaxBackground;
  public org.andengine.c.d.a.e backLayer, middleLayer, frontLayer;
  public org.andengine.c.f.c gridSprite, touchSprite, backSprite, middleSprite, frontSprite, selectorSprite;
  protected org.andengine.c.f.c overlaySprite;
  /**
   * Three fixture definitions shared by the whole class. meteoroidFixture and solidFixture repeat
   * defaultFixture's first three numbers and add four more arguments; between the two of them only
   * the second and third shorts differ (2, 3 against 4, 5).
   */
  public static final FixtureDef defaultFixture = org.andengine.d.a.a.c.a(5, 0.5f, 0.5f),
          meteoroidFixture = org.andengine.d.a.a.c.a(5, 0.5f, 0.5f, false, (short)2, (short)3, (short)0),
          solidFixture = org.andengine.d.a.a.c.a(5, 0.5f, 0.5f, false, (short)4, (short)5, (short)0);
  /**
   * particleLifetime is read only once, in createCannon, which splits each particle's life at its
   * half (1 of 2 with the value here). A later change does not reach the cannon that is already
   * built.
   */
  public static float glowScale = 3, particleLifetime = 2, unitScale = 1;

  public org.andengine.b.a.a.a hud;
  public int levelId;
  org.andengine.c.d.e gameScene;
  /**
   * Set only by startLevel and null before that. update catches the exception that a null level
   * causes and skips the rest of that frame, but the pinch, scroll and menu handlers have no such
   * catch.
   */
  Stage level;
  WorldBuilder entityFactory;
  org.andengine.c.g.b_2 targetsText, shotsText;
  private org.andengine.opengl.c.a.a.a_2 fontTexture;
  /**
   * Assigned in initWorld. The scene touch handler tests it for null and returns false until it
   * exists.
   */
  public org.andengine.d.a.a.d physicsWorld;
  public org.andengine.c.g.b_2 messageText;
  /**
   * Set true on each Down and false once a Move leaves the 20-pixel box around touchPoint. The
   * scroll handler only moves the camera while it is false, so a touch that stays near its start
   * point never scrolls.
   */
  public boolean touchHeld;
  /**
   * A single body made in initWorld is used as bodyA by every joint. Each createMouseJoint call
   * moves it to the new grab point, so any joint made earlier shares the same anchor.
   */
  private Body anchorBody;
  public org.andengine.opengl.d.e vertexBufferObjectManager;
  public org.andengine.input.a.b.h dragDetector;
  public org.andengine.input.a.b.d pinchDetector;
  private org.andengine.input.a.b.b longPressDetector;

  private org.andengine.a.c.a_2 menuClickSound, emptySound, removalSound;
  org.andengine.a.c.a_2 explosionSound1, explosionSound2, explosionSound3, contactSound;

  /**
   * Set by setSelection together with savedColor. In selectionMode, a shot attempt or a Down on an
   * active ball tints it with selectionColor, and the next Up puts savedColor back.
   */
  private org.andengine.c.f.c draggedSprite;
  private org.andengine.f.d.a savedColor;

  private org.andengine.b.a.c camera;

  public GameScene(org.andengine.b.a.c camera)
  {
    this.camera = camera;
    baseFrame = GameContext.getFrame();
    initWorld();
    initHud();
  }

  /**
   * Builds a Box2D mouse joint that pulls the node's body. The grab point is px and py, each minus
   * half of node.a_() or node.m() and divided by 32; for example px 400 with a_() of 60 gives (400
   * − 30) / 32 = 11.5625. node.C() is cast to Body, so a node whose C() is not a Body throws
   * ClassCastException here.
   */
  private MouseJoint createMouseJoint(org.andengine.c.e.a node, float px, float py)
  {
    Body body = (Body)node.C();
    MouseJointDef md = new MouseJointDef();
    Vector2 vec = org.andengine.d.a.a.a.a.a((px-node.a_()*0.5f)
            /32f, (py-node.m()*0.5f)
            /32f);
    // The shared anchor body moves to the grab point before the definition refers to it.
    anchorBody.setTransform(vec, 0);
    md.bodyA = anchorBody;
    md.bodyB = body;
    md.dampingRatio = 0.95f;
    md.frequencyHz = 30f;
    // The pull is scaled by the body's mass, so a ball twice as heavy gets twice the maximum force
    // and reacts the same way to the drag.
    md.maxForce = 100f * body.getMass();
    md.collideConnected = true;
    // getWorldPoint treats vec as a point in the body's own frame. Vector2.set copies its
    // components, so vec can be handed back on the next line without changing the joint's target.
    md.target.set(body.getWorldPoint(vec));

    org.andengine.d.a.a.a.a.b(vec);
    return (MouseJoint)physicsWorld.a(md);
  }

  /**
   * Set by requestExit and cleared by startLevel. fireMeteoroid checks it, so repeated over-limit
   * shots post the exit task only once per level.
   */
  boolean leavingLevel = false;
  int speedMultiplier = 1;
  /**
   * Set when a shot goes past maxShots. Every click on the defeat menu clears it.
   */
  boolean gameOver = false;
  protected boolean tickGate = false;
  protected int frameCount = 0;
  /**
   * The only joint this class tracks. It is created by fireMeteoroid or by a Down on an active
   * ball, and destroyed by update one pass after an Up sets releaseRequested.
   */
  public MouseJoint mouseJoint = null;
  
  /**
   * Raw list of sprites waiting to be removed. update takes at most one per throttled pass, and
   * the level-end, queued-reset and result paths all wait until it is empty.
   */
  public LinkedList pendingSprites = new LinkedList();
  /**
   * Balls in the order they were fired. update trims the list from the front until only the newest
   * one is left.
   */
  public LinkedList activeMeteoroids = new LinkedList();
  public LinkedList cannons = new LinkedList();
  
  /**
   * Switches shared by input and update. levelActive blocks new shots, selectionMode turns a shot
   * into a tint, and inactiveBalls, noMinimumSpeed and fastThrows each change every new Ball in
   * fireMeteoroid. noMinimumSpeed and fastThrows also set the release speed on Up.
   */
  public boolean releaseRequested = false, canTouch = true, paused = false, levelActive = false,
          selectionMode = false, spawnPaused = false,
          unlimitedShots = false, inactiveBalls = false, noMinimumSpeed = false, fastThrows = false,
          allowFollowSelect = false, canShoot = true, reloadParallax = false, hasWon = false, menuOpen = false;
  /**
   * Starts as colorRose, the static color near the end of the class, and every Up sets it back to
   * colorRose. Static fields are set up before any instance field, so it is never null here.
   */
  public org.andengine.f.d.a selectionColor = colorRose;
  /**
   * minZoom and maxZoom bound pinch zooms. startLevel uses defaultZoom and zoomFactor and then
   * writes them back to 0.5 and 1, so a value set before a start lasts for one start only.
   */
  public float maxZoom = 2, minZoom = 0.5f, defaultZoom = minZoom, zoomFactor = 1;
  /**
   * destroyedCount is compared with level.maxRounds in update and in the menu handler. shotsTaken
   * goes up once per call to fireMeteoroid and is compared with maxShots there.
   */
  public int destroyedCount = 0, maxShots = 0, shotsTaken = 0;
  
  /**
   * Holds the Down position, which Move compares against with a 20-pixel margin. Up overwrites it
   * with camera.k() and camera.l().
   */
  private Vector2 touchPoint = new Vector2();
    
  boolean levelEnding = false;
  /**
   * cameraOffsetX and cameraOffsetY add up a fiftieth of each scroll distance and are passed to
   * parallaxBackground. elapsedTime adds up frame time for the 0.01 s check in update.
   */
  private float cameraOffsetX = 0, elapsedTime = 0,
          cameraOffsetY = 0;
  /**
   * Marks a reset asked for from a menu while levelActive was set. update runs level.resetStage
   * once rounds remain and pendingSprites is empty.
   */
  private boolean shotQueued = false;
  /**
   * Read and cleared by update once pendingSprites is empty, which starts the showingResult timer.
   */
  boolean finishing = false;
  private float resultTimer = 0;
  private boolean showingResult = false;

  /**
   * Starts at −1. In Java −1 % 5 is −1, so the first removal plays no sound. After that, the
   * values 0, 5, 10 … 100 each play once, which gives at most 21 sounds, and removals past 100 are
   * silent.
   */
  int removalCount = -1;
  Random random = new Random();

  /**
   * The steps run in a fixed order: joint release, trimming balls, level-end check, then the
   * throttled block. Any exception is printed and ends this call, so the later steps are skipped
   * for that frame only.
   */
  private void update(float pTimeDelta)
  {
    try {
      elapsedTime += pTimeDelta;
    
      if(releaseRequested) // Release the drag joint one update after touch-up
      {
        // The joint is destroyed here and not in the Up handler. level.onThrow gets shotsTaken
        // only when a joint existed; a release with no joint just clears the flag.
        if(mouseJoint != null)
        {
          physicsWorld.a(mouseJoint);
          mouseJoint = null;
          level.onThrow(shotsTaken);
        }
        releaseRequested = false;
      }

      Iterator it = activeMeteoroids.iterator();
      // This loop only ends once a single ball is left. The iterator walks the list from the front
      // and removes through itself, so the oldest balls go first. If the list were changed from
      // elsewhere while this runs, the iterator would fail and the catch below would skip the rest
      // of this update.
      while(activeMeteoroids.size() > 1) // Keep only the newest fired meteoroid
      {
        if(it.hasNext())
        {
          // Each trimmed ball is cleaned up through the Ball first and then through removeSprite,
          // which also hands its physics body to the world.
          Ball toRemove = (Ball)it.next();
          toRemove.removeWheel(true);
          removeSprite(toRemove.getSprite());
          it.remove();
        }
      }

      // pendingIt is used at most once per pass and only to take the head of the list. A list of
      // three sprites therefore needs three throttled passes to empty.
      Iterator pendingIt = pendingSprites.iterator();
      
      // While levelEnding is set, levelActive is forced true, which makes fireMeteoroid ignore
      // shots. If rounds remain, the flag simply clears. Otherwise the result screen opens only
      // after pendingSprites drains: with maxRounds 3, destroyedCount 3 and two sprites pending,
      // it waits two passes.
      if(levelEnding)
      {
          levelActive = true;
          if(destroyedCount < level.maxRounds)
          {
              levelEnding = false;
          }
          else if(destroyedCount >= level.maxRounds && pendingSprites.isEmpty())
          {
              levelEnding = false;
              openResultScreen();
              level.completeStage();
          }
      }
      
            
      // elapsedTime is set back to 0 rather than reduced by 0.01, so at most one throttled pass
      // runs per frame. At 60 frames a second each delta of about 0.0167 passes, so the block runs
      // every frame and only frames shorter than 0.01 s skip it.
      if(elapsedTime >= 0.01f) // Throttle calls
      {
          elapsedTime = 0;
          tickGate = false;
          if(destroyedCount < level.maxRounds && shotQueued && pendingSprites.isEmpty()) // A queued reset may run now
          {
              shotQueued = false;
              level.resetStage();
          }

          if(!spawnPaused && pendingIt.hasNext()) // Remove one pending sprite per tick
          {
              org.andengine.c.f.c sprite = (org.andengine.c.f.c)pendingIt.next();
              removeSprite(sprite);
              // The sprite is removed from the list by value. pendingIt is not advanced again this
              // pass, and a new iterator is made on the next call, so this removal outside the
              // iterator does not trip it.
              pendingSprites.remove(sprite);
              // Sound is throttled by removalCount as described at its field; the soundEnabled
              // setting is checked first.
              if(GameContext.settings.soundEnabled &&
                      removalCount % 5 == 0 && removalCount <= 100)
              {
                  removalSound.d();
              }

              removalCount ++;
          }

          if(finishing && pendingSprites.isEmpty()) // Report once all pending sprites are gone
          {
            finishing = false;
            showingResult = true;
            // While a reset is still queued, onPhase is skipped and only the result timer starts.
            if(!shotQueued)
              level.onPhase(destroyedCount);
          }

          // resultTimer grows by the raw frame delta, not by elapsedTime. Once it passes 0.5 the
          // next pass resets it and clears levelActive, which lets fireMeteoroid shoot again; at
          // 60 frames a second that takes about 31 passes.
          if(showingResult)
          {
              if(resultTimer <= 0.5f)
                  resultTimer += pTimeDelta;
              else
              {
                resultTimer = 0;
                showingResult = false;
                levelActive = false;
              }
          }

          gameScene.t();
      }
    } catch(Exception e) {e.printStackTrace();}
  }

  /**
   * Reached from the Down handler when canShoot is set, and from the long-press callback when
   * inputLocked is clear. levelActive blocks both. In selectionMode the touch becomes a tint of
   * draggedSprite instead of a shot.
   */
  private void fireMeteoroid(float px, float py)
  {
      if(!levelActive && !selectionMode)
      {
          // The count goes up before the checks. With maxShots 3, the third shot still fires but
          // switches the selector to region 4 and clears canShoot. A fourth attempt can still come
          // through the long-press path: it makes the count 4, which is rolled back to 3, and
          // requestExit runs. With maxShots left at 0, the first attempt is already over the
          // limit.
          shotsTaken ++;
          if(shotsTaken == maxShots && !unlimitedShots)
          {
              canShoot = false;
              selectorSprite.b(meteoroidRegions[4]); // Disable shots
          }
          // unlimitedShots only skips the canShoot switch above; this test does not read it.
          if(shotsTaken > maxShots) // Game over
          {
              gameOver = true;
              shotsTaken --;
              if(!leavingLevel) requestExit();
          }
          else // Shoot ball
          {
              level.onShot(shotsTaken);
              dragDetector.a(false);
              Ball ball = new Ball(physicsWorld, this, px, py, 15, meteoroidRegions[1], meteoroidRegions[0], particleRegions[0]);
              if(inactiveBalls) ball.deactivate();
              if(noMinimumSpeed) ball.select();
              if(fastThrows) ball.tintRed();
              ball.linkOwner();
              // Once in activeMeteoroids, the next update trims older balls, so at most one fired
              // ball remains after that pass.
              activeMeteoroids.add(ball);
              org.andengine.c.f.c sprite = ball.getSprite();
              // The new ball is gripped at once at its own sprite position, so Move events drag it
              // until Up sets releaseRequested.
              mouseJoint = createMouseJoint(sprite, sprite.j(), sprite.k());
              cannon.d(false);

              if(GameContext.settings.soundEnabled)
              {
                emptySound.d();
                // The Down path sets inputLocked before it calls this method, so only a shot from
                // the long-press callback reaches this call.
                if(!inputLocked) baseFrame.k.b(50L);
              }
          }
      }
      else if(selectionMode)
      {
          dragDetector.a(false);
          draggedSprite.a(selectionColor);
      }
  }

  /**
   * Package-level static hook that forwards to the private update and adds nothing else.
   */
  static void runUpdate(GameScene scene, float pTimeDelta)
  {
    scene.update(pTimeDelta);
  }

  /**
   * If both screenInsets flags are set, horizontal wins. With horizontal, the text moves right by
   * 20 to x = 90. With vertical, each line moves down by 20 to y = 30, 60 and 90.
   */
  private void initHud()
  {
    hud = new org.andengine.b.a.a.a();
    int offsetY;
    int offsetX;
    if(baseFrame.screenInsets.horizontal)
    {
      offsetY = 0;
      offsetX = 20;
    }
    else if(baseFrame.screenInsets.vertical)
    {
      offsetY = 20;
      offsetX = 0;
    }
    else
    {
      offsetY = 0;
      offsetX = 0;
    }
    // The placeholder strings are only measured. Their lengths, 21 and 20, go into the constructor
    // next to the shorter starting text.
    targetsText = new org.andengine.c.g.b_2(offsetX + 70, offsetY + 10, font, "Targets left:", "Targets left: XXXXXXX".length(), vertexBufferObjectManager);
    shotsText = new org.andengine.c.g.b_2(offsetX + 70, offsetY + 40, font, "Shots left:", "Shots left: XXXXXXXX".length(), vertexBufferObjectManager);
    // levelText is not added to hud here; it is only handed to CountdownLevel for id −1.
    levelText = new org.andengine.c.g.b_2(offsetX + 70, offsetY + 70, font, "", 5, vertexBufferObjectManager);
    hud.b((org.andengine.c.c_2)targetsText);
    hud.b((org.andengine.c.c_2)shotsText);
    hud.a(new org.andengine.b.b.c.b(0.3f, true, new HudTextUpdater(this)));
    // The selector's region shows the shot state. It starts with region 3, startLevel sets 2 when
    // shots are off and 3 when they are on, and fireMeteoroid sets 4 when the last shot is used.
    selectorSprite = new FireButtonHandler(this, offsetX - 10, offsetY + 0, meteoroidRegions[3], baseFrame.p());
    hud.a((org.andengine.c.d.d)selectorSprite);
    hud.b((org.andengine.c.c_2)selectorSprite);
  }

  /**
   * Order matters. loadTextures and loadSounds run first because createMenus, createCannon and
   * initHud use their regions, font and sounds. vertexBufferObjectManager is set before
   * createMenus and the sprites. The physics world must exist before the anchor body and the
   * contact handler.
   */
  private void initWorld()
  {
    loadTextures();
    loadSounds();
    vertexBufferObjectManager = baseFrame.p();
    createMenus();
    gameScene = new org.andengine.c.d.e();
    gameScene.a(this);
    parallaxBackground = new org.andengine.c.d.a.c(0f, 0f, 0f, 0f, true);
    backSprite = new org.andengine.c.f.c(0f, 480f - backRegion.c(), backRegion, vertexBufferObjectManager);
    middleSprite = new org.andengine.c.f.c(0f, 80f, middleRegion, vertexBufferObjectManager);
    frontSprite = new org.andengine.c.f.c(0f, 480f - frontRegion.c(), frontRegion, vertexBufferObjectManager);
    backLayer = new org.andengine.c.d.a.e(0f, backSprite);
    middleLayer = new org.andengine.c.d.a.e(-5f, middleSprite);
    frontLayer = new org.andengine.c.d.a.e(-10f, frontSprite);
    parallaxBackground.a(backLayer);
    // The lives setting decides the extra visuals: the middle layer is added only when it is
    // exactly 3, and the grid only when it is 2 or more.
    if(GameContext.settings.lives == 3) parallaxBackground.a(middleLayer);
    parallaxBackground.a(frontLayer);
    gameScene.a(parallaxBackground);
    // These start values, −400, −480 and 1.5, are written again in startLevel, so the two places
    // must agree.
    gridSprite = new org.andengine.c.f.c(-400f, -480f, gridRegion, vertexBufferObjectManager);
    gridSprite.g(1.5f);
    gridSprite.a(-2);
    if(GameContext.settings.lives >= 2) gameScene.b((org.andengine.c.c_2)gridSprite);
    pinchDetector = new org.andengine.input.a.b.d(this);
    dragDetector = new org.andengine.input.a.b.h(21f, this);
    longPressDetector = new org.andengine.input.a.b.b(200L, 20f, this);
    physicsWorld = new org.andengine.d.a.a.d(new Vector2(0f, 0f), true);
    gameScene.a(physicsWorld);
    physicsWorld.a(new ContactHandler(this));
    // The anchor gets a BodyUserData like other bodies, so code that reads user data from joint
    // bodies finds the same type here.
    anchorBody = physicsWorld.a(new BodyDef());
    anchorBody.setUserData(new BodyUserData(null, 1f, -1));
    createCannon();
    gameScene.a(new UpdateHandler(this));
    entityFactory = new WorldBuilder(baseFrame, gameScene, this, physicsWorld, vertexBufferObjectManager);
  }

  /**
   * Each atlas is filled the same way: regions are added, the atlas is given a(0, 1, 1) inside a
   * try, and f() is called. A failure is logged and the atlas is still used.
   */
  private void loadTextures()
  {
    fontTexture = new org.andengine.opengl.c.a.a.a_2(baseFrame.q(), 256, 256, org.andengine.opengl.c.f.b);
    font = new a_2(baseFrame.r(), fontTexture, Typeface.create(Typeface.DEFAULT, 1), 20f, true, org.andengine.f.d.a.a);
    font.d();
    inGameMenuTexture = new org.andengine.opengl.c.a.a.a_2(baseFrame.q(), 1024, 1024, org.andengine.opengl.c.f.b);
    inGameMenuRegion = org.andengine.opengl.c.a.a.b.a(inGameMenuTexture, baseFrame, "inGameMenu.png", 0, 0);
    inGameMenuTexture.f();
    menuTexture = new org.andengine.opengl.c.a.a.c(baseFrame.q(), 512, 512, org.andengine.opengl.c.f.b);
    resumeRegion = org.andengine.opengl.c.a.a.b.a(menuTexture, baseFrame, "resume.png");
    resetRegion = org.andengine.opengl.c.a.a.b.a(menuTexture, baseFrame, "reset.png");
    quitRegion = org.andengine.opengl.c.a.a.b.a(menuTexture, baseFrame, "quit.png");
    nextRegion = org.andengine.opengl.c.a.a.b.a(menuTexture, baseFrame, "next.png");
    try
    {
      menuTexture.a(new org.andengine.opengl.c.a.b.a.a(0, 1, 1));
    } catch(org.andengine.opengl.c.a.b.a.f e) {org.andengine.f.e.a.a(e);}
    menuTexture.f();

    backTexture = new org.andengine.opengl.c.a.a.c(baseFrame.q(), 1024, 512, org.andengine.opengl.c.f.b);
    middleTexture = new org.andengine.opengl.c.a.a.c(baseFrame.q(), 1024, 512, org.andengine.opengl.c.f.f);
    frontTexture = new org.andengine.opengl.c.a.a.c(baseFrame.q(), 1024, 512, org.andengine.opengl.c.f.f);
    backRegion = org.andengine.opengl.c.a.a.b.a(backTexture, baseFrame, "parallaxGameBack.png");
    middleRegion = org.andengine.opengl.c.a.a.b.a(middleTexture, baseFrame, "parallaxGameMiddle.png");
    frontRegion = org.andengine.opengl.c.a.a.b.a(frontTexture, baseFrame, "parallaxGameFront.png");
    try
    {
      backTexture.a(new org.andengine.opengl.c.a.b.a.a(0, 1, 1));
      middleTexture.a(new org.andengine.opengl.c.a.b.a.a(0, 1, 1));
      frontTexture.a(new org.andengine.opengl.c.a.b.a.a(0, 1, 1));
    } catch(org.andengine.opengl.c.a.b.a.f e) {org.andengine.f.e.a.a(e);}
    backTexture.f();
    middleTexture.f();
    frontTexture.f();

    try
    {
      // If the grid atlas step throws, a 16 by 16 atlas with blankSmall.png takes its place. f()
      // then runs on whichever atlas gridTexture holds, even when the fallback step failed too.
      gridTexture = new org.andengine.opengl.c.a.a.c(baseFrame.q(), 2048, 1024, org.andengine.opengl.c.f.b);
      gridRegion = org.andengine.opengl.c.a.a.b.a(gridTexture, baseFrame, "grid.png");
      gridTexture.a(new org.andengine.opengl.c.a.b.a.a(0, 1, 1));
    } catch(org.andengine.opengl.c.a.b.a.f e)
    {
      e.printStackTrace();
      // Fall back to a tiny blank texture
      try
      {
        gridTexture = new org.andengine.opengl.c.a.a.c(baseFrame.q(), 16, 16, org.andengine.opengl.c.f.b);
        gridRegion = org.andengine.opengl.c.a.a.b.a(gridTexture, baseFrame, "blankSmall.png");
        gridTexture.a(new org.andengine.opengl.c.a.b.a.a(0, 1, 1));
      } catch(org.andengine.opengl.c.a.b.a.f e2) {e2.printStackTrace();}
    }
    gridTexture.f();

    solidTexture = new org.andengine.opengl.c.a.a.c(baseFrame.q(), 1024, 1024, org.andengine.opengl.c.f.f);
    // Only indices 0 to 2 are filled, so the other seven entries stay null. The same holds above
    // index 1 in particleRegions and above index 4 in meteoroidRegions.
    solidSprites = new org.andengine.opengl.c.c.a[10];
    solidSprites[0] = org.andengine.d.b.c.a.a.a.a_2.a(solidTexture, baseFrame, "solidObject4.svg", 350, 350);
    solidSprites[1] = org.andengine.d.b.c.a.a.a.a_2.a(solidTexture, baseFrame, "solidObject2.svg", 100, 100);
    solidSprites[2] = org.andengine.d.b.c.a.a.a.a_2.a(solidTexture, baseFrame, "solidObject3.svg", 350, 350);
    try
    {
      solidTexture.a(new org.andengine.opengl.c.a.b.a.a(0, 1, 1));
      solidTexture.f();
    } catch(org.andengine.opengl.c.a.b.a.f e) {org.andengine.f.e.a.a(e);}

    touchZoneTexture = new org.andengine.opengl.c.a.a.c(baseFrame.q(), 1024, 1024, org.andengine.opengl.c.f.b);
    touchZoneRegions = new org.andengine.opengl.c.c.a[2];
    touchZoneRegions[0] = org.andengine.d.b.c.a.a.a.a_2.a(touchZoneTexture, baseFrame, "touchZoneCore.svg", 512, 512);
    try
    {
      touchZoneTexture.a(new org.andengine.opengl.c.a.b.a.a(0, 1, 1));
      touchZoneTexture.f();
    } catch(org.andengine.opengl.c.a.b.a.f e) {org.andengine.f.e.a.a(e);}

    meteoroidTexture = new org.andengine.opengl.c.a.a.c(baseFrame.q(), 512, 512, org.andengine.opengl.c.f.b);
    meteoroidRegions = new org.andengine.opengl.c.c.a[20];
    meteoroidRegions[0] = org.andengine.d.b.c.a.a.a.a_2.a(meteoroidTexture, baseFrame, "meteoroidGlow.svg", 60, 60);
    meteoroidRegions[1] = org.andengine.d.b.c.a.a.a.a_2.a(meteoroidTexture, baseFrame, "meteoroid2.svg", 150, 150);
    meteoroidRegions[2] = org.andengine.d.b.c.a.a.a.a_2.a(meteoroidTexture, baseFrame, "meteoroidSelector2.svg", 90, 90);
    meteoroidRegions[3] = org.andengine.d.b.c.a.a.a.a_2.a(meteoroidTexture, baseFrame, "meteoroidSelector1.svg", 90, 90);
    meteoroidRegions[4] = org.andengine.d.b.c.a.a.a.a_2.a(meteoroidTexture, baseFrame, "meteoroidSelector3.svg", 90, 90);
    try
    {
      meteoroidTexture.a(new org.andengine.opengl.c.a.b.a.a(0, 1, 1));
      meteoroidTexture.f();
    } catch(org.andengine.opengl.c.a.b.a.f e) {org.andengine.f.e.a.a(e);}

    particleTexture = new org.andengine.opengl.c.a.a.c(baseFrame.q(), 128, 128, org.andengine.opengl.c.f.b);
    particleRegions = new org.andengine.opengl.c.c.a[20];
    particleRegions[0] = org.andengine.opengl.c.a.a.b.a(particleTexture, baseFrame, "particle_point.png");
    particleRegions[1] = org.andengine.opengl.c.a.a.b.a(particleTexture, baseFrame, "particle_fire.png");
    try
    {
      particleTexture.a(new org.andengine.opengl.c.a.b.a.a(0, 1, 1));
      particleTexture.f();
    } catch(org.andengine.opengl.c.a.b.a.f e) {org.andengine.f.e.a.a(e);}
  }
  
  /**
   * All seven loads share one try, so an IOException on one file leaves that sound and every sound
   * after it unassigned.
   */
  private void loadSounds()
  {
    try
    {
      menuClickSound = org.andengine.a.c.b.a(baseFrame.s(), baseFrame, "menuClick.ogg");
      emptySound = org.andengine.a.c.b.a(baseFrame.s(), baseFrame, "empty.ogg");
      explosionSound1 = org.andengine.a.c.b.a(baseFrame.s(), baseFrame, "explosionSound1.ogg");
      explosionSound2 = org.andengine.a.c.b.a(baseFrame.s(), baseFrame, "explosionSound2.ogg");
      explosionSound3 = org.andengine.a.c.b.a(baseFrame.s(), baseFrame, "explosionSound3.ogg");
      contactSound = org.andengine.a.c.b.a(baseFrame.s(), baseFrame, "contactSound.ogg");
      removalSound = org.andengine.a.c.b.a(baseFrame.s(), baseFrame, "elementRemovalSound.ogg");
      emptySound.a(0.1f);
      explosionSound1.a(0.33f);
      explosionSound2.a(0.4f);
      explosionSound3.a(0.33f);
      contactSound.a(0.5f);
      removalSound.a(0.2f);
    } catch(IOException e) {org.andengine.f.e.a.a(e);}
  }
  
  /**
   * Only called from update, after destroyedCount reaches level.maxRounds and pendingSprites is
   * empty. It posts a task to baseFrame and does not switch menus here.
   */
  private void openResultScreen()
  {
      baseFrame.a(new AddFlashEffectTask(this));
  }

  /**
   * levelActive and leavingLevel are set before the task is posted, so shots stop at once and
   * fireMeteoroid does not post a second exit.
   */
  final void requestExit()
  {
    levelActive = true;
    leavingLevel = true;
    baseFrame.a(new AddFadeEffectTask(this));
  }
  
  /**
   * Four menus are built, and their item ids drive the click handler: 0 quit, 1 reset, 2 resume, 3
   * next. Every background sprite uses inGameMenuRegion, so they all show whatever image the
   * shared atlas last received.
   */
  private void createMenus()
  {
    mainMenu = new org.andengine.c.d.b.a_2(camera);

    mainMenu.a(new org.andengine.c.d.b.a.a(org.andengine.f.b_2.RIGHT, 1f));
    menuBackgroundSprite = new org.andengine.c.f.c(0, 0, inGameMenuRegion, vertexBufferObjectManager);
    mainMenu.b((org.andengine.c.c_2)menuBackgroundSprite);
    org.andengine.c.d.b.b.b resumeButton = new org.andengine.c.d.b.b.b(2, resumeRegion, vertexBufferObjectManager);
    resumeButton.a(770, 771);
    mainMenu.a(resumeButton);
    org.andengine.c.d.b.b.b resetButton = new org.andengine.c.d.b.b.b(1, resetRegion, vertexBufferObjectManager);
    resetButton.a(770, 771);
    mainMenu.a(resetButton);
    org.andengine.c.d.b.b.b quitButton = new org.andengine.c.d.b.b.b(0, quitRegion, vertexBufferObjectManager);
    quitButton.a(770, 771);
    mainMenu.a(quitButton);
    mainMenu.J();
    mainMenu.d(false);
    mainMenu.a((b_2)this);
    
    victoryMenu = new org.andengine.c.d.b.a_2(camera);

    victoryMenu.a(new org.andengine.c.d.b.a.c(org.andengine.f.b_2.RIGHT, 1f));
    org.andengine.c.f.c victoryBackground = new org.andengine.c.f.c(0, 0, inGameMenuRegion, vertexBufferObjectManager);
    victoryMenu.b((org.andengine.c.c_2)victoryBackground);
    org.andengine.c.d.b.b.b nextButton = new org.andengine.c.d.b.b.b(3, nextRegion, vertexBufferObjectManager);
    nextButton.a(770, 771);
    victoryMenu.a(nextButton);
    org.andengine.c.d.b.b.b retryButton = new org.andengine.c.d.b.b.b(1, resetRegion, vertexBufferObjectManager);
    retryButton.a(770, 771);
    victoryMenu.a(retryButton);
    org.andengine.c.d.b.b.b exitButton = new org.andengine.c.d.b.b.b(0, quitRegion, vertexBufferObjectManager);
    exitButton.a(770, 771);
    victoryMenu.a(exitButton);
    victoryMenu.J();
    victoryMenu.d(false);
    victoryMenu.a((b_2)this);

    defeatMenu = new org.andengine.c.d.b.a_2(camera);

    defeatMenu.a(new org.andengine.c.d.b.a.c(org.andengine.f.b_2.RIGHT, 1f));
    org.andengine.c.f.c defeatBackground = new org.andengine.c.f.c(0, 0, inGameMenuRegion, vertexBufferObjectManager);
    defeatMenu.b((org.andengine.c.c_2)defeatBackground);
    org.andengine.c.d.b.b.b retryButton2 = new org.andengine.c.d.b.b.b(1, resetRegion, vertexBufferObjectManager);
    retryButton2.a(770, 771);
    defeatMenu.a(retryButton2);
    org.andengine.c.d.b.b.b exitButton2 = new org.andengine.c.d.b.b.b(0, quitRegion, vertexBufferObjectManager);
    exitButton2.a(770, 771);
    defeatMenu.a(exitButton2);
    defeatMenu.J();
    defeatMenu.d(false);
    defeatMenu.a((b_2)this);

    pauseMenu = new org.andengine.c.d.b.a_2(camera);

    pauseMenu.a(new org.andengine.c.d.b.a.a(org.andengine.f.b_2.RIGHT, 1f));
    org.andengine.c.f.c pauseBackgroundSprite = new org.andengine.c.f.c(0, 0, inGameMenuRegion, vertexBufferObjectManager);
    pauseMenu.b((org.andengine.c.c_2)pauseBackgroundSprite);
    org.andengine.c.d.b.b.b retryButton3 = new org.andengine.c.d.b.b.b(1, resetRegion, vertexBufferObjectManager);
    retryButton3.a(770, 771);
    pauseMenu.a(retryButton3);
    org.andengine.c.d.b.b.b exitButton3 = new org.andengine.c.d.b.b.b(0, quitRegion, vertexBufferObjectManager);
    exitButton3.a(770, 771);
    pauseMenu.a(exitButton3);
    // messageText is attached only to pauseMenu and is public, so other classes can write the
    // message shown there.
    messageText = new org.andengine.c.g.b_2(270, 150, font, "", 100, vertexBufferObjectManager);
    messageText.a(0.4f, 1, 0);
    pauseMenu.b((org.andengine.c.c_2)messageText);
    pauseMenu.J();
    pauseMenu.d(false);
    pauseMenu.a((b_2)this);
  }
  
  /**
   * Set in the constructor from GameContext.getFrame() before initWorld, since texture and sound
   * loading read it.
   */
  BaseFrame baseFrame;
  
  /**
   * The ad is requested unless adFree is set, and only for ids above 5 or below 0, with 43
   * excluded. For example ids 3, 0 and 43 skip it, while 6 and −1 load it. Exceptions are printed
   * and do not stop the method.
   */
  public void restoreScene()
  {
    camera.a(hud);

    updateSoundState();
    
    try
    {
      if(!baseFrame.adFree && (levelId > 5 || levelId < 0) && levelId != 43)
      {
        GameContext.getFrame().loadAdOnUi();
      }
    } catch(Exception e) { e.printStackTrace(); }
  }
  
  /**
   * Every case calls disableScene first. Cases 2, 3 and 4 clear the shared menu atlas and load a
   * new image at 0, 0. Case 1 and unknown indexes do not reload, so they show the last loaded
   * image.
   */
  public void showMenu(int index)
  {
    disableScene();
    
    switch(index)
    {
      case 1: // Main menu
 
        menuBackgroundSprite.a(0.4f, 1, 0);
        gameScene.a(mainMenu, false, true, true);
        break;
        
      case 2: // Victory

          // Star counts 1, 2 and 3 pick their own image. Any other count, 0 included, falls back
          // to the one-star image.
          switch(level.stars)
          {
              case 1:
                  inGameMenuTexture.k();
                  org.andengine.opengl.c.a.a.b.a(inGameMenuTexture, baseFrame, "victoryMenu1.png", 0, 0);
                  break;
              case 2:
                  inGameMenuTexture.k();
                  org.andengine.opengl.c.a.a.b.a(inGameMenuTexture, baseFrame, "victoryMenu2.png", 0, 0);
                  break;
              case 3:
                  inGameMenuTexture.k();
                  org.andengine.opengl.c.a.a.b.a(inGameMenuTexture, baseFrame, "victoryMenu3.png", 0, 0);
                  break;
              default:
                  inGameMenuTexture.k();
                  org.andengine.opengl.c.a.a.b.a(inGameMenuTexture, baseFrame, "victoryMenu1.png", 0, 0);
                  break;
          }
          
          
        gameScene.a(victoryMenu, false, true, true);
        break;
        
      case 3: // Defeat
          inGameMenuTexture.k();
          org.andengine.opengl.c.a.a.b.a(inGameMenuTexture, baseFrame, "defeatMenu.png", 0, 0);
          gameScene.a(defeatMenu, false, true, true);
        break;
        
      case 4: // In-game menu
        inGameMenuTexture.k();
        org.andengine.opengl.c.a.a.b.a(inGameMenuTexture, baseFrame, "inGameMenu.png", 0, 0);
        gameScene.a(pauseMenu, false, true, true);
        break;

      default:
        gameScene.a(mainMenu, false, true, true);
        break;
    }
  }
  
  /**
   * The parameter gameScene hides the field. Each level gets the field first (this.gameScene) and
   * the parameter second. canShoot and the region-2 selector are the default, and only ids 1, 2, 3
   * and 43 switch them to on and region 3.
   */
  public void startLevel(int id, org.andengine.c.d.e gameScene)
  {
    levelId = id;
    canShoot = false;
    selectorSprite.b(meteoroidRegions[2]);
    // Resets the shared menu atlas to the in-game image, so a victory or defeat image from the
    // last level is not carried over.
    showInGameMenu();
    
    switch(id)
    {
      case -1:
        // Only the countdown level gets the fire particle region and levelText.
        level = new CountdownLevel(this.gameScene, gameScene, this, particleRegions[1], levelText);
        break;
        
      case 1:
        canShoot = true;
        selectorSprite.b(meteoroidRegions[3]);
        level = new TutorialLevel3(this.gameScene, gameScene, this);
        break;
        
      case 2:
        canShoot = true;
        selectorSprite.b(meteoroidRegions[3]);
        level = new InstructionLevel(this.gameScene, gameScene, this);
        break;
        
      case 3:
        canShoot = true;
        selectorSprite.b(meteoroidRegions[3]);
        level = new TutorialScene(this.gameScene, gameScene, this);
        break;
        
      case 4:
        level = new CannonLevel(this.gameScene, gameScene, this);
        break;
        
      case 5:
        level = new TouchZoneLevel(this.gameScene, gameScene, this);
        break;
        
      case 6:
        level = new SequenceLevel(this.gameScene, gameScene, this);
        break;
        
      case 7:
        level = new TimerLevel(this.gameScene, gameScene, this);
        break;
        
      case 8:
        level = new EagleEyeLevel(this.gameScene, gameScene, this);
        break;
        
      case 9:
        level = new WindLevel(this.gameScene, gameScene, this);
        break;
        
      case 10:
        level = new RandomSwitchLevel(this.gameScene, gameScene, this);
        break;
        
      case 11:
        level = new InstructionLevel2(this.gameScene, gameScene, this);
        break;
        
      case 12:
        level = new TutorialScene2(this.gameScene, gameScene, this);
        break;
      
      case 13:
        level = new BounceStage(this.gameScene, gameScene, this);
        break;
        
      case 14:
        level = new TouchZoneStage(this.gameScene, gameScene, this);
        break;
        
      case 15:
        level = new TimedZoneLevel(this.gameScene, gameScene, this);
        break;
        
      case 16:
        level = new ThreeZoneLevel(this.gameScene, gameScene, this);
        break;
        
      case 17:
        level = new FiveZoneLevel(this.gameScene, gameScene, this); 
        break;
        
      case 18:
        level = new BouncingBallLevel(this.gameScene, gameScene, this);
        break;
        
      case 19:
        level = new TimedSpawnLevel(this.gameScene, gameScene, this);
        break;
        
      case 20:
        level = new WallLevel(this.gameScene, gameScene, this);
        break;
        
      case 21:
        level = new TutorialLevel(this.gameScene, gameScene, this);
        break;
        
      case 22:
        level = new InstructionScene(this.gameScene, gameScene, this);
        break;
        
      case 23:
        level = new BlockTowerScene(this.gameScene, gameScene, this);
        break;
        
      case 24:
        level = new PendulumScene(this.gameScene, gameScene, this);
        break;
        
      case 25:
        level = new RampScene(this.gameScene, gameScene, this);
        break;
        
      case 26:
        level = new TutorialLevel2(this.gameScene, gameScene, this);
        break;
        
      case 27:
        level = new ObstacleLevel(this.gameScene, gameScene, this);
        break;
        
      case 28:
        level = new PlatformLevel(this.gameScene, gameScene, this);
        break;
        
      case 29:
        level = new PaddleLevel(this.gameScene, gameScene, this);
        break;
        
      case 30:
        level = new PlatformScene(this.gameScene, gameScene, this);
        break;
        
      case 31:
        level = new ThreeTargetLevel(this.gameScene, gameScene, this);
        break;
        
      case 32:
        level = new RampLevel(this.gameScene, gameScene, this);
        break;
        
      case 33:
        level = new SlopeLevel(this.gameScene, gameScene, this);
        break;
        
      case 34:
        level = new StepLevel(this.gameScene, gameScene, this);
        break;
        
      case 35:
        level = new GroundLevel(this.gameScene, gameScene, this);
        break;
        
      case 36:
        level = new CircleLevel(this.gameScene, gameScene, this);
        break;
        
      case 37:
        level = new MazeLevel(this.gameScene, gameScene, this);
        break;
        
      case 38:
        level = new WallLevel2(this.gameScene, gameScene, this);
        break;
        
      case 39:
        level = new ScatteredBlocksLevel(this.gameScene, gameScene, this);
        break;
        
      case 40:
        level = new PlatformLevel2(this.gameScene, gameScene, this);
        break;
        
      case 41:
        level = new ObstacleLevel2(this.gameScene, gameScene, this);
        break;
        
      case 42:
        level = new ScatterLevel(this.gameScene, gameScene, this);
        break;
      
      case 43:
        canShoot = true;
        selectorSprite.b(meteoroidRegions[3]);
        level = new BallLevel(this.gameScene, gameScene, this);
        break;
        
      case 44:
        level = new TimedSpawnLevel2(this.gameScene, gameScene, this);
        break;
        
      case 45:
        level = new StaticWallLevel(this.gameScene, gameScene, this);
        break;
        
      case 46:
        level = new RotatingPlatformLevel(this.gameScene, gameScene, this);
        break;
        
      case 47:
        level = new RandomDropLevel(this.gameScene, gameScene, this);
        break;
        
      case 48:
        level = new RowDropLevel(this.gameScene, gameScene, this);
        break;
        
      case 49:
        level = new BoxDropLevel(this.gameScene, gameScene, this);
        break;
        
      case 50:
        level = new PendulumLevel(this.gameScene, gameScene, this);
        break;
        
      case 51:
        level = new PlatformLevel3(this.gameScene, gameScene, this);
        break;
        
      case 52:
        level = new ChuteLevel(this.gameScene, gameScene, this);
        break;
        
      case 53:
        level = new ZoneRowLevel(this.gameScene, gameScene, this);
        break;
        
      case 54:
        level = new ShapeDropLevel(this.gameScene, gameScene, this);
        break;
        
      case 55:
        level = new WallTrapLevel(this.gameScene, gameScene, this);
        break;
        
      case 56:
        level = new SlidingWallLevel(this.gameScene, gameScene, this);
        break;
        
      case 57:
        level = new SwingWallLevel(this.gameScene, gameScene, this);
        break;
        
      case 58:
        level = new RandomDropLevel2(this.gameScene, gameScene, this);
        break;
        
      case 59:
          level = new BeamLevel(this.gameScene, gameScene, this);
          break;
          
      case 60:
          // Ids 60 and 61 build the same level as id 1 but leave shots off.
          level = new TutorialLevel3(this.gameScene, gameScene, this);
          break;
          
      case 61:
          level = new TutorialLevel3(this.gameScene, gameScene, this);
          break;

      // An unknown id leaves the previous level in place, and the camera and grid are still
      // reset.
      default:
          break;
    }
    
    leavingLevel = false;
    camera.a(false);
    
    // The switch runs before these lines and every level gets this, so a level constructor that
    // changes defaultZoom or zoomFactor takes effect here. For example, 0.8 set by a level is used
    // now and then put back to 0.5 below.
    camera.d(defaultZoom);
    camera.a(400f, 240f);
    
    gridSprite.a_(-400f, -480f);
    gridSprite.g(1.5f);
    gridSprite.i(0);
    gridSprite.j(zoomFactor);
    gridSprite.a(true);

    defaultZoom = 0.5f;
    zoomFactor = 1;
  }
  
  /**
   * The sprite's physics entry is found through physicsWorld.b().a(sprite). If that is null
   * nothing happens, and the sprite also stays in gameScene. Otherwise the entry, its body and any
   * outline sprite from the body's BodyUserData are handed on, the outline before the sprite. User
   * data of another type throws ClassCastException, which the catch prints.
   */
  public void removeSprite(final org.andengine.c.f.c sprite)
  {
    try
    {
      org.andengine.d.a.a.a_2 shape = physicsWorld.b().a(sprite);
      if(shape != null)
      {
        final Body body = shape.b();
        final org.andengine.c.f.c toDestroy = ((BodyUserData)body.getUserData()).getOutlineSprite();

        physicsWorld.b(shape);
        physicsWorld.a(body);
        if(toDestroy != null)
        {
          physicsWorld.b(physicsWorld.b().a(toDestroy));
          gameScene.c(toDestroy);
        }

        gameScene.c(sprite);
      }
    } catch(Exception e) {e.printStackTrace();}
  }


  /**
   * Stores the sprite and the color used in selectionMode. savedColor is what the next Up
   * restores.
   */
  public void setSelection(org.andengine.c.f.c sprite, org.andengine.f.d.a color)
  {
    draggedSprite = sprite;
    savedColor = color;
  }

  /**
   * Callback from longPressDetector. It fires only when the Down path did not already shoot, that
   * is when inputLocked is clear. So even with canShoot off, a long press still reaches
   * fireMeteoroid and its over-limit check.
   */
  @Override
  public void a(org.andengine.input.a.b.b pPinchZoomDetector, int pPointerID, float pX, float pY)
  {
    if(!inputLocked) fireMeteoroid(pX, pY);
  }
  
  /**
   * Set on Down when canShoot is on and cleared on every Up. It blocks the long-press shot and the
   * baseFrame call in fireMeteoroid.
   */
  private boolean inputLocked = false;
  
  @Override
  public void a(org.andengine.input.a.b.b pPinchZoomDetector, long pMillisecondsElapsed, int pPointerID, float pX, float pY)
  {
  }

  private float startZoom;

  @Override
  public void a(org.andengine.input.a.b.d pPinchZoomDetector, org.andengine.input.a.a_2 pTouchEvent)
  {
    // While level.removing is set, the old startZoom is kept, so a pinch that began then scales
    // from the last recorded value.
    if(!level.removing) startZoom = camera.q();
  }

  @Override
  public void a(org.andengine.input.a.b.d pPinchZoomDetector, org.andengine.input.a.a_2 pTouchEvent, float pZoomFactor)
  {
    if(!level.removing) {
      // Example: startZoom 0.8 and factor 1.5 give 1.2, which is in range, so the grid gets 0.3. A
      // factor of 3 gives 2.4, above maxZoom, and the camera keeps its last value.
      float zoomValue = startZoom * pZoomFactor;
      // Zooms outside minZoom and maxZoom are dropped rather than clamped. The grid sprite's
      // alpha fades from 1 at zoom 0.5 down to 0 at zoom 1.5 and above.
      if(zoomValue >= minZoom &&
              zoomValue <= maxZoom) {
        camera.d(zoomValue);

        if(zoomValue >= 0.5f && zoomValue <= 1.5f) {
          gridSprite.j(1.5f - zoomValue);
        } else gridSprite.j(0);
      }
    }
  }

  @Override
  public void a(org.andengine.input.a.b.f pScrollDetector, int pPointerID, float pDistanceX, float pDistanceY)
  {
  }

  @Override
  public void b(org.andengine.input.a.b.b pPinchZoomDetector, long pMillisecondsElapsed, int pPointerID, float pX, float pY)
  {
  }

  @Override
  public void b(org.andengine.input.a.b.d pPinchZoomDetector, org.andengine.input.a.a_2 pTouchEvent, float pZoomFactor)
  {
    // Called when a pinch ends; dragDetector gets the same a(true) that the Down path uses when no
    // ball is hit.
    dragDetector.a(true);
  }
  
  public BaseFrame getBaseFrame()
  {
      return baseFrame;
  }
  
  private org.andengine.c.g.b_2 levelText;
  
  /**
   * The branches depend on musicEnabled and backgroundMusic.i(). Off with i() true gets a(0) and
   * then e(). On with i() false gets a(0.33) and then d(). On with i() true gets only a(0.33). Off
   * with i() false makes no call.
   */
  public void updateSoundState()
  {
    if(!GameContext.settings.musicEnabled && baseFrame.backgroundMusic.i())
    {
        baseFrame.backgroundMusic.a(0f);
        baseFrame.backgroundMusic.e();
    }
    else if(GameContext.settings.musicEnabled && !baseFrame.backgroundMusic.i())
    {
        baseFrame.backgroundMusic.a(0.33f);
        baseFrame.backgroundMusic.d();
    }
    else if(baseFrame.backgroundMusic.i())
    {
        baseFrame.backgroundMusic.a(0.33f);
    }
  }
  
  /**
   * The same reload as showMenu case 4, but no menu is shown.
   */
  public void showInGameMenu()
  {
    inGameMenuTexture.k();
    org.andengine.opengl.c.a.a.b.a(inGameMenuTexture, baseFrame, "inGameMenu.png", 0, 0);
  }

  /**
   * Ignored while touchHeld is set or level.removing is on. Each axis moves only if the camera
   * stays strictly inside the level bounds; otherwise that axis drops to 0. The larger of the two
   * distances decides which branch updates the parallax offsets.
   */
  @Override
  public void b(final org.andengine.input.a.b.f pScrollDetector, final int pPointerID, final float pDistanceX, final float pDistanceY)
  {
    if(!touchHeld && !level.removing)
    {
      float current = camera.q();
      // Example: a distance of 40 at zoom 0.5 gives −40 / 0.5 / 2 = −40, so zoomed out a drag
      // moves the camera further. spinX comes from camY before any bound check can zero it.
      float camX = -pDistanceX/current/2,
              camY = -pDistanceY/current/2,
              spinX = camY*0.002f;
      boolean canMoveX = false, canMoveY = false;
      if(camX < 0)
      {
        if(camera.k() + camX > level.minX) canMoveX = true;
      }
      else if(camX > 0)
      {
        if(camera.k() + camX < level.maxX) canMoveX = true;
      }
      if(camY < 0)
      {
        if(camera.l() + camY > level.minY) canMoveY = true;
      }
      else if(camY > 0)
      {
        if(camera.l() + camY < level.maxY) canMoveY = true;
      }

      if(canMoveX)
      {
        if(Math.abs(pDistanceX) >= Math.abs(pDistanceY))
        {
          cameraOffsetX -= pDistanceX/50;
          if(canMoveY) cameraOffsetY -= pDistanceY/50; // Scroll diagonal
          org.andengine.c.d.a.c.a(true);
          parallaxBackground.a(cameraOffsetX
                  , cameraOffsetY);
        }

        // Visibility is judged on the angle read before the increment. An angle of 89.5 that gets
        // +1 becomes 90.5 but stays visible until the next scroll.
        float gridAngle = gridSprite.n();
        float gridX = gridSprite.g() + 1 * camX;
        float increment = 0.05f * camX;
        gridSprite.b(gridX);
        gridSprite.h(gridAngle + increment);

        // The grid sprite is hidden when its angle is outside -90 to 90 degrees.
        if(gridAngle < -90 || gridAngle > 90) gridSprite.a(false);
        else gridSprite.a(true);
      }
      else camX = 0;

      if(canMoveY)
      {
        if(Math.abs(pDistanceX) < Math.abs(pDistanceY))
        {
          cameraOffsetY -= pDistanceY/50;
          if(canMoveX) cameraOffsetX -= pDistanceX/50; // Scroll diagonal
          org.andengine.c.d.a.c.a(false);
          parallaxBackground.a(cameraOffsetX
                  , cameraOffsetY);
        }

        // Below 1.2 only positive spins apply and above 2 only negative ones, so a value outside
        // 1.2 to 2 can only move back toward that band.
        if(gridSprite.c_() < 1.2f)
        {
          if(spinX > 0)
            gridSprite.f(gridSprite.c_() + spinX);
        }
        else if(gridSprite.c_() > 2)
        {
          if(spinX < 0)
            gridSprite.f(gridSprite.c_() + spinX);
        }
        else gridSprite.f(gridSprite.c_() + spinX);
        
        gridSprite.c(gridSprite.h() + 0.1f * camY);
      }
      else camY = 0;
      
      // Axes that failed the bound check were set to 0 above, so the camera moves only along the
      // allowed ones.
      camera.b(camX, camY);
    }
  }

  org.andengine.c.b.a.d cannonPoint;
  public c_2 cannon;

  /**
   * Built once from initWorld, so particleRegions must already be loaded. The time modifiers use
   * halves of particleLifetime, 0 to 1 and 1 to 2 for a lifetime of 2. fireMeteoroid makes the
   * same d(false) call as the end of this method.
   */
  public void createCannon()
  {
    cannonPoint = new org.andengine.c.b.a.d(0, 0, 5);
    cannon = new c_2(cannonPoint, 20, 20, 100, particleRegions[0], vertexBufferObjectManager);
    cannon.a(new org.andengine.c.b.b.f(1, 1, 1));
    cannon.a(new org.andengine.c.b.b.a(0));
    cannon.a(new org.andengine.c.b.b.i(-40, 40, -40, 40));
    cannon.a(new org.andengine.c.b.b.h(0, 360));
    cannon.a(new org.andengine.c.b.c.f(particleLifetime));
    cannon.a(new org.andengine.c.b.c.h(0, particleLifetime/2, 1, 2));
    cannon.a(new org.andengine.c.b.c.e(particleLifetime/2, particleLifetime, 1, 0, 1, 0.5f, 1, 0.5f));
    cannon.a(new org.andengine.c.b.c.a(0, particleLifetime/2, 0, 1));
    cannon.a(new org.andengine.c.b.c.a(particleLifetime/2, particleLifetime, 1, 0));
    cannon.d(false);
    cannon.a(2);
    gameScene.b(cannon);
    cannons.add(cannon);
  }

  @Override
  public void c(org.andengine.input.a.b.f pScrollDetector, int pPointerID, float pDistanceX, float pDistanceY)
  {

  }

  private org.andengine.c.d.b.a_2 pauseMenu, victoryMenu, defeatMenu, mainMenu;
  /**
   * One atlas backs every menu background. showMenu and showInGameMenu call k() on it and load
   * another image at 0, 0, and inGameMenuRegion, made once in loadTextures, keeps pointing there.
   */
  private org.andengine.opengl.c.a.a.a_2 inGameMenuTexture;
  org.andengine.opengl.c.c.b inGameMenuRegion;

  @Override
  public boolean a(org.andengine.c.d.b.a_2 pMenuScene, org.andengine.c.d.b.b.a pMenuItem, float pMenuItemLocalX, float pMenuItemLocalY)
  {
    // The shared steps below run for every click, even one whose id no case matches, which only
    // turns the return value to false.
    boolean foundMenu = true;
    
    enableScene();
    showHud();
    
    if(baseFrame.musicWasPlaying)
    {
      baseFrame.musicWasPlaying = false;

      if(GameContext.settings.musicEnabled && !baseFrame.backgroundMusic.i())
        baseFrame.backgroundMusic.d();
    }

    if(GameContext.settings.soundEnabled) menuClickSound.d();

    // Select a menu item
    if(pMenuScene.equals(mainMenu))
      switch(pMenuItem.b())
      {
        // Quit and Reset on the main and pause menus follow one rule. With levelActive clear, the
        // reset runs now. With levelActive set and rounds remaining, it is queued: destroyedCount
        // 1 of 3 sets shotQueued, and update resets once pendingSprites is empty. With all rounds
        // done, nothing resets.
        case 0: // Quit
          if(!levelActive) level.resetStage();
          else if(destroyedCount < level.maxRounds)
            shotQueued = true;

          gameScene.G();
          mainMenu.a();
          break;
        case 1: // Reset
          level.restartPending = true;
            if(!levelActive) level.resetStage();
            else if(destroyedCount < level.maxRounds)
            shotQueued = true;
            
          gameScene.G();
          mainMenu.a();
          break;
        case 2: // Resume
          gameScene.G();
          mainMenu.a();
          break;
        
          default:
              foundMenu = false;
      }
    else if(pMenuScene.equals(victoryMenu))
      switch(pMenuItem.b())
      {
        // On the victory menu every item closes the stage; Reset first sets restartPending and
        // Next sets advancePending.
        case 0: // Quit
          level.closeStage();
        gameScene.G();
        victoryMenu.a();
        break;
        case 1: // Reset
          
          level.restartPending = true;
          level.closeStage();
        gameScene.G();
        victoryMenu.a();
        break;
        case 3: // Next
          level.advancePending = true;
          level.closeStage();
          gameScene.G();
          victoryMenu.a();
          break;
        
          default:
              foundMenu = false;
      }
    else if(pMenuScene.equals(defeatMenu))
    {
      // Both flags are cleared before the switch, so on the defeat menu resetStage always runs at
      // once.
      gameOver = false;
      levelActive = false;
        switch(pMenuItem.b())
        {
            case 0: // Quit
                level.resetStage();
        gameScene.G();
        defeatMenu.a();
                break;
            case 1: // Reset
                level.restartPending = true;
                level.resetStage();
        gameScene.G();
        defeatMenu.a();
                break;
        
            default:
                foundMenu = false;
        }
    }
    else // Pause
    {
      // Any menu other than the main, victory or defeat menu lands here, and menuOpen is cleared
      // first.
      menuOpen = false;
        switch(pMenuItem.b())
        {
            case 0: // Quit
                if(!levelActive) level.resetStage();
                else if(destroyedCount < level.maxRounds)
                shotQueued = true;
                gameScene.G();
                pauseMenu.a();
                break;
            case 1: // Reset
                level.restartPending = true;
                if(!levelActive) level.resetStage();
                else if(destroyedCount < level.maxRounds)
                shotQueued = true;
                gameScene.G();
                pauseMenu.a();
                break;
        
            default:
                foundMenu = false;
        }
    }
    return foundMenu;
  }

  /**
   * Every event goes to the three detectors first. During a pinch, drag and long press both get
   * a(false) and the event is still reported as handled.
   */
  @Override
  public boolean a(org.andengine.c.d.e pScene, org.andengine.input.a.a_2 pTouchEvent)
  {
    boolean handled;
    if(physicsWorld != null)
    {
      pinchDetector.b(pTouchEvent);
      dragDetector.b(pTouchEvent);
      longPressDetector.b(pTouchEvent);

      if(baseFrame.musicWasPlaying)
      {
        baseFrame.musicWasPlaying = false;

        if(GameContext.settings.musicEnabled && !baseFrame.backgroundMusic.i())
          baseFrame.backgroundMusic.d();
      }

      if(pinchDetector.b())
      {
        dragDetector.a(false);
        longPressDetector.a(false);
      }
      else
      {
        switch(pTouchEvent.e())
        {
          case 0: // Down
          {
            // Grab a fired meteoroid if the touch lands on it
            Iterator it = activeMeteoroids.iterator();
            // Hit test: the touch must lie strictly inside the box that starts at sprite.g() and
            // sprite.h() and spans a_() and m(). An active ball is grabbed unless selectionMode is
            // set without allowFollowSelect; in that case it is tinted. An inactive ball is passed
            // over.
            while(it.hasNext())
            {
              dragDetector.a(false);
              longPressDetector.a(false);
              Ball ball = (Ball)it.next();
              org.andengine.c.f.c sprite = ball.getSprite();
              if(pTouchEvent.b() > sprite.g() && pTouchEvent.b() < sprite.g() + sprite.a_()
                      && pTouchEvent.c() > sprite.h() && pTouchEvent.c() < sprite.h() + sprite.m())
              {
                if((!selectionMode || selectionMode && allowFollowSelect) && ball.active)
                {
                  mouseJoint = createMouseJoint(sprite, sprite.j(), sprite.k());
                  return true;
                }
                if(selectionMode && ball.active)
                {
                  draggedSprite.a(selectionColor);
                  return true;
                }
              }
            }
            // Reached only when no ball was grabbed or tinted. The detectors get a(true) back, the
            // touch start is recorded, and a shot fires at once when canShoot is on.
            dragDetector.a(true);
            longPressDetector.a(true);
            touchPoint.x = pTouchEvent.b();
            touchPoint.y = pTouchEvent.c();
            touchHeld = true;
            if(canShoot)
            {
              inputLocked = true;
              dragDetector.a(false);
              fireMeteoroid(touchPoint.x, touchPoint.y);
            }
            return true;
          }
          case 1: // Up
            selectionColor = colorRose;
            touchPoint.x = camera.k();
            touchPoint.y = camera.l();
            // Release speed applies only when dragDetector.a() is false. Example: (12, −5) with
            // fastThrows becomes (120, −50). Without it, the largest axis 12 is under 30, so the
            // vector is normalized to (0.923, −0.385) and scaled to about (27.7, −11.5). The joint
            // itself is left for update to destroy.
            if(!dragDetector.a())
            {
              if(mouseJoint != null)
              {
                Body bodyB = mouseJoint.getBodyB();
                Vector2 velocity = org.andengine.d.a.a.a.a.a(bodyB.getLinearVelocity());
                // fastThrows multiplies the release speed by ten. Otherwise, unless noMinimumSpeed
                // is set, a throw whose largest axis speed is below 30 is raised to speed 30 along
                // the same direction.
                if(fastThrows)
                {
                  bodyB.setLinearVelocity(velocity.x * 10f, velocity.y * 10f);
                }
                else if(!noMinimumSpeed && Math.max(Math.abs(velocity.x), Math.abs(velocity.y)) < 30f)
                {
                  // Raise slow throws to a minimum speed
                  velocity.nor();
                  bodyB.setLinearVelocity(velocity.x * 30f, 30f * velocity.y);
                }
                org.andengine.d.a.a.a.a.b(velocity);
              }
              releaseRequested = true;
            }
            if(selectionMode)
            {
              draggedSprite.a(savedColor);
              selectionMode = false;
            }
            inputLocked = false;
            return true;
          case 2: // Move
            // Example: with touchPoint at (100, 100), a move to (121, 100) passes the 120 edge and
            // clears touchHeld, which lets the scroll handler act.
            if(pTouchEvent.b() > touchPoint.x + 20f || pTouchEvent.b() < touchPoint.x - 20f
                    || pTouchEvent.c() > touchPoint.y + 20f || pTouchEvent.c() < touchPoint.y - 20f)
            {
              touchHeld = false;
            }
            if(!dragDetector.a() && mouseJoint != null)
            {
              // The target is the raw touch point divided by 32, without the half-size offset used
              // in createMouseJoint.
              Vector2 target = org.andengine.d.a.a.a.a.a(pTouchEvent.b() / 32f, pTouchEvent.c() / 32f);
              mouseJoint.setTarget(target);
              org.andengine.d.a.a.a.a.b(target);
            }
            return true;
          default:
            break;
        }
      }
      handled = true;
    }
    else
    {
      handled = false;
    }
    return handled;
  }

  /**
   * dragDetector.a(false) runs even when hiding ads throws, because that exception is caught and
   * printed first.
   */
  public void onLeave()
  {
    try
    {
      GameContext.getFrame().setAdsVisible(false);
    } catch(Exception e) { e.printStackTrace(); }
    dragDetector.a(false);
  }
  
  /**
   * showMenu calls disableScene; a menu click and resume both call enableScene and then showHud.
   */
  public void enableScene()
  {
    hud.a(true);
  }
  
  public void disableScene()
  {
    hud.a(false);
  }

  /**
   * Back to play after a menu was closed by the back key: the same first two steps as a menu
   * click.
   */
  public void resume()
  {
    enableScene();
    showHud();
  }

  /**
   * Only the targets text, shots text and selector are touched; levelText and messageText stay as
   * they are.
   */
  public void showHud()
  {
    targetsText.a(true);
    shotsText.a(true);
    selectorSprite.a(true);
  }

  public void hideHud()
  {
    targetsText.a(false);
    shotsText.a(false);
    selectorSprite.a(false);
  }
  
  private org.andengine.c.f.c menuBackgroundSprite;
  org.andengine.c.f.c pauseBackground = null, victoryBackground = null, defeatBackground = null;

  public Stage getLevel()
  {
    return level;
  }

  public WorldBuilder getEntityFactory()
  {
    return entityFactory;
  }

  public org.andengine.d.a.a.d getPhysicsWorld()
  {
      return physicsWorld;
  }
  
  public org.andengine.c.d.e getGameScene()
  {
      return gameScene;
  }
  
  public org.andengine.c.d.b.a_2 getMainMenu()
  {
      return mainMenu;
  }
  
  /**
   * These four names hold the same object reference, so a change made through one is seen through
   * all of them.
   */
  public static org.andengine.f.d.a colorBlack = org.andengine.f.d.a.b_3, colorTintA = org.andengine.f.d.a.b_3, colorTintB = org.andengine.f.d.a.b_3;
  /**
   * colorRose repeats colorPink's first three numbers and adds a fourth, 0.6. It is the default
   * selectionColor.
   */
  public static org.andengine.f.d.a colorGrey = new org.andengine.f.d.a(0.6f, 0.6f, 0.6f),
          colorPink = new org.andengine.f.d.a(0.8f, 0.1f, 0.5f),
          colorCyan = new org.andengine.f.d.a(0, 1, 1),
          colorPlain = org.andengine.f.d.a.b_3,
          colorPurple = new org.andengine.f.d.a(0.5f, 0, 0.25f),
          colorRose = new org.andengine.f.d.a(0.8f, 0.1f, 0.5f, 0.6f),
          colorLime = new org.andengine.f.d.a(0.795f, 1, 0.75f, 0.3f),
          colorYellowGreen = new org.andengine.f.d.a(0.795f, 1, 0, 0.8f);
}

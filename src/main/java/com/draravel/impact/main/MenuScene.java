/*
 * Builds the scrolling level-select screen and its overlay controls, then reacts to touches,
 * pause-menu choices and screen switches. The constructor runs five builders in a fixed order:
 * createModifiers, createBackground, createMenuButtons, createPauseMenu, loadSound. Later builders
 * read fields that earlier ones set, such as the fonts, points and foregroundRegion. addLevel
 * places 61 level buttons and labels in two parallel vectors, and updateLevelStates later swaps
 * their images based on unlock progress, star ratings and the total from countTotalPoints.
 * deactivate saves the camera center and activate restores it and refreshes points and level
 * images, so the two are called in pairs around leaving and returning to the screen.
 */
package com.draravel.impact.main;

import android.graphics.Typeface;

import com.badlogic.gdx.math.Vector2;

import java.io.IOException;
import java.util.Vector;

import org.andengine.c.c_2;
import org.andengine.c.d.b.b_2;
import org.andengine.opengl.c.a.a.a_2;

/**
 * One object serves three listener roles. createBackground passes it to touchDetector and to
 * scene.a, and createPauseMenu passes it to the pause menu. The handler classes built here receive
 * this instance and reach its package-visible fields.
 */
public class MenuScene implements b_2, org.andengine.c.d.c, org.andengine.input.a.b.g {
    /**
     * Static, so every MenuScene shares one pair; each constructor call overwrites them before
     * addLevel reads them to shift every level button.
     */
    private static int offsetX;
    private static int offsetY;
    org.andengine.c.d.e scene;
    /**
     * The four bounds are set in createBackground and passed to the camera again in activate, so
     * returning to the screen reapplies them.
     */
    private float cameraMinX;
    private float cameraMinY;
    private float cameraWidth;
    private float cameraHeight;
    private org.andengine.opengl.c.c.b[] buttonRegions;
    private org.andengine.opengl.c.a.a.c buttonAtlas;
    private org.andengine.opengl.c.a.a.c backAtlas;
    private org.andengine.opengl.c.c.b backRegion;
    private org.andengine.opengl.c.a.a.c middleAtlas;
    private org.andengine.opengl.c.c.b middleRegion;
    private org.andengine.opengl.c.a.a.c frontAtlas;
    private org.andengine.opengl.c.c.b frontRegion;
    private org.andengine.c.d.a.a parallaxBackground;
    private a_2 fontAtlas;
    private org.andengine.opengl.a.a_2 defaultFont;
    private org.andengine.c.g.b_2 levelLabel;
    private org.andengine.input.a.b.h touchDetector;
    a_2 splashAtlas1;
    private org.andengine.opengl.c.c.b splashRegion1;
    org.andengine.c.f.c splashSprite1;
    org.andengine.c.a.i rotateModifier;
    a_2 splashAtlas2;
    private org.andengine.opengl.c.c.b splashRegion2;
    private a_2 menuAtlas;
    private org.andengine.opengl.c.c.b foregroundRegion;
    org.andengine.c.f.c splashSprite2;
    private org.andengine.opengl.c.a.a.c gearAtlas;
    private org.andengine.opengl.c.c.b[] iconRegions;
    org.andengine.c.f.c gearSprite;
    org.andengine.c.f.c infoSprite;
    org.andengine.c.f.c rateSprite;
    org.andengine.c.f.c likeSprite;
    org.andengine.c.f.c googleButton;
    org.andengine.c.f.c gameControllerButton;
    org.andengine.c.f.c achievementsButton;
    org.andengine.c.f.c leaderboardsButton;
    org.andengine.c.f.c settingsSprite;
    org.andengine.c.f.c infoScreenSprite;
    org.andengine.c.f.c foregroundSprite;
    private a_2 infoAtlas;
    private org.andengine.opengl.c.c.b infoRegion;
    private a_2 settingsAtlas;
    private org.andengine.opengl.c.c.b settingsRegion;
    a_2 selectionAtlas1;
    private org.andengine.opengl.c.c.b selectionRegion1;
    a_2 selectionAtlas2;
    private org.andengine.opengl.c.c.b selectionRegion2;
    a_2 selectionAtlas3;
    private org.andengine.opengl.c.c.b selectionRegion3;
    a_2 selectionAtlas4;
    private org.andengine.opengl.c.c.b selectionRegion4;
    org.andengine.c.f.c selectionSprite1;
    org.andengine.c.f.c selectionSprite2;
    org.andengine.c.f.c selectionSprite3;
    org.andengine.c.f.c selectionSprite4;
    private org.andengine.opengl.c.a.a.c socialAtlas;
    private org.andengine.opengl.c.c.f googleInactiveRegion;
    org.andengine.opengl.c.c.f googleActiveRegion;
    private org.andengine.opengl.c.c.f controllerRegion;
    private org.andengine.opengl.c.c.f achievementsRegion;
    private org.andengine.opengl.c.c.f leaderboardsRegion;
    private a_2 mediumFontAtlas;
    private org.andengine.opengl.a.a_2 mediumFont;
    org.andengine.c.g.b_2 pointsLabel;
    org.andengine.c.a.i pulseModifier;
    org.andengine.c.d.b.a_2 pauseMenu;
    org.andengine.b.a.a.a pauseLayer;
    private org.andengine.opengl.c.a.a.c pauseAtlas;
    private org.andengine.opengl.c.c.b resumeRegion;
    private org.andengine.opengl.c.c.b quitRegion;
    org.andengine.b.a.a.a menuLayer;
    org.andengine.c.g.b_2 bonusLabel50;
    org.andengine.c.g.b_2 bonusLabel100;
    org.andengine.c.g.b_2 facebookLabel;
    public org.andengine.c.d.a.h backLayer;
    public org.andengine.c.d.a.h middleLayer;
    public org.andengine.c.d.a.h frontLayer;
    public org.andengine.c.f.c backSprite;
    public org.andengine.c.f.c middleSprite;
    public org.andengine.c.f.c frontSprite;
    public org.andengine.a.c.a_2 clickSound;
    public org.andengine.c.g.b_2 challengeLabel;
    public org.andengine.c.g.b_2 stageLabel;
    final int firstMenuId = 5000;
    final int secondMenuId = 5001;
    /**
     * Running sum of absolute drag amounts since the last scene event for which g() was true; the
     * drag callback b adds to it.
     */
    float scrollDeltaX = 0.0F;
    float scrollDeltaY = 0.0F;
    /**
     * Level n sits at index n-1 in both vectors because addLevel is called for 1 through 61 in
     * order; updateLevelStates relies on that indexing.
     */
    private Vector levelSprites;
    private Vector levelLabels;
    /**
     * Starts at 400,240 and is overwritten by deactivate with the camera's k() and l() values,
     * which activate passes back to the camera.
     */
    private Vector2 cameraCenter;
    /**
     * Written by each addLevel call before use, so it only holds the angle of the most recent
     * level.
     */
    private float spriteRotation;
    /**
     * Length in seconds of every modifier built in startMenuAnimation.
     */
    private float pulseDuration;
    /**
     * Period in seconds of the repeating timer that hands out the fade-outs.
     */
    private float pulseInterval;
    /**
     * Set by startMenuAnimation and never cleared here, so the fade-in starts only on the first
     * qualifying touch.
     */
    boolean animating;
    int points;
    org.andengine.b.a.c camera;
    boolean gamesButtonsShown;
    boolean paused;
    boolean settingsOpen;
    boolean infoOpen;
    boolean busy;
    protected boolean touchedDown;
    BaseFrame activity;
    private org.andengine.c.f.c challengeButton;
    private org.andengine.opengl.d.e bufferManager;

    /**
     * Stores the camera and offsets and takes the buffer manager from the frame before any builder
     * runs, because every sprite and label below is created with bufferManager.
     */
    public MenuScene(org.andengine.b.a.c camera, int offsetXIn, int offsetYIn) {
        levelSprites = new Vector();
		levelLabels = new Vector();
		cameraCenter = new Vector2(400F, 240F);
		spriteRotation = 0.0F;
		pulseDuration = 0.5F;
		pulseInterval = 1.5F;
		animating = false;
		points = 0;
		gamesButtonsShown = false;
		paused = false;
		settingsOpen = false;
		infoOpen = false;
		busy = false;
		touchedDown = false;
		this.camera = camera;
		// GameContext.getFrame() must already return the running frame; every builder reads
		// activity for textures, fonts, sound and screen insets.
		activity = GameContext.getFrame();
		bufferManager = activity.p();
		offsetX = offsetXIn;
		offsetY = offsetYIn;
		// Must come before createMenuButtons, which attaches rotateModifier and pulseModifier to
		// the gear and rate sprites.
		createModifiers();
		// Creates scene, both fonts and points, all of which createMenuButtons reads.
		createBackground();
		createMenuButtons();
		// Reuses foregroundRegion, which createMenuButtons loads.
		createPauseMenu();
		loadSound();
    }

    /**
     * Creates one level button at a fixed map position shifted by the static offsets, attaches it
     * and its number label to scene, and appends both to the vectors. Levels 20, 42 and 43 also
     * get a caption. It needs scene, both fonts and bufferManager set first, which is why
     * createBackground calls it only after building them.
     */
    private void addLevel(int level, org.andengine.opengl.c.c.c region) {
    	
    	// Place level image on screen
    	
    	int x = 0;
    	int y = 0;
    	// A level outside 1 to 61 matches no case, so it sits at the offsets alone and reuses the
    	// previous call's rotation. Example: level 5 lands at 755+offsetX, 275+offsetY with
    	// rotation 30.
    	switch(level) {
    		case 1:  x=120; y=90; spriteRotation=210; break;
    		case 2:  x=450; y=360; spriteRotation=230; break;
    		case 3:  x=580; y=30; spriteRotation=275; break;
    		case 4:  x=710; y=90; spriteRotation=200; break;
    		case 5:  x=755; y=275; spriteRotation=30; break;
    		case 6:  x=920; y=35; spriteRotation=285; break;
    		case 7:  x=840; y=50; spriteRotation=170; break;
    		case 8:  x=900; y=95; spriteRotation=60; break;
    		case 9:  x=1050; y=290; spriteRotation=140; break;
    		case 10: x=1130; y=260; spriteRotation=40; break;
    		case 11: x=1240; y=190; spriteRotation=230; break;
    		case 12: x=1320; y=300; spriteRotation=300; break;
    		case 13: x=1500; y=60; spriteRotation=320; break;
    		case 14: x=1420; y=110; spriteRotation=220; break;
    		case 15: x=1470; y=170; spriteRotation=30; break;
    		case 16: x=1770; y=350; spriteRotation=270; break;
    		case 17: x=1900; y=220; spriteRotation=110; break;
    		case 18: x=2000; y=40; spriteRotation=290; break;
    		case 19: x=1950; y=110; spriteRotation=200; break;
    		case 20: x=2060; y=120; spriteRotation=350; break;
    		case 21: x=2000; y=200; spriteRotation=70; break;
    		case 22: x=2160; y=320; spriteRotation=35; break;
    		case 23: x=2370; y=95; spriteRotation=45; break;
    		case 24: x=2280; y=80; spriteRotation=140; break;
    		case 25: x=2500; y=175; spriteRotation=160; break;
    		case 26: x=2560; y=340; spriteRotation=250; break;
    		case 27: x=2700; y=250; spriteRotation=200; break;
    		case 28: x=2760; y=120; spriteRotation=0; break;
    		case 29: x=2800; y=300; spriteRotation=300; break;
    		case 30: x=3000; y=120; spriteRotation=300; break;
    		case 31: x=3300; y=150; spriteRotation=200; break;
    		case 32: x=3400; y=320; spriteRotation=100; break;
    		case 33: x=3440; y=50; spriteRotation=0; break;
    		case 34: x=3700; y=130; spriteRotation=120; break;
    		case 35: x=3920; y=230; spriteRotation=70; break;
    		case 36: x=4050; y=270; spriteRotation=30; break;
    		case 37: x=4400; y=250; spriteRotation=190; break;
    		case 38: x=4300; y=120; spriteRotation=180; break;
    		case 39: x=4380; y=70; spriteRotation=300; break;
    		case 40: x=4700; y=350; spriteRotation=220; break;
    		case 41: x=4770; y=100; spriteRotation=145; break;
    		case 42: x=4840; y=50; spriteRotation=230; break;
    		// Level 43 is placed among the early levels near x 955, not after 42, while levels 44
    		// to 61 continue the run toward larger x.
    		case 43: x=955; y=160; spriteRotation=75; break;
    		case 44: x=5000; y=90; spriteRotation=200; break;
    		case 45: x=5010; y=220; spriteRotation=160; break;
    		case 46: x=5070; y=350; spriteRotation=310; break;
    		case 47: x=5200; y=110; spriteRotation=270; break;
    		case 48: x=5290; y=30; spriteRotation=10; break;
    		case 49: x=5500; y=60; spriteRotation=300; break;
    		case 50: x=5560; y=200; spriteRotation=230; break;
    		case 51: x=5500; y=340; spriteRotation=220; break;
    		case 52: x=5620; y=300; spriteRotation=320; break;
    		case 53: x=5800; y=150; spriteRotation=170; break;
    		case 54: x=5950; y=50; spriteRotation=100; break;
    		case 55: x=6030; y=240; spriteRotation=320; break;
    		case 56: x=6100; y=20; spriteRotation=140; break;
    		case 57: x=6100; y=120; spriteRotation=130; break;
    		case 58: x=6200; y=90; spriteRotation=0; break;
    		case 59: x=6300; y=335; spriteRotation=210; break;
    		case 60: x=6800; y=290; spriteRotation=290; break;
    		case 61: x=6900; y=30; spriteRotation=10; break;
    	}
        // Width and height are fixed at 105; the level number goes to the handler so each button
        // knows its own level.
        org.andengine.c.f.a_2 levelSprite = new LevelButtonHandler(this,
        		x + offsetX, y + offsetY, 105F, 105F, region, bufferManager, level);
        levelSprite.d(spriteRotation);
        levelSprites.add(levelSprite);

        // Add floating label for bonus and Facebook levels
        if(level == 20)
		{
			bonusLabel50 = new org.andengine.c.g.b_2(16F, 16F, mediumFont, "50 Points", bufferManager);
			bonusLabel50.a(770, 771);
			bonusLabel50.a(0.0F, 1.0F, 1.0F);
			bonusLabel50.a(false);
			// The caption is offset from the button by the button's a_() value minus 20
			// horizontally and by 30 vertically.
			bonusLabel50.a_(levelSprite.g() + levelSprite.a_() - 20F, levelSprite.h() + 30F);
			scene.b((c_2) bonusLabel50);
			levelSprite.a(0.0F, 1.0F, 1.0F);
		}
		else if(level == 42)
		{
			bonusLabel100 = new org.andengine.c.g.b_2(16F, 16F, mediumFont, "100 Points", bufferManager);
			bonusLabel100.a(770, 771);
			bonusLabel100.a(0.0F, 1.0F, 1.0F);
			bonusLabel100.a(false);
			// Unlike the other two captions, this one subtracts its own a_() value instead of
			// adding the button's, so it sits on the opposite side of the button.
			bonusLabel100.a_(levelSprite.g() - bonusLabel100.a_() + 30F, levelSprite.h() + 15F);
			scene.b((c_2) bonusLabel100);
			levelSprite.a(0.0F, 1.0F, 1.0F);
		}
		else if(level == 43)
		{
			facebookLabel = new org.andengine.c.g.b_2(16F, 16F, mediumFont, "Facebook level", bufferManager);
			facebookLabel.a(770, 771);
			facebookLabel.a(0.0F, 1.0F, 1.0F);
			facebookLabel.a(false);
			facebookLabel.a_(levelSprite.g() + levelSprite.a_() - 20F, levelSprite.h() + 30F);
			scene.b((c_2) facebookLabel);
			levelSprite.a(0.0F, 1.0F, 1.0F);
		}

        // Add level label

        if(level < 43) levelLabel = new org.andengine.c.g.b_2(16F, 16F, defaultFont, String.valueOf(level), bufferManager);
        else if(level == 43) levelLabel = new org.andengine.c.g.b_2(16F, 16F, defaultFont, "f", bufferManager);  // for Facebook level
        else levelLabel = new org.andengine.c.g.b_2(16F, 16F, defaultFont, String.valueOf(level-1), bufferManager);
        // The text is the number for levels below 43, "f" for 43, and level-1 above it, so level
        // 44 shows 43 and level 61 shows 60. The visible numbering skips the Facebook level. The
        // false set here is switched to true by updateLevelStates for levels it treats as
        // reachable.
        levelLabel.a(false);
        // Centers the label on the button: button x plus half its a_() minus half the label's
        // a_(), and the same with m() for y.
        levelLabel.a_(levelSprite.g() + levelSprite.a_() / 2.0F - levelLabel.a_() / 2.0F,
        		levelSprite.h() + levelSprite.m() / 2.0F - levelLabel.m() / 2.0F);
        // levelLabel is a single field, so after the loop it refers only to level 61's label; the
        // vector keeps all of them.
        levelLabels.add(levelLabel);
        // The button goes to scene through both overloads before the label is attached, so the
        // label is added after its button.
        scene.a((org.andengine.c.d.d) levelSprite);
        scene.b((c_2) levelSprite);
        scene.b((c_2) levelLabel);
    }

    /**
     * Builds scene with the parallax layers, both fonts, the touch detector, the button images,
     * all 61 level buttons and the challenge button, then applies unlock states. The order inside
     * matters: fonts before addLevel, buttonRegions before the loop, and points before
     * updateLevelStates.
     */
    private void createBackground()
    {
    	// Create the scrolling level-selection scene
    	scene = new org.andengine.c.d.e();
        cameraMinY = 0.0F;
        cameraHeight = 480F;
        cameraMinX = 0.0F;
        cameraWidth = 6500F;
        // Counted here because updateLevelStates at the end of this method and pointsLabel in
        // createMenuButtons both read points.
        points = countTotalPoints();
        camera.a(cameraMinX, cameraMinY, cameraWidth, cameraHeight);
        camera.a(true);

        // Add parallax background (will be seen on scrolling scene)
        
        backAtlas = new org.andengine.opengl.c.a.a.c(activity.q(), 1024, 512, org.andengine.opengl.c.f.b);
        middleAtlas = new org.andengine.opengl.c.a.a.c(activity.q(), 1024, 512, org.andengine.opengl.c.f.f);
        frontAtlas = new org.andengine.opengl.c.a.a.c(activity.q(), 1024, 512, org.andengine.opengl.c.f.f);
        backRegion = org.andengine.opengl.c.a.a.b.a(backAtlas, activity, "parallaxMenuBack.png");
        middleRegion = org.andengine.opengl.c.a.a.b.a(middleAtlas, activity, "parallaxMenuMiddle.png");
        frontRegion = org.andengine.opengl.c.a.a.b.a(frontAtlas, activity, "parallaxMenuFront.png");
        // A failure here is only logged; f() is still called on all three atlases below.
        try
        {
            backAtlas.a(new org.andengine.opengl.c.a.b.a.a(0, 1, 1));
            middleAtlas.a(new org.andengine.opengl.c.a.b.a.a(0, 1, 1));
            frontAtlas.a(new org.andengine.opengl.c.a.b.a.a(0, 1, 1));
        }
        catch(org.andengine.opengl.c.a.b.a.f e2)
        {
            org.andengine.f.e.a.a(e2);
        }
        backAtlas.f();
        middleAtlas.f();
        frontAtlas.f();
        parallaxBackground = new org.andengine.c.d.a.a(0.0F, 0.0F, 0.0F, 5F);
        backSprite = new org.andengine.c.f.c(0.0F, 480F - backRegion.c(), backRegion, bufferManager);
        middleSprite = new org.andengine.c.f.c(0.0F, 80F, middleRegion, bufferManager);
        frontSprite = new org.andengine.c.f.c(0.0F, 480F - frontRegion.c(), frontRegion, bufferManager);
        // Layers are built with factors 0, -5 and -10 and added in order back, middle, front.
        backLayer = new org.andengine.c.d.a.h(0.0F, backSprite);
        middleLayer = new org.andengine.c.d.a.h(-5F, middleSprite);
        frontLayer = new org.andengine.c.d.a.h(-10F, frontSprite);
        parallaxBackground.a(backLayer);
        parallaxBackground.a(middleLayer);
        parallaxBackground.a(frontLayer);
        scene.a(parallaxBackground);
        // Both fonts use the bold default typeface at size 20 and differ only in their last
        // argument. defaultFont draws the level numbers and stageLabel, and mediumFont draws the
        // captions, challengeLabel and pointsLabel.
        fontAtlas = new a_2(activity.q(), 256, 256, org.andengine.opengl.c.f.b);
        defaultFont = new org.andengine.opengl.a.a_2(activity.r(), fontAtlas, Typeface.create(Typeface.DEFAULT, Typeface.BOLD), 20F, true, org.andengine.f.d.a.b_3);
        defaultFont.d();
        mediumFontAtlas = new a_2(activity.q(), 256, 256, org.andengine.opengl.c.f.b);
        mediumFont = new org.andengine.opengl.a.a_2(activity.r(), mediumFontAtlas, Typeface.create(Typeface.DEFAULT, Typeface.BOLD), 20F, true, org.andengine.f.d.a.a);
        mediumFont.d();
        // Built with this object; the scene touch handler below forwards every event to it, and
        // deactivate and activate turn it off and on.
        touchDetector = new org.andengine.input.a.b.h(this);
        touchDetector.a(true);
        scene.a(this);
        buttonAtlas = new org.andengine.opengl.c.a.a.c(activity.q(), 1024, 1024, org.andengine.opengl.c.f.b);
        // There are ten slots but only indexes 0 to 5 are filled. Index 0 is the starting image
        // for every level, 1 to 3 are picked by star rating in updateLevelStates, and 4 and 5 are
        // the challenge button's two images.
        buttonRegions = new org.andengine.opengl.c.c.a[10];
        buttonRegions[0] = org.andengine.d.b.c.a.a.a.a_2.a(buttonAtlas, activity, "buttonStage0_3.svg", 128, 128, 1, 1);
        buttonRegions[1] = org.andengine.d.b.c.a.a.a.a_2.a(buttonAtlas, activity, "buttonStage1_3.svg", 128, 128, 1, 1);
        buttonRegions[2] = org.andengine.d.b.c.a.a.a.a_2.a(buttonAtlas, activity, "buttonStage2_3.svg", 128, 128, 1, 1);
        buttonRegions[3] = org.andengine.d.b.c.a.a.a.a_2.a(buttonAtlas, activity, "buttonStage3_3.svg", 128, 128, 1, 1);
        buttonRegions[4] = org.andengine.d.b.c.a.a.a.a_2.a(buttonAtlas, activity, "buttonTimeChallenge1_a.svg", 128, 128, 1, 1);
        buttonRegions[5] = org.andengine.d.b.c.a.a.a.a_2.a(buttonAtlas, activity, "buttonTimeChallenge1_b.svg", 128, 128, 1, 1);
        try
        {
            buttonAtlas.a(new org.andengine.opengl.c.a.b.a.a(0, 1, 1));
            buttonAtlas.f();
        }
        catch(org.andengine.opengl.c.a.b.a.f e)
        {
            org.andengine.f.e.a.a(e);
        }

        // Add the 61 levels
        
        for(int i = 1; i <= 61; i++) {
        	addLevel(i, (org.andengine.opengl.c.c.c)buttonRegions[0]);
        }

        // Create challenge level
        challengeButton = new StartButton(this,
        		200F, 40F, 105F, 105F, (org.andengine.opengl.c.c.c)buttonRegions[4], bufferManager);
        challengeButton.a(0F, 1F, 1F);
        scene.a((org.andengine.c.d.d) challengeButton);
        scene.b((c_2) challengeButton);

        stageLabel = new org.andengine.c.g.b_2(16F, 16F, defaultFont, "C1", bufferManager);
        stageLabel.a_(challengeButton.g() + challengeButton.a_() / 2.0F - stageLabel.a_() / 2.0F,
        		challengeButton.h() + challengeButton.m() / 2.0F - stageLabel.m() / 2.0F);
        
        scene.b((c_2) stageLabel);
        // The high score for challenge 1 is read once here; activate does not rebuild this text.
        challengeLabel = new org.andengine.c.g.b_2(16F, 16F, mediumFont, "Challenge 1\nScore: " + GameContext.settings.getHighScore(1), bufferManager);
		challengeLabel.a(770, 771);
		challengeLabel.a(0.0F, 1.0F, 1.0F);
		challengeLabel.a(false);
		challengeLabel.a_(challengeButton.g() + challengeButton.a_() - 20F, challengeButton.h() + 30F);
		scene.b((c_2) challengeLabel);
		// Runs last, once points, every level sprite and challengeButton exist.
		updateLevelStates();
    }

    /**
     * Builds the overlay held by menuLayer: splash images, foreground, social and icon buttons,
     * the points label, and the settings and info screens with their choice areas. It then
     * schedules three timers on scene. It reads points, mediumFont and both modifiers, so
     * createBackground and createModifiers must run first.
     */
    private void createMenuButtons()
    {
        menuLayer = new org.andengine.b.a.a.a();
        splashAtlas1 = new a_2(activity.q(), 1024, 1024, org.andengine.opengl.c.f.b);
        splashAtlas2 = new a_2(activity.q(), 1024, 1024, org.andengine.opengl.c.f.b);
        menuAtlas = new a_2(activity.q(), 1024, 1024, org.andengine.opengl.c.f.b);
        splashRegion1 = org.andengine.opengl.c.a.a.b.a(splashAtlas1, activity, "splashscreen1.png", 0, 0);
        splashRegion2 = org.andengine.opengl.c.a.a.b.a(splashAtlas2, activity, "splashscreen2.png", 0, 0);
        foregroundRegion = org.andengine.opengl.c.a.a.b.a(menuAtlas, activity, "menuForeground.png", 0, 0);
        splashAtlas1.f();
        splashAtlas2.f();
        menuAtlas.f();

        splashSprite1 = new org.andengine.c.f.c(0.0F, 0.0F, splashRegion1, bufferManager);
        splashSprite2 = new org.andengine.c.f.c(0.0F, 0.0F, splashRegion2, bufferManager);
        foregroundSprite = new org.andengine.c.f.c(0.0F, 0.0F, foregroundRegion, bufferManager);
        // Attachment order is foreground, then splash2, then splash1.
        foregroundSprite.a(-2);
        menuLayer.b((c_2) foregroundSprite);
        menuLayer.b((c_2) splashSprite2);
        menuLayer.b((c_2) splashSprite1);
        socialAtlas = new org.andengine.opengl.c.a.a.c(activity.q(), 256, 256, org.andengine.opengl.c.f.b);
        googleInactiveRegion = org.andengine.opengl.c.a.a.b.a(socialAtlas, activity, "googleButtonInactive.png", 1, 1);
        googleActiveRegion = org.andengine.opengl.c.a.a.b.a(socialAtlas, activity, "googleButtonActive.png", 1, 1);
        controllerRegion = org.andengine.opengl.c.a.a.b.a(socialAtlas, activity, "gameControllerButton.png", 1, 1);
        achievementsRegion = org.andengine.opengl.c.a.a.b.a(socialAtlas, activity, "achievementsButton.png", 1, 1);
        leaderboardsRegion = org.andengine.opengl.c.a.a.b.a(socialAtlas, activity, "leaderboardsButton.png", 1, 1);
        try
        {
            socialAtlas.a(new org.andengine.opengl.c.a.b.a.a(0, 0, 1));
            socialAtlas.f();
        }
        catch(org.andengine.opengl.c.a.b.a.f e1)
        {
            org.andengine.f.e.a.a(e1);
        }
        // Place social network buttons
        int batteryOffsetX = 0; int batteryOffsetY = 0;
        // The horizontal inset wins: if both flags are set, only x moves by 30.
        if(activity.screenInsets.horizontal)
        	batteryOffsetX = 30;
        else if(activity.screenInsets.vertical)
        	batteryOffsetY = 30;
        gameControllerButton = new GamesButtonHandler(
        	this, 5 + batteryOffsetX, 35 + batteryOffsetY, 55F, 55F, controllerRegion, bufferManager);
        achievementsButton = new AchievementsButtonHandler(
        	this, 5 + batteryOffsetX, 95 + batteryOffsetY, 55F, 55F, achievementsRegion, bufferManager);
        leaderboardsButton = new LeaderboardsButtonHandler(
        	this, 5 + batteryOffsetX, 155 + batteryOffsetY, 55F, 55F, leaderboardsRegion, bufferManager);
        // The region reflects sign-in state at build time, using googleInactiveRegion when signed
        // in; updateSignInButton switches it later.
        googleButton = new SignInButtonHandler(
        	this, 5 + batteryOffsetX, 215 + batteryOffsetY, 55F, 55F,
        	activity.gamesHelper.isSignedIn() ? googleInactiveRegion : googleActiveRegion, bufferManager);
        // Capacity is the length of "Points: XXXXX/XXXXX", 19 characters, so later texts from
        // activate such as "Points: 177/177" (15 characters) fit. The three branches differ only
        // in position and follow the same inset rule as the buttons.
        if(activity.screenInsets.horizontal)
        	pointsLabel = new org.andengine.c.g.b_2(30F, 5F, mediumFont, "Points: " + points + "/177", 
            		"Points: XXXXX/XXXXX".length(), bufferManager);
        else if(activity.screenInsets.vertical)
        	pointsLabel = new org.andengine.c.g.b_2(5F, 35F, mediumFont, "Points: " + points + "/177", 
            		"Points: XXXXX/XXXXX".length(), bufferManager);
        else
        	pointsLabel = new org.andengine.c.g.b_2(5F, 5F, mediumFont, "Points: " + points + "/177", 
        		"Points: XXXXX/XXXXX".length(), bufferManager);

        gearAtlas = new org.andengine.opengl.c.a.a.c(activity.q(), 256, 256, org.andengine.opengl.c.f.f);
        iconRegions = new org.andengine.opengl.c.c.a[4];
        iconRegions[0] = org.andengine.d.b.c.a.a.a.a_2.a(gearAtlas, activity, "gear.svg", 45, 45);
        iconRegions[1] = org.andengine.d.b.c.a.a.a.a_2.a(gearAtlas, activity, "info.svg", 40, 40);
        iconRegions[2] = org.andengine.d.b.c.a.a.a.a_2.a(gearAtlas, activity, "rate.svg", 45, 45);
        iconRegions[3] = org.andengine.d.b.c.a.a.a.a_2.a(gearAtlas, activity, "like.svg", 55, 55);
        try
        {
            gearAtlas.a(new org.andengine.opengl.c.a.b.a.a(0, 1, 1));
            gearAtlas.f();
        }
        catch(org.andengine.opengl.c.a.b.a.f e2)
        {
            org.andengine.f.e.a.a(e2);
        }
        
        infoAtlas = new a_2(activity.q(), 1024, 1024, org.andengine.opengl.c.f.b);
        settingsAtlas = new a_2(activity.q(), 1024, 1024, org.andengine.opengl.c.f.b);
        selectionAtlas1 = new a_2(activity.q(), 256, 128, org.andengine.opengl.c.f.b);
        selectionAtlas2 = new a_2(activity.q(), 256, 128, org.andengine.opengl.c.f.b);
        selectionAtlas3 = new a_2(activity.q(), 256, 128, org.andengine.opengl.c.f.b);
        selectionAtlas4 = new a_2(activity.q(), 256, 128, org.andengine.opengl.c.f.b);
        infoRegion = org.andengine.opengl.c.a.a.b.a(infoAtlas, activity, "infoScreen.png", 0, 0);
        settingsRegion = org.andengine.opengl.c.a.a.b.a(settingsAtlas, activity, "settingsScreen.png", 0, 0);
        // Each choice area loads its A or B image from the saved setting at build time.
        selectionRegion1 = org.andengine.opengl.c.a.a.b.a(selectionAtlas1, activity,
        	GameContext.settings.musicEnabled ? "selectionArea1A.png" : "selectionArea1B.png", 0, 0);
        selectionRegion2 = org.andengine.opengl.c.a.a.b.a(selectionAtlas2, activity,
        	GameContext.settings.vibrationEnabled ? "selectionArea2A.png" : "selectionArea2B.png", 0, 0);
        selectionRegion3 = org.andengine.opengl.c.a.a.b.a(selectionAtlas3, activity,
        	GameContext.settings.soundEnabled ? "selectionArea3A.png" : "selectionArea3B.png", 0, 0);
        String filename = "selectionArea4A.png";
        // Lives 2 picks B, lives 1 picks C, and any other value, including 3 or 0, keeps A.
        if(GameContext.settings.lives == 2)
        	filename = "selectionArea4B.png";
        else if(GameContext.settings.lives == 1)
        	filename = "selectionArea4C.png";
        selectionRegion4 = org.andengine.opengl.c.a.a.b.a(selectionAtlas4, activity, filename, 0, 0);
        
        infoAtlas.f();
        settingsAtlas.f();
        selectionAtlas1.f();
        selectionAtlas2.f();
        selectionAtlas3.f();
        selectionAtlas4.f();
        
        selectionSprite1 = new MusicClickHandler(this, 191F, 363F, selectionRegion1, bufferManager);
        selectionSprite2 = new VibrationClickHandler(this, 160F, 263F, selectionRegion2, bufferManager);
        selectionSprite3 = new SoundClickHandler(this, 4F, 203F, selectionRegion3, bufferManager);
        selectionSprite4 = new DetailClickHandler(this, 600F, 170F, selectionRegion4, bufferManager);
        infoScreenSprite = new MenuButton(this, 0.0F, 0.0F, infoRegion, bufferManager);
        settingsSprite =  new org.andengine.c.f.c(0.0F, 0.0F, settingsRegion, bufferManager);
        gearSprite = new ToggleMenuButton(this, 70F, 400F, 45F, 45F, iconRegions[0], bufferManager);
        infoSprite = new PanelButton(this, 107F, 340F, 40F, 40F, iconRegions[1], bufferManager);
        rateSprite = new RateButton(this, 730F, 355F, 45F, 45F, iconRegions[2], bufferManager);
        int LikeX = 743; int LikeY = 250;
        // Only the horizontal inset moves the like button, to 718,245; the vertical inset leaves
        // it at 743,250.
        if(activity.screenInsets.horizontal)
        { LikeX = 718; LikeY = 245; }
        likeSprite = new LikeButton(this, LikeX, LikeY, 55F, 55F, iconRegions[3], bufferManager);
        gearSprite.a(770, 771);
        infoSprite.a(770, 771);
        rateSprite.a(770, 771);
        likeSprite.a(770, 771);
        googleButton.a(770, 771);
        gameControllerButton.a(770, 771);
        achievementsButton.a(770, 771);
        leaderboardsButton.a(770, 771);
        gearSprite.a(new org.andengine.f.d.a(0.2F, 0.5F, 0.0F, 0.0F));
        infoSprite.a(new org.andengine.f.d.a(0.4F, 1.0F, 0.0F, 0.0F));
        rateSprite.a(new org.andengine.f.d.a(0.2F, 0.5F, 0.0F, 0.0F));
        likeSprite.a(new org.andengine.f.d.a(0.4F, 1.0F, 0.0F, 0.0F));
        pointsLabel.a(0.0F, 1.0F, 1.0F, 0.0F);
        // The four social buttons get 0 here; startMenuAnimation later gives them modifiers
        // running from 0 to 1.
        googleButton.j(0.0F);
        gameControllerButton.j(0.0F);
        achievementsButton.j(0.0F);
        leaderboardsButton.j(0.0F);
        gearSprite.a(rotateModifier);
        rateSprite.a(pulseModifier);
        // menuLayer is handed to the camera rather than attached to scene; activate and the resume
        // item hand it over again.
        camera.a(menuLayer);
        // Three timers at 2.5, 6.8 and 7.8 seconds, each passed false where startMenuAnimation
        // passes true for its repeating timer.
        scene.a(new org.andengine.b.b.c.b(2.5F, false, new SceneReadyListener(this)));
        scene.a(new org.andengine.b.b.c.b(6.8F, false, new ShowControlsCallback(this)));
        scene.a(new org.andengine.b.b.c.b(7.8F, false, new RatingPromptCallback(this)));
    }

    /**
     * Builds pauseMenu on the same camera, with a foreground copy in pauseLayer and two items:
     * resume with id 0 and quit with id 1. Those ids are the cases matched by the menu item
     * handler below, so changing one needs a matching change there. It needs foregroundRegion from
     * createMenuButtons.
     */
    private void createPauseMenu()
    {
        pauseLayer = new org.andengine.b.a.a.a();
        pauseMenu = new org.andengine.c.d.b.a_2(camera);
        pauseLayer.b((c_2) new org.andengine.c.f.c(0.0F, 0.0F, foregroundRegion, bufferManager));
        pauseMenu.a(new org.andengine.c.d.b.a.a(org.andengine.f.b_2.RIGHT, 9F));
        pauseAtlas = new org.andengine.opengl.c.a.a.c(activity.q(), 512, 512, org.andengine.opengl.c.f.b);
        resumeRegion = org.andengine.opengl.c.a.a.b.a(pauseAtlas, activity, "resume.png");
        quitRegion = org.andengine.opengl.c.a.a.b.a(pauseAtlas, activity, "quit.png");
        try
        {
            // A failure is only logged; f() still runs after the try.
            pauseAtlas.a(new org.andengine.opengl.c.a.b.a.a(0, 1, 1));
        }
        catch(org.andengine.opengl.c.a.b.a.f e)
        {
            org.andengine.f.e.a.a(e);
        }
        
        pauseAtlas.f();

        org.andengine.c.d.b.b.b resumeMenuItem = new org.andengine.c.d.b.b.b(0, resumeRegion, bufferManager);
        resumeMenuItem.a(770, 771);
        pauseMenu.a(resumeMenuItem);

        org.andengine.c.d.b.b.b quitMenuItem = new org.andengine.c.d.b.b.b(1, quitRegion, bufferManager);
        quitMenuItem.a(770, 771);
        pauseMenu.a(quitMenuItem);
        pauseMenu.J();
        pauseMenu.d(false);
        // This object, through its b_2 interface, is given to the menu whose item clicks the
        // handler below processes.
        pauseMenu.a((b_2) this);
    }

    /**
     * For each reachable level, passes true to its label and picks an image by star rating: 3 uses
     * buttonRegions[3], 2 uses [2], anything else uses [1]. It never sets a sprite back to
     * buttonRegions[0], so repeated calls can only move images forward. Example: with
     * unlockedLevel 5, levels 1 to 5 change and later levels keep their image, and a 2-star level
     * 3 gets [2].
     */
    private void updateLevelStates()
    {
    	// Ten or more points switches the challenge button to its second image.
    	if(points >= 10) challengeButton.b(buttonRegions[5]);
    	for(int i = 1; i <= 61; i++)
    	{
    		// Level 20 needs both unlock progress and at least 50 points for a rated image; if it
    		// is unlocked with 40 points, its label is switched but the image stays.
    		if(i == 20)
    		{
    			if(GameContext.settings.unlockedLevel >= i)
    			{
    				((org.andengine.c.g.b_2)levelLabels.elementAt(i - 1)).a(true);
    				if(points >= 50)
    				{
    					if(GameContext.settings.getStarRating(i) == 3)
    						((org.andengine.c.f.a_2)levelSprites.elementAt(i - 1)).b(buttonRegions[3]);
    					else
    					if(GameContext.settings.getStarRating(i) == 2)
    						((org.andengine.c.f.a_2)levelSprites.elementAt(i - 1)).b(buttonRegions[2]);
    					else
    						((org.andengine.c.f.a_2)levelSprites.elementAt(i - 1)).b(buttonRegions[1]);
    				}
    			}
    		} else
    		if(i == 42)
    		{
    			// Same rule for level 42, with a threshold of 100 points.
    			if(GameContext.settings.unlockedLevel >= i)
    			{
    				((org.andengine.c.g.b_2)levelLabels.elementAt(i - 1)).a(true);
    				if(points >= 100)
    				{
    					if(GameContext.settings.getStarRating(i) == 3)
    						((org.andengine.c.f.a_2)levelSprites.elementAt(i - 1)).b(buttonRegions[3]);
    					else
    					if(GameContext.settings.getStarRating(i) == 2)
        					((org.andengine.c.f.a_2)levelSprites.elementAt(i - 1)).b(buttonRegions[2]);
        				else
    						((org.andengine.c.f.a_2)levelSprites.elementAt(i - 1)).b(buttonRegions[1]);
    				}
    			}
    		} else
    		if(i == 43)
    		{
    			((org.andengine.c.g.b_2)levelLabels.elementAt(i - 1)).a(true);
				// Level 43 skips the unlock check, so its label and rated image are set on every
				// call whatever unlockedLevel holds.
				if(GameContext.settings.getStarRating(i) == 3)
					((org.andengine.c.f.a_2)levelSprites.elementAt(i - 1)).b(buttonRegions[3]);
				else
				if(GameContext.settings.getStarRating(i) == 2)
					((org.andengine.c.f.a_2)levelSprites.elementAt(i - 1)).b(buttonRegions[2]);
				else
					((org.andengine.c.f.a_2)levelSprites.elementAt(i - 1)).b(buttonRegions[1]);
    		} else
    		{
    			// Every other level depends only on unlockedLevel.
    			if(GameContext.settings.unlockedLevel >= i)
    			{
    				((org.andengine.c.g.b_2)levelLabels.elementAt(i - 1)).a(true);
    				if(GameContext.settings.getStarRating(i) == 3)
    					((org.andengine.c.f.a_2)levelSprites.elementAt(i - 1)).b(buttonRegions[3]);
					else
					if(GameContext.settings.getStarRating(i) == 2)
    					((org.andengine.c.f.a_2)levelSprites.elementAt(i - 1)).b(buttonRegions[2]);
    				else
    					((org.andengine.c.f.a_2)levelSprites.elementAt(i - 1)).b(buttonRegions[1]);
    			}
    		}
    	}
    }

    /**
     * Fades the overlay controls and captions in once. The animating flag keeps later touches from
     * restarting it. FadeOutControlsCallback receives matching fade-outs and fires every
     * pulseInterval seconds while the timer repeats. It requires all three bonus captions to
     * exist.
     */
    private void startMenuAnimation()
    {
        animating = true;
		// Each control gets its own modifier instance; the fade instances are not attached here
		// but handed to FadeOutControlsCallback below.
		org.andengine.c.a.a pulse00 = new org.andengine.c.a.a(pulseDuration, 0.0F, 1.0F);
		org.andengine.c.a.a pulse01 = new org.andengine.c.a.a(pulseDuration, 0.0F, 1.0F);
		org.andengine.c.a.a pulse02 = new org.andengine.c.a.a(pulseDuration, 0.0F, 1.0F);
		org.andengine.c.a.a pulse03 = new org.andengine.c.a.a(pulseDuration, 0.0F, 1.0F);
		org.andengine.c.a.a fade00 = new org.andengine.c.a.a(pulseDuration, 1.0F, 0.0F);
		org.andengine.c.a.a fade01 = new org.andengine.c.a.a(pulseDuration, 1.0F, 0.0F);
		org.andengine.c.a.a fade02 = new org.andengine.c.a.a(pulseDuration, 1.0F, 0.0F);
		org.andengine.c.a.a fade00a = new org.andengine.c.a.a(pulseDuration, 1.0F, 0.0F);
		org.andengine.c.a.a pulse03a = new org.andengine.c.a.a(pulseDuration, 0.0F, 1.0F);
		org.andengine.c.a.a fade03 = new org.andengine.c.a.a(pulseDuration, 1.0F, 0.0F);
		org.andengine.c.a.a pulse04 = new org.andengine.c.a.a(pulseDuration, 0.0F, 1.0F);
		org.andengine.c.a.a fade04 = new org.andengine.c.a.a(pulseDuration, 1.0F, 0.0F);
		org.andengine.c.a.a pulse05 = new org.andengine.c.a.a(pulseDuration, 0.0F, 1.0F);
		org.andengine.c.a.a pulse06 = new org.andengine.c.a.a(pulseDuration, 0.0F, 1.0F);
		org.andengine.c.a.a pulse07 = new org.andengine.c.a.a(pulseDuration, 0.0F, 1.0F);
		org.andengine.c.a.a fade05 = new org.andengine.c.a.a(pulseDuration, 1.0F, 0.0F);
		org.andengine.c.a.a fade06 = new org.andengine.c.a.a(pulseDuration, 1.0F, 0.0F);
		org.andengine.c.a.a fade07 = new org.andengine.c.a.a(pulseDuration, 1.0F, 0.0F);
		org.andengine.c.a.a pulse08 = new org.andengine.c.a.a(pulseDuration, 0.0F, 1.0F);
		org.andengine.c.a.a pulse09 = new org.andengine.c.a.a(pulseDuration, 0.0F, 1.0F);
		org.andengine.c.a.a fade08 = new org.andengine.c.a.a(pulseDuration, 1.0F, 0.0F);
		org.andengine.c.a.a fade09 = new org.andengine.c.a.a(pulseDuration, 1.0F, 0.0F);
		org.andengine.c.a.a pulse10 = new org.andengine.c.a.a(pulseDuration, 0.0F, 1.0F);
		org.andengine.c.a.a fade10 = new org.andengine.c.a.a(pulseDuration, 1.0F, 0.0F);
		org.andengine.c.a.a pulse11 = new org.andengine.c.a.a(pulseDuration, 0.0F, 1.0F);
		org.andengine.c.a.a fade11 = new org.andengine.c.a.a(pulseDuration, 1.0F, 0.0F);
		
		gearSprite.a(pulse00);
		infoSprite.a(pulse01);
		rateSprite.a(pulse02);
		likeSprite.a(pulse03a);
		pointsLabel.a(pulse03);
		bonusLabel50.a(pulse08);
		bonusLabel100.a(pulse09);
		facebookLabel.a(pulse10);
		challengeLabel.a(pulse11);
		googleButton.a(pulse04);
		gameControllerButton.a(pulse05);
		achievementsButton.a(pulse06);
		leaderboardsButton.a(pulse07);
		scene.a(new org.andengine.b.b.c.b(pulseInterval, true,
				new FadeOutControlsCallback(this, fade00, fade01, fade02, fade03,
						fade00a, fade08, fade09, fade10, fade11, fade04,
						fade05, fade06, fade07)));
    }

    /**
     * Loads the click sound played by the pause menu handler when sound is on. An IOException is
     * only logged, and clickSound keeps its previous value.
     */
    private void loadSound()
    {
        try
        {
            clickSound = org.andengine.a.c.b.a(activity.s(), activity, "menuClick.ogg");
        }
        catch(IOException e1)
        {
            org.andengine.f.e.a.a(e1);
        }
    }

    /**
     * Sums every entry of getStarRatings(); for [3, 2, 0] it returns 5. Any exception is printed
     * and the sum gathered so far is returned, which is 0 if reading the ratings fails.
     */
    private int countTotalPoints()
    {
    	
    	// Return the total score through all played levels
    	
        int totalPoints = 0;
        try
        {
            int[] stars = GameContext.settings.getStarRatings();
            for(int i = 0; i < stars.length; i++)
                totalPoints += stars[i];

        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        return totalPoints;
    }

    /**
     * The numbers give a 10-second span from 0 to 360 and two 1.5-second spans, 1.0 to 0.7 and
     * then back to 1.0. The results are fields because createMenuButtons attaches them, so this
     * must run before it.
     */
    private void createModifiers()
    {
        rotateModifier = new org.andengine.c.a.i(new org.andengine.c.a.j(10F, 0.0F, 360F));
        pulseModifier = new org.andengine.c.a.i(new org.andengine.c.a.l(
        		new org.andengine.c.a.k(1.5F, 1.0F, 0.7F), new org.andengine.c.a.k(1.5F, 0.7F, 1.0F)));
    }

    /**
     * Posts AchievementUpdateTask to the Android UI thread, so the task runs there whichever
     * thread calls this; activate and updateSignInButton use it.
     */
    private void refreshUi()
    {
        activity.runOnUiThread(new AchievementUpdateTask(this));
    }

	/**
	 * Passes CloseInfoScreenTask to the frame's a method rather than running the close directly.
	 */
	protected void closeInfoScreen() {
		activity.a(new CloseInfoScreenTask(this));
	}

    /**
     * Left empty; of the three callbacks that take a touch event and two floats, only b acts.
     */
    @Override
	public void a(org.andengine.input.a.b.f touchEvent, int pointerID, float touchX, float touchY) {
	}
    
	/**
	 * The inactive image is used only when the caller reports signed in and gamesHelper agrees,
	 * and then a refresh is posted. Any other case shows googleActiveRegion.
	 */
	public void updateSignInButton(boolean signedIn) {
		if (signedIn && activity.gamesHelper.isSignedIn())
        {
            googleButton.b(googleInactiveRegion);
            refreshUi();
        }
		else
        {
            googleButton.b(googleActiveRegion);
        }
	}
	
	/**
	 * First restarts music if it was flagged as playing, then plays the click when sound is on,
	 * then acts on the item id. Id 0 gives menuLayer back to the camera, calls G() on scene and
	 * a() on the pause menu; id 1 ends the activity. Unknown ids return false and the others
	 * return true.
	 */
	@Override
	public boolean a(org.andengine.c.d.b.a_2 pMenuScene,
			org.andengine.c.d.b.b.a pMenuItem, float pMenuItemLocalX,
			float pMenuItemLocalY) {
		boolean wasActionHandled = true;
		// musicWasPlaying is cleared first so the restart happens once; music starts only if
		// enabled and backgroundMusic.i() is false.
		if (activity.musicWasPlaying)
    	{
    		activity.musicWasPlaying = false;
         	 if(GameContext.settings.musicEnabled)
         		 if(!activity.backgroundMusic.i())
         			 activity.backgroundMusic.d();
    	}
		if (GameContext.settings.soundEnabled)
			clickSound.d();
        switch(pMenuItem.b()) {
        	case 0:
        		camera.a(menuLayer);
        		scene.G();
        		pauseMenu.a();
        		break;
        	case 1:
        		activity.finish();
        		break;
        	default:
        		wasActionHandled = false;
        		break;
        }
		
		return wasActionHandled;
	}

	/**
	 * Forwards every scene touch to touchDetector before anything else, then sets touchedDown, so
	 * the detector's b callback still sees events while other state changes. Returns true for
	 * every event.
	 */
	@Override
	public boolean a(org.andengine.c.d.e scene, org.andengine.input.a.a_2 event) {
		touchDetector.b(event);
		touchedDown = true;
		// Same one-time music restart as in the menu item handler.
		if (activity.musicWasPlaying)
    	{
    		activity.musicWasPlaying = false;
    		 if(GameContext.settings.musicEnabled)
    			 if(!activity.backgroundMusic.i())
    				 activity.backgroundMusic.d();
    	}
 		// An event with f() true after animating is set falls through to the g() check instead.
 		if(event.f() && !animating)
 		{
 			startMenuAnimation();
 		} else
 		if(event.g())
 		{
 			scrollDeltaX = 0.0F;
 			scrollDeltaY = 0.0F;
 		}
		return true;
	}
	
    /**
     * Passes CloseSettingsTask to the frame's a method rather than closing the settings directly.
     */
    protected void closeSettings() {
		activity.a(new CloseSettingsTask(this));
	}
    
	@Override
	public void b(org.andengine.input.a.b.f touchEvent, int pointerID, float touchX, float touchY) {
		// Moves the camera by the negated float arguments and adds their absolute sizes to the
		// running totals. For example, x values of -12 then +8 add 20 to scrollDeltaX. The totals
		// reset when the scene handler sees g() true.
		camera.b(-touchX, -touchY);
		scrollDeltaX += Math.abs(touchX);
        scrollDeltaY += Math.abs(touchY);
	}

	/**
	 * Passes 1.0 to the camera's d, reapplies the bounds and the center saved by deactivate, gives
	 * menuLayer back to the camera and turns touch back on. It then syncs music, recounts points,
	 * rewrites the label, updates level images and posts a refresh. A failing label update is
	 * printed and the remaining steps still run.
	 */
	public void activate() {
		camera.d(1.0F);
        camera.a(true);
        camera.a(cameraMinX, cameraMinY, cameraWidth, cameraHeight);
        camera.a(cameraCenter.x, cameraCenter.y);
        camera.a(menuLayer);
        touchDetector.a(true);
        updateMusic();
        points = countTotalPoints();
		try
		{
			pointsLabel.a("Points: " + points + "/177");
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		updateLevelStates();
		refreshUi();
	}

	@Override
	public void c(org.andengine.input.a.b.f touchEvent, int pointerID, float touchX, float touchY) {}
	
	/**
	 * Saves the camera's k() and l() into cameraCenter for the next activate and turns off the
	 * touch detector; scene and its sprites are left as they are.
	 */
	public void deactivate() {
		cameraCenter.x = camera.k();
        cameraCenter.y = camera.l();
        touchDetector.a(false);
	}

	/**
	 * Four cases depend on the setting and backgroundMusic.i(). Off with i() true passes 0 to a
	 * and calls e(); on with i() false passes 0.66 and calls d(); on with i() true only passes
	 * 0.66 again; off with i() false does nothing.
	 */
	public void updateMusic() {
		if(!GameContext.settings.musicEnabled && activity.backgroundMusic.i())
		{
    		activity.backgroundMusic.a(0.0F);
    		activity.backgroundMusic.e();
		} else
		if(GameContext.settings.musicEnabled && !activity.backgroundMusic.i())
		{
    		activity.backgroundMusic.a(0.66F);
    		activity.backgroundMusic.d();
    	} else
		if(activity.backgroundMusic.i())
		{
			activity.backgroundMusic.a(0.66F);
		}
	}

	/**
	 * Returns the scene built in createBackground; the overlay controls are held by menuLayer on
	 * the camera, not by this scene.
	 */
	public org.andengine.c.d.e getScene() {
		return scene;
	}
}

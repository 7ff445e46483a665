/*
 * Drives the level map through MapHarness's helpers (launch or start, tap, drag, key, idle) and
 * checks results by comparing the current scene object and by searching text dumps of the scene
 * and HUD for asset and text markers. Some tests write a save first with writeSave so that the
 * next start reads it. The GameContext statics settings, loader and scene carry the state from one
 * step to the next.
 */
package com.draravel.impact.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.KeyEvent;

import com.draravel.impact.bodies.SaveData;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The rules the level map's jobs rest on: saving and loading, the input lock of the intro, the
 * level buttons' gates, the pause overlay, the settings toggles, the refresh on return from a
 * level and the music after a pause.
 */
@RunWith(RobolectricTestRunner.class)
public class MenuRulesTest extends MapHarness {

    @Test
    public void saveDataKeepsEveryFieldAndABrokenSaveStartsFromDefaults() throws Exception {
        launch();
        SaveData data = new SaveData();
        // Levels 1 and 200 are the ends of the star range, so both must survive the round trip,
        // while 201 and high score level 0 fall outside it and read 0.
        data.setStarRating(1, 3);
        data.setStarRating(200, 2);
        data.setHighScore(1, 4321);
        data.soundEnabled = false;
        data.musicEnabled = false;
        data.vibrationEnabled = false;
        data.lives = 1;
        data.unlockedLevel = 33;
        data.facebookLiked = true;
        data.ratingPromptShown = true;
        frame.saveGame("savegame.ser", data);
        SaveData copy = new SaveData();
        // loadGame's result is copied into a fresh SaveData, so every assertion below reads only
        // what came back from the file.
        copy.copyFrom(frame.loadGame("savegame.ser"));
        assertEquals(3, copy.getStarRating(1));
        assertEquals(2, copy.getStarRating(200));
        assertEquals(4321, copy.getHighScore(1));
        assertFalse(copy.soundEnabled || copy.musicEnabled || copy.vibrationEnabled);
        assertEquals(1, copy.lives);
        assertEquals(33, copy.unlockedLevel);
        assertTrue(copy.facebookLiked && copy.ratingPromptShown);
        assertEquals("levels outside 1..200 have no stars", 0, copy.getStarRating(201));
        assertEquals(0, copy.getHighScore(0));

        // Overwriting the save with plain text makes loadGame return null instead of throwing.
        try (FileOutputStream out = frame.openFileOutput("savegame.ser", Context.MODE_PRIVATE)) {
            out.write("not a save".getBytes());
        }
        assertNull(frame.loadGame("savegame.ser"));
        // A directory with the save's name makes opening that file for writing fail, which
        // saveGame must swallow.
        assertTrue(new File(frame.getFilesDir(), "blocked.ser").mkdir());
        frame.saveGame("blocked.ser", data); // a save that can't be opened is printed, not thrown
        controller.pause().stop().destroy();
        // The relaunch reads the broken savegame.ser, so settings fall back to defaults: level 1
        // reached, music and sound on, 3 lives.
        launch();
        assertEquals(1, GameContext.settings.unlockedLevel);
        assertTrue(GameContext.settings.musicEnabled && GameContext.settings.soundEnabled);
        assertEquals(3, GameContext.settings.lives);
    }

    @Test
    public void keysAndLevelTapsWaitForTheIntroToEnd() {
        launch();
        // Five seconds in, the intro still holds input: Back opens no pause overlay and a tap on
        // level 1's button leaves the map up.
        idle(5);
        key(KeyEvent.KEYCODE_BACK);
        assertFalse(screen().contains("asset=resume.png"));
        tap(172, 142);
        assertSame(GameContext.loader.getScene(), frame.k.getScene());

        // After five more seconds, input is live: Back opens the overlay, a second Back closes it,
        // and the same tap enters level 1.
        idle(5);
        key(KeyEvent.KEYCODE_BACK);
        assertTrue(screen().contains("asset=resume.png"));
        key(KeyEvent.KEYCODE_BACK);
        tap(172, 142);
        assertSame(GameContext.scene.getGameScene(), frame.k.getScene());
        assertEquals(1, GameContext.scene.levelId);
    }

    @Test
    public void levelButtonsTakeOnlyPlainTapsOnReachedLevelsWithEnoughPoints() throws Exception {
        SaveData save = new SaveData();
        save.unlockedLevel = 20;
        // Sixteen levels at 3 stars plus 2 on level 17 give 50 points.
        for (int level = 1; level <= 16; level++) {
            save.setStarRating(level, 3);
        }
        save.setStarRating(17, 2);
        writeSave(save);
        start();
        MenuScene map = GameContext.loader;

        // The press starts on level 1's button but moves 60 px before release.
        drag(172, 142, 112, 142);
        assertSame("a tap that scrolled is no tap", map.getScene(), frame.k.getScene());
        frame.camera.a(400, 240);
        tap(GEAR);
        tap(172, 142);
        assertSame("the open settings panel blocks the levels", map.getScene(), frame.k.getScene());
        tap(GEAR);

        frame.camera.a(2100, 240);
        // toScreenX turns a map x into a screen x at the current scroll.
        tap(toScreenX(2030), 290);
        assertSame("level 21 is not reached", map.getScene(), frame.k.getScene());
        tap(toScreenX(2112), 172);
        assertSame("50 points open bonus level 20", GameContext.scene.getGameScene(), frame.k.getScene());
        assertEquals(20, GameContext.scene.levelId);
    }

    @Test
    public void pauseOverlayHidesTheCaptionsAndTheNextKeyBringsThemBack() {
        start();
        // The tap plus 0.6 s lets the captions settle; at that point a caption's dump line carries
        // no alpha attribute.
        tap(400, 300);
        idle(0.6);
        assertFalse(line(scene(), "text=\"50 Points\"").contains("alpha="));
        key(KeyEvent.KEYCODE_MENU);
        assertTrue(screen().contains("asset=resume.png"));
        // While the overlay is up, the caption is drawn at alpha 0 rather than removed.
        assertTrue(line(scene(), "text=\"50 Points\"").contains(" alpha=0 "));
        key(KeyEvent.KEYCODE_MENU);
        assertFalse(screen().contains("asset=resume.png"));
        assertTrue(hud().contains("asset=gear.svg"));
        assertFalse(line(scene(), "text=\"50 Points\"").contains("alpha="));
    }

    @Test
    public void settingsTogglesSwitchBackAndTheMusicFollows() {
        start();
        tap(GEAR);
        tap(MUSIC);
        assertFalse(frame.backgroundMusic.i());
        // Switching music off zeroes the volume; switching it on restores 0.66.
        assertEquals(0f, frame.backgroundMusic.getVolume(), 0);
        tap(MUSIC);
        assertTrue(frame.backgroundMusic.i());
        assertEquals(0.66f, frame.backgroundMusic.getVolume(), 0.001);
        // Each toggle is tapped twice, so all three must return to their A-variant art and true
        // flags.
        tap(VIBRATION);
        tap(VIBRATION);
        tap(SOUND);
        tap(SOUND);
        String panel = hud();
        assertTrue(panel.contains("asset=selectionArea1A.png") && panel.contains("asset=selectionArea2A.png")
                && panel.contains("asset=selectionArea3A.png"));
        assertTrue(GameContext.settings.musicEnabled && GameContext.settings.vibrationEnabled
                && GameContext.settings.soundEnabled);
    }

    @Test
    public void mapComesBackWhereItWasWithTheProgressOfThePlayedLevel() throws Exception {
        SaveData save = new SaveData();
        save.unlockedLevel = 4;
        writeSave(save);
        start();
        // Dragging 400 px left moves the map, and centre records where the camera stands before
        // level 4 is entered.
        drag(600, 240, 200, 240);
        float centre = frame.camera.k();
        tap(toScreenX(762), 142);
        assertEquals(4, GameContext.scene.levelId);

        // What winning levels leaves in the settings.
        GameContext.settings.unlockedLevel = 21;
        for (int level = 1; level <= 16; level++) {
            GameContext.settings.setStarRating(level, 3);
        }
        GameContext.settings.setStarRating(17, 2);
        // Back opens the level's menu, then Quit is tapped at 400,305.
        key(KeyEvent.KEYCODE_BACK);
        tap(400, 305); // the level's Quit
        idle(1);

        assertSame(GameContext.loader.getScene(), frame.k.getScene());
        // The camera must be back exactly at the recorded centre.
        assertEquals(centre, frame.camera.k(), 0);
        String map = scene();
        // The HUD must have been refreshed with the 50 points written during the level.
        assertTrue(hud().contains("text=\"Points: 50/177\""));
        assertTrue(button(map, 2060, 120).contains("buttonStage1_3.svg"));
        // Level 21's label and the time-challenge art only appear once the map reloads progress.
        assertTrue(map.contains("text=\"21\""));
        assertTrue(map.contains("asset=buttonTimeChallenge1_b.svg"));
    }

    @Test
    public void musicComesBackOnAKeyAfterAPauseButNotWhenSwitchedOff() {
        start();
        controller.pause();
        // After pause and resume, a Back key must restart the music.
        controller.resume();
        key(KeyEvent.KEYCODE_BACK);
        assertTrue(frame.backgroundMusic.i());
        // The second Back closes the pause overlay opened by the first.
        key(KeyEvent.KEYCODE_BACK);

        tap(GEAR);
        tap(MUSIC);
        // Music is switched off and the panel closed before the pause, so the tap after resume
        // must leave the music silent.
        tap(GEAR);
        controller.pause();
        controller.resume();
        tap(400, 300);
        assertFalse(frame.backgroundMusic.i());
    }
}

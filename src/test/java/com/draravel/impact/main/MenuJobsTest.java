/*
 * Drives the level map end to end under Robolectric, as a player would. Each test either launches
 * from the launcher or writes a save file and starts from it. It then taps the centres of controls
 * declared in MapHarness, sends keys and lets simulated time pass with idle. Checks read the text
 * description of the screen, split into its scene and HUD parts, along with the save file, the
 * dialogs shown and the activities started.
 */
package com.draravel.impact.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.KeyEvent;

import com.draravel.impact.bodies.SaveData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The level map's jobs, run as a player does: the game is started from the launcher and driven by
 * touches where the controls are drawn, keys and waiting.
 */
@RunWith(RobolectricTestRunner.class)
public class MenuJobsTest extends MapHarness {

    @Test
    public void startShowsTheSplashThenTheLevelMapWithItsIntro() {
        // launch() does not wait, so the splash still sits in the scene part before any time
        // passes.
        launch();
        assertTrue(scene().contains("asset=splashscreen1.png"));

        // After 1.2 s the loader's scene is current and the splash moves over to the HUD, but
        // music stays off until the intro starts it.
        idle(1.2);
        assertSame(GameContext.loader.getScene(), frame.k.getScene());
        assertTrue(hud().contains("asset=splashscreen1.png"));
        assertFalse(frame.backgroundMusic.i());

        idle(2.5);
        assertTrue("the intro starts the music", frame.backgroundMusic.i());
        // An alpha strictly between 0 and 1, about 3.7 s after launch, shows the splash mid-fade.
        float splashAlpha = GameContext.loader.splashSprite1.r();
        assertTrue("the splash fades", splashAlpha > 0 && splashAlpha < 1);

        // By roughly 9.7 s the splash is gone, yet the controls stay at alpha 0 until a touch. No
        // save was written, so no rating prompt is shown.
        idle(6);
        assertFalse(hud().contains("splashscreen"));
        assertTrue(line(hud(), "asset=gear.svg").contains(" alpha=0 "));
        assertNull("a new player is not asked for a rating", ShadowDialog.getLatestDialog());

        tap(400, 300);
        idle(0.6);
        // After the tap the controls' lines carry no alpha field. line() throws if a control is
        // missing, so this also proves each one is on screen.
        for (String control : new String[] {"gear.svg", "info.svg", "rate.svg", "like.svg", "Points: 0/177",
                "gameControllerButton.png"}) {
            assertFalse(control + " appears", line(hud(), control).contains("alpha="));
        }
    }

    @Test
    public void levelMapScrollsShowsProgressAndGatesTheBonusAndFacebookLevels() throws Exception {
        // Nineteen levels at 2 stars make 38 points. Level 1 raised to 3 adds one and level 3
        // lowered to 1 takes one away, so the HUD still reads 38/177.
        SaveData save = new SaveData();
        save.unlockedLevel = 20;
        for (int level = 1; level < 20; level++) {
            save.setStarRating(level, 2);
        }
        save.setStarRating(1, 3);
        save.setStarRating(3, 1);
        writeSave(save);
        start();

        String map = scene();
        assertTrue(hud().contains("text=\"Points: 38/177\""));
        // The digit after buttonStage follows the stars saved for the level at that position.
        // buttonStage0 marks a button that cannot be entered.
        assertTrue(button(map, 120, 90).contains("buttonStage3_3.svg"));
        assertTrue(button(map, 450, 360).contains("buttonStage2_3.svg"));
        assertTrue(button(map, 580, 30).contains("buttonStage1_3.svg"));
        assertTrue("level 21 is locked", button(map, 2000, 200).contains("buttonStage0_3.svg"));
        assertFalse(map.contains("text=\"21\""));
        // Level 20 is reached, so its number shows, but the button stays in its stage 0 image
        // because 38 points are below the 50 it needs.
        assertTrue("bonus level 20 is reached but needs 50 points",
                button(map, 2060, 120).contains("buttonStage0_3.svg") && map.contains("text=\"20\""));
        assertTrue(map.contains("layer factor=-5.0") && map.contains("layer factor=-10.0"));

        // Five 400-pixel drags to the left move the camera centre past scene x 2000, where levels
        // 20 and 21 are.
        for (int i = 0; i < 5; i++) {
            drag(600, 240, 200, 240);
        }
        assertTrue(frame.camera.k() > 2000);

        // toScreenX subtracts the camera centre and adds the half width of 400, turning the
        // button's map x into a screen x.
        tap(toScreenX(2112), 172);
        assertSame("38 points do not open level 20", GameContext.loader.getScene(), frame.k.getScene());

        for (int i = 0; i < 3; i++) {
            drag(200, 240, 600, 240);
        }
        tap(toScreenX(LEVEL43[0]), LEVEL43[1]);
        AlertDialog like = latestDialog();
        assertEquals("Please support (like) me on Facebook!", shadowOf(like).getMessage().toString());
        // The positive button opens the Facebook page and stores facebookLiked in the save at
        // once, so the second tap enters the level directly.
        click(like, AlertDialog.BUTTON_POSITIVE);
        assertEquals(BaseFrame.FACEBOOK_PAGE, shadowOf(frame).getNextStartedActivity().getDataString());
        assertTrue(frame.loadGame("savegame.ser").facebookLiked);

        tap(toScreenX(LEVEL43[0]), LEVEL43[1]);
        assertSame(GameContext.scene.getGameScene(), frame.k.getScene());
    }

    @Test
    public void backKeyOnTheMapTogglesThePauseOverlayAndClosesPanels() {
        start();
        // On the map the back key shows the pause overlay and hides the HUD controls; Resume
        // reverses both.
        key(KeyEvent.KEYCODE_BACK);
        assertTrue(screen().contains("asset=resume.png") && screen().contains("asset=quit.png"));
        assertFalse(hud().contains("gear.svg"));
        tap(RESUME);
        assertFalse(screen().contains("asset=resume.png"));
        assertTrue(hud().contains("gear.svg"));

        tap(GEAR);
        assertTrue(hud().contains("asset=settingsScreen.png"));
        // With a panel open, the back key only closes that panel and no pause overlay appears.
        key(KeyEvent.KEYCODE_BACK);
        assertFalse(hud().contains("asset=settingsScreen.png"));
        assertFalse(screen().contains("asset=resume.png"));

        tap(INFO);
        assertTrue(hud().contains("asset=infoScreen.png"));
        key(KeyEvent.KEYCODE_BACK);
        assertFalse(hud().contains("asset=infoScreen.png"));
        assertFalse(screen().contains("asset=resume.png"));

        // Back opens the overlay again, and its Quit finishes the activity.
        key(KeyEvent.KEYCODE_BACK);
        tap(QUIT);
        assertTrue(frame.isFinishing());
    }

    @Test
    public void settingsPanelTogglesTheOptionsAndSavesThemOnClose() {
        start();
        assertTrue(frame.backgroundMusic.i());
        tap(GEAR);
        String panel = hud();
        assertTrue(panel.contains("asset=settingsScreen.png") && panel.contains("asset=selectionArea1A.png")
                && panel.contains("asset=selectionArea2A.png") && panel.contains("asset=selectionArea3A.png")
                && panel.contains("asset=selectionArea4A.png"));

        tap(MUSIC);
        assertTrue(hud().contains("asset=selectionArea1B.png"));
        assertFalse(frame.backgroundMusic.i());
        tap(VIBRATION);
        assertTrue(hud().contains("asset=selectionArea2B.png"));
        tap(SOUND);
        assertTrue(hud().contains("asset=selectionArea3B.png"));

        // DETAIL cycles through the A, B and C images: B drops the middle parallax layer, C also
        // drops the grid, and A restores both. The fourth tap leaves it at B.
        tap(DETAIL);
        assertTrue(hud().contains("asset=selectionArea4B.png"));
        assertFalse(game().contains("parallaxGameMiddle.png"));
        assertTrue(game().contains("asset=grid.png"));
        tap(DETAIL);
        assertTrue(hud().contains("asset=selectionArea4C.png"));
        assertFalse(game().contains("asset=grid.png"));
        tap(DETAIL);
        assertTrue(hud().contains("asset=selectionArea4A.png"));
        assertTrue(game().contains("parallaxGameMiddle.png") && game().contains("asset=grid.png"));
        tap(DETAIL);

        // Options are written only when the gear closes the panel, so no save file exists while it
        // is open.
        assertFalse("nothing is saved while the panel is open", saveFile().exists());
        tap(GEAR);
        assertFalse(hud().contains("asset=settingsScreen.png"));
        SaveData saved = frame.loadGame("savegame.ser");
        assertFalse(saved.musicEnabled);
        assertFalse(saved.vibrationEnabled);
        assertFalse(saved.soundEnabled);
        assertEquals(2, saved.lives);
    }

    @Test
    public void infoScreenRateAndLikeButtonsAndTheRatingPrompt() throws Exception {
        SaveData save = new SaveData();
        save.unlockedLevel = 10;
        writeSave(save);
        start();

        // With progress to level 10 the enjoyment prompt appears on start, and its shown flag is
        // saved before any answer.
        AlertDialog enjoyed = latestDialog();
        assertEquals("Did you enjoy the game so far?", shadowOf(enjoyed).getMessage().toString());
        assertTrue("the prompt is asked only once", frame.loadGame("savegame.ser").ratingPromptShown);
        click(enjoyed, AlertDialog.BUTTON_POSITIVE);
        AlertDialog rating = latestDialog();
        assertEquals("Would you care to give me a rating then?", shadowOf(rating).getMessage().toString());
        click(rating, AlertDialog.BUTTON_POSITIVE);
        assertEquals(STORE_PAGE, shadowOf(frame).getNextStartedActivity().getDataString());

        tap(INFO);
        assertTrue(hud().contains("asset=infoScreen.png"));
        // A tap anywhere on the info screen closes it.
        tap(400, 240);
        assertFalse(hud().contains("asset=infoScreen.png"));

        tap(RATE);
        assertEquals(STORE_PAGE, shadowOf(frame).getNextStartedActivity().getDataString());
        tap(LIKE);
        assertEquals(BaseFrame.FACEBOOK_PAGE, shadowOf(frame).getNextStartedActivity().getDataString());
    }

    @Test
    public void unsupportedDeviceNoticeOffersTranslationsThenCloses() {
        launch();
        // Building the scenes fails, as on a device without the features the game needs.
        GameContext.setup(frame, null);
        idle(1.2);
        AlertDialog notice = latestDialog();
        assertEquals("Your device does not support all features needed to run the game. I'm sorry :(",
                shadowOf(notice).getMessage().toString());
        // The negative button swaps in an auto-translated copy of the notice; that dialog's
        // positive button finishes the activity.
        click(notice, AlertDialog.BUTTON_NEGATIVE);
        AlertDialog translated = latestDialog();
        assertTrue(shadowOf(translated).getMessage().toString().startsWith("(Auto-translated)"));
        click(translated, AlertDialog.BUTTON_POSITIVE);
        assertTrue(frame.isFinishing());
    }

    @Test
    public void progressSettingsAndFlagsSurviveARestart() throws Exception {
        // The saved stars add up to 3 + 2 = 5 points. The high score 1234 should come back as the
        // Challenge 1 label.
        SaveData save = new SaveData();
        save.unlockedLevel = 12;
        save.setStarRating(1, 3);
        save.setStarRating(2, 2);
        save.setHighScore(1, 1234);
        writeSave(save);
        start();
        // The neutral answer dismisses the rating prompt, which was already recorded as shown.
        click(latestDialog(), AlertDialog.BUTTON_NEUTRAL);
        drag(600, 240, 200, 240);
        tap(toScreenX(LEVEL43[0]), LEVEL43[1]);
        click(latestDialog(), AlertDialog.BUTTON_POSITIVE);
        // Music, sound and detail are toggled, then saved when the gear closes the panel, before
        // the activity is destroyed.
        tap(GEAR);
        tap(MUSIC);
        tap(SOUND);
        tap(DETAIL);
        tap(GEAR);
        controller.pause().stop().destroy();
        // The dialog count is taken now so that any prompt shown after the restart would change
        // it.
        int dialogs = ShadowDialog.getShownDialogs().size();

        start();
        assertEquals("the rating prompt is not asked again", dialogs, ShadowDialog.getShownDialogs().size());
        String map = scene();
        assertTrue(hud().contains("text=\"Points: 5/177\""));
        assertTrue(button(map, 120, 90).contains("buttonStage3_3.svg"));
        assertTrue(map.contains("text=\"12\"") && !map.contains("text=\"13\""));
        assertTrue(map.contains("text=\"Challenge 1\\nScore: 1234\""));
        assertFalse(frame.backgroundMusic.i());
        assertFalse(game().contains("parallaxGameMiddle.png"));
        tap(GEAR);
        // After the restart the panel still shows the B images for music, sound and detail, which
        // were read back from the save.
        assertTrue(hud().contains("asset=selectionArea1B.png") && hud().contains("asset=selectionArea3B.png")
                && hud().contains("asset=selectionArea4B.png"));
        tap(GEAR);

        drag(600, 240, 200, 240);
        tap(toScreenX(LEVEL43[0]), LEVEL43[1]);
        assertSame("the like is kept", GameContext.scene.getGameScene(), frame.k.getScene());
    }

    @Test
    public void musicPausesWithTheAppAndResumesOnTheNextTouch() {
        start();
        assertTrue(frame.backgroundMusic.i());
        // Pausing the app stops the music. Resuming does not restart it even after a second; only
        // the next touch does.
        controller.pause();
        assertFalse(frame.backgroundMusic.i());
        controller.resume();
        idle(1);
        assertFalse(frame.backgroundMusic.i());
        tap(400, 300);
        assertTrue(frame.backgroundMusic.i());
    }
}

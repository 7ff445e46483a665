package com.draravel.impact.main;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;

import com.draravel.impact.GameHarness;

import java.io.File;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Where the level map's controls are drawn, and ways to read the map's screen and dialogs.
 */
abstract class MapHarness extends GameHarness {

    // Centres of the map's controls on the 800x480 screen.
    static final float[] GEAR = {92, 422};
    static final float[] INFO = {127, 360};
    static final float[] RATE = {752, 377};
    static final float[] LIKE = {770, 277};
    static final float[] MUSIC = {281, 403};
    static final float[] VIBRATION = {250, 303};
    static final float[] SOUND = {94, 243};
    static final float[] DETAIL = {690, 210};
    static final float[] RESUME = {400, 203};
    static final float[] QUIT = {400, 276};
    /** Scene centre of the Facebook level's button. */
    static final float[] LEVEL43 = {1007, 212};
    /**
     * The rate button and the rating prompt open this URI.
     */
    static final String STORE_PAGE = "market://details?id=com.draravel.impact.main";

    /** Launches the game from the launcher without waiting. */
    void launch() {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // setup() takes the activity through create, start and resume. No game time passes here,
        // so the intro has not begun.
        controller = Robolectric.buildActivity(BaseFrame.class, intent).setup();
        frame = controller.get();
    }

    void tap(float[] point) {
        tap(point[0], point[1]);
    }

    /** The screen x of a point of the scrolled map. */
    float toScreenX(float sceneX) {
        // 400 is half the 800-pixel screen width. With k() at 2100, scene x 2112 lands at screen x
        // 412.
        return sceneX - frame.camera.k() + 400;
    }

    /** The scene part of the screen (with its background and child scene). */
    String scene() {
        String screen = screen();
        // If the screen has no "\nhud:" line, indexOf gives -1 and substring throws.
        return screen.substring(0, screen.indexOf("\nhud:"));
    }

    /** The HUD part of the screen: the controls drawn over the map. */
    String hud() {
        String screen = screen();
        // The result starts with the "\nhud:" line itself.
        return screen.substring(screen.indexOf("\nhud:"));
    }

    /** The description of the game scene (the level), built with the map. */
    static String game() {
        StringBuilder out = new StringBuilder();
        GameContext.scene.getGameScene().describe(out, "");
        return out.toString();
    }

    /** The first line of the screen with the marker in it. */
    static String line(String screen, String marker) {
        for (String line : screen.split("\n")) {
            if (line.contains(marker)) {
                return line;
            }
        }
        // This fails the test by naming the missing marker, rather than returning null and failing
        // later.
        throw new AssertionError("not on screen: " + marker);
    }

    /** The line of the level button at the given map position. */
    static String button(String screen, int x, int y) {
        // The trailing space stops x=120 from also matching x=1200, and y=90 from matching y=900.
        return line(screen, "(LevelButtonHandler) x=" + x + " y=" + y + " ");
    }

    File saveFile() {
        return new File(frame.getFilesDir(), "savegame.ser");
    }

    static AlertDialog latestDialog() {
        // This is null when no dialog has been shown, and the assertion catches that case.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        return dialog;
    }

    /** Presses a dialog's button; its listener runs. */
    void click(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        // The short idle lets the listener's effects settle before the next check.
        idle(0.1);
    }
}

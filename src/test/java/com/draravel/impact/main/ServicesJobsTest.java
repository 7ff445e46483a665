package com.draravel.impact.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;

import com.a.a.GamesClient;
import com.android.vending.store.BillingStore;
import com.draravel.impact.GameHarness;
import com.draravel.impact.bodies.SaveData;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.HashSet;

/**
 * Jobs 9 to 11 as a player runs them: sign in and out from the map's controller buttons, the achievements and
 * leaderboards screens, the ad banner in levels, and the remove-ads purchase; then the rules they rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class ServicesJobsTest extends GameHarness {

    // Centres of the map's controller buttons (MenuScene places them at x 5, 55 x 55, in the HUD).
    private static final float BUTTONS_X = 32.5f;
    /**
     * Each centre is its button's corner plus half of 55, so x is 5 + 27.5 = 32.5. The Ys step by
     * 60, one button below the next.
     */
    private static final float CONTROLLER_Y = 62.5f, ACHIEVEMENTS_Y = 122.5f, LEADERBOARDS_Y = 182.5f, GOOGLE_Y = 242.5f;

    @After
    public void forgetPurchases() {
        // The store's purchase list is static, so it outlives a test; clearing it keeps one test's
        // recordPurchase out of the next.
        BillingStore.clearPurchases();
    }

    @Test
    public void signInUnlocksAchievementsSubmitsScoresAndOpensTheScreens() throws Exception {
        // With 12 points, levels 1 to 4 hold three stars each. That meets the 10-point
        // achievement, and 1200 meets the 1000 challenge one, which gives the two unlocks expected
        // below.
        SaveData save = withPoints(new SaveData(), 12);
        save.setHighScore(1, 1200);
        writeSave(save);
        start();
        showControls();
        // The sign-in controls stay off the screen until the controller button is tapped.
        assertFalse(screen().contains("SignInButtonHandler"));

        tap(BUTTONS_X, CONTROLLER_Y);
        assertTrue(screen().contains("AchievementsButtonHandler"));
        assertTrue(screen().contains("LeaderboardsButtonHandler"));
        assertTrue(screen().contains("googleButtonActive.png"));

        tap(BUTTONS_X, GOOGLE_Y);
        assertTrue(frame.gamesHelper.isSignedIn());
        assertTrue(screen().contains("googleButtonInactive.png"));
        GamesClient client = frame.gamesHelper.getGamesClient();
        assertEquals(new HashSet<>(Arrays.asList(frame.getString(R.string.visitor_galaxy), frame.getString(R.string.challenge_1))),
                client.getUnlockedAchievements());
        assertEquals(Integer.valueOf(12), client.getBestScore(frame.getString(R.string.leaderboard_galaxy_points)));
        assertEquals(Integer.valueOf(1200), client.getBestScore(frame.getString(R.string.leaderboard_challenge_1)));

        tap(BUTTONS_X, ACHIEVEMENTS_Y);
        ShadowActivity.IntentForResult opened = shadowOf(frame).getNextStartedActivityForResult();
        assertEquals(GamesClient.ACTION_SHOW_ACHIEVEMENTS, opened.intent.getAction());
        // A cancelled result from the games screen must leave the game running.
        shadowOf(frame).receiveResult(opened.intent, Activity.RESULT_CANCELED, null);
        assertFalse(frame.isFinishing());
        tap(BUTTONS_X, LEADERBOARDS_Y);
        opened = shadowOf(frame).getNextStartedActivityForResult();
        assertEquals(GamesClient.ACTION_SHOW_LEADERBOARDS, opened.intent.getAction());

        tap(BUTTONS_X, GOOGLE_Y);
        assertFalse(frame.gamesHelper.isSignedIn());
        assertTrue(screen().contains("googleButtonActive.png"));

        tap(BUTTONS_X, CONTROLLER_Y);
        assertFalse(screen().contains("SignInButtonHandler"));
        assertFalse(screen().contains("AchievementsButtonHandler"));
    }

    @Test
    public void adsShowInALevelPastFiveAndHideOnTheMap() throws Exception {
        SaveData save = new SaveData();
        save.unlockedLevel = 7;
        writeSave(save);
        start();
        assertAdsShown(false);

        enterLevel6();
        assertAdsShown(true);

        quitLevel();
        // Quitting a level returns to the map scene the loader holds.
        assertSame(GameContext.loader.getScene(), frame.currentScene);
        assertAdsShown(false);
    }

    @Test
    public void removeAdsPurchaseEndsUnpaidSoTheAdsStay() throws Exception {
        SaveData save = new SaveData();
        save.unlockedLevel = 7;
        writeSave(save);
        start();
        assertFalse(frame.adFree);
        enterLevel6();
        assertAdsShown(true);

        // The stub store always ends the purchase unpaid, so the game stays with ads.
        frame.removeAdsButton.performClick();
        idle(1);
        assertFalse(frame.adFree);
        assertAdsShown(true);
    }

    /** restoreScene's rule: no banner on levels 1 to 5 nor on the Facebook level 43; the challenge (id -1) has one. */
    @Test
    public void noAdsOnTheFirstFiveLevelsNorOnTheFacebookLevelButOnTheChallenge() throws Exception {
        SaveData save = withPoints(new SaveData(), 12);
        save.unlockedLevel = 44;
        save.facebookLiked = true;
        writeSave(save);
        start();
        drag(600, 300, 300, 300);
        // Left edge of the view: the camera centre minus half the 800-wide screen. A scene x minus
        // this gives the screen x to tap.
        float left = GameContext.loader.camera.k() - 400;

        // Level buttons are 105 wide, so each centre is its corner plus 52.5.
        tap(755 + 52.5f - left, 275 + 52.5f);
        idle(3);
        assertEquals(5, GameContext.scene.levelId);
        assertAdsShown(false);
        quitLevel();

        tap(955 + 52.5f - left, 160 + 52.5f);
        idle(3);
        assertEquals(43, GameContext.scene.levelId);
        assertAdsShown(false);
        // No request at all shows the banner was never loaded, not just hidden.
        assertEquals(0, frame.adView.getRequestCount());
        quitLevel();

        drag(300, 300, 700, 300);
        left = GameContext.loader.camera.k() - 400;
        tap(200 + 52.5f - left, 40 + 52.5f);
        idle(3);
        assertEquals(-1, GameContext.scene.levelId);
        assertAdsShown(true);
    }

    /**
     * The ownership check at start (BillingSetupListener, LicenseResponseListener): a purchase of another product
     * leaves the game with ads; once the store holds "ad_free" (recorded by this test alone), the next start is
     * ad-free and a level past five shows no banner.
     */
    @Test
    public void onlyAnOwnedAdFreePurchaseMakesTheNextStartAdFree() throws Exception {
        SaveData save = new SaveData();
        save.unlockedLevel = 7;
        writeSave(save);
        BillingStore.recordPurchase("another_product");
        start();
        assertFalse(frame.adFree);
        // The first activity must be destroyed so that the next start builds a new one, which
        // checks the store again.
        controller.pause().stop().destroy();

        BillingStore.recordPurchase("ad_free");
        start();
        assertTrue(frame.adFree);
        enterLevel6();
        assertEquals(0, frame.adView.getRequestCount());
        assertAdsShown(false);
    }

    /**
     * AchievementUpdateTask: nothing while signed out (the screens ask to sign in instead); once signed in, the
     * point achievements unlock at 10, 75, 150 and 177 points, the challenge one at 1000, the all-levels one at
     * level 60, each time the map is shown again after a level has saved new progress.
     */
    @Test
    public void achievementsUnlockAtTheirThresholdsOnlyWhenSignedIn() throws Exception {
        // Each value sits one short of its threshold: 9 of 10 points, 999 of 1000, level 59 of 60.
        SaveData save = withPoints(new SaveData(), 9);
        save.setHighScore(1, 999);
        save.unlockedLevel = 59;
        writeSave(save);
        start();
        showControls();
        tap(BUTTONS_X, CONTROLLER_Y);
        GamesClient client = frame.gamesHelper.getGamesClient();

        tap(BUTTONS_X, ACHIEVEMENTS_Y);
        assertNull(shadowOf(frame).getNextStartedActivityForResult());
        assertEquals("Please sign in to view achievements.", ShadowToast.getTextOfLatestToast());
        tap(BUTTONS_X, LEADERBOARDS_Y);
        assertNull(shadowOf(frame).getNextStartedActivityForResult());
        assertEquals("Please sign in to view leaderboards.", ShadowToast.getTextOfLatestToast());
        // While signed out, progress past every threshold unlocks and submits nothing.
        progress(177, 1000, 60);
        assertTrue(client.getUnlockedAchievements().isEmpty());
        assertNull(client.getBestScore(frame.getString(R.string.leaderboard_galaxy_points)));

        // Dropping back below the thresholds before signing in means sign-in submits these scores
        // but unlocks nothing.
        progress(9, 999, 59);
        tap(BUTTONS_X, GOOGLE_Y);
        assertTrue(client.getUnlockedAchievements().isEmpty());
        assertEquals(Integer.valueOf(9), client.getBestScore(frame.getString(R.string.leaderboard_galaxy_points)));
        assertEquals(Integer.valueOf(999), client.getBestScore(frame.getString(R.string.leaderboard_challenge_1)));

        // Each threshold is met exactly at its value.
        progress(10, 1000, 60);
        assertUnlocked(client, R.string.visitor_galaxy, R.string.challenge_1, R.string.all_levels);
        // Pairs of points and the achievement that value adds, 0 for none. One below each
        // threshold must add nothing.
        int[][] steps = {{74, 0}, {75, R.string.explorer_galaxy}, {149, 0}, {150, R.string.conqueror_galaxy},
                {176, 0}, {177, R.string.master_galaxy}};
        HashSet<String> expected = new HashSet<>(client.getUnlockedAchievements());
        for (int[] step : steps) {
            progress(step[0], 1000, 60);
            if (step[1] != 0) expected.add(frame.getString(step[1]));
            assertEquals("at " + step[0] + " points", expected, client.getUnlockedAchievements());
        }
        assertEquals(Integer.valueOf(177), client.getBestScore(frame.getString(R.string.leaderboard_galaxy_points)));
    }

    /** Stars totalling the given points: three a level from level 1, the rest on the next level. */
    private static SaveData withPoints(SaveData data, int points) {
        for (int level = 1; level <= 61; level++) {
            // For 10 points, levels 1 to 3 get 3 stars, level 4 gets min(3, 10 - 9) = 1, and the
            // rest get 0. Sixty-one levels cap it at 183 points.
            data.setStarRating(level, Math.max(0, Math.min(3, points - 3 * (level - 1))));
        }
        return data;
    }

    /**
     * Progress as a level leaves it in the saved data, then the map shown again as it is after leaving a level
     * (Stage calls MenuScene.activate).
     */
    private void progress(int points, int challengeScore, int unlockedLevel) {
        // This changes the settings already loaded in place, not the save file.
        withPoints(GameContext.settings, points);
        GameContext.settings.setHighScore(1, challengeScore);
        GameContext.settings.unlockedLevel = unlockedLevel;
        GameContext.loader.activate();
        // The short idle lets the update queued by activate run.
        idle(0.1);
    }

    private void assertUnlocked(GamesClient client, int... ids) {
        HashSet<String> names = new HashSet<>();
        for (int id : ids) names.add(frame.getString(id));
        assertEquals(names, client.getUnlockedAchievements());
    }

    /** The first touch on the map fades the controls in. */
    private void showControls() {
        tap(300, 300);
        idle(1);
    }

    /** Scrolls the map and taps level 6's button (MenuScene places it at 920, 35, 105 x 105). */
    private void enterLevel6() {
        drag(600, 300, 300, 300);
        float left = GameContext.loader.camera.k() - 400;
        tap(920 + 52.5f - left, 35 + 52.5f);
        idle(3);
        assertEquals(6, GameContext.scene.levelId);
        assertSame(GameContext.scene.getGameScene(), frame.currentScene);
    }

    /** Back opens the in-game menu; Quit (its lowest item) returns to the map. */
    private void quitLevel() {
        key(KeyEvent.KEYCODE_BACK);
        idle(1);
        tap(400, 305);
        idle(2);
    }

    private void assertAdsShown(boolean shown) {
        // Hidden means GONE, not INVISIBLE, for both the banner and the button.
        int visibility = shown ? View.VISIBLE : View.GONE;
        assertEquals(visibility, frame.adView.getVisibility());
        assertEquals(visibility, frame.removeAdsButton.getVisibility());
    }
}

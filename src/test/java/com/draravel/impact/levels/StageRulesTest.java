package com.draravel.impact.levels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import com.draravel.impact.GameHarness;
import com.draravel.impact.bodies.SaveData;
import com.draravel.impact.main.GameContext;
import com.draravel.impact.main.GameScene;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ObjectInputStream;

/**
 * The rules a finished level rests on (Stage): stars from the shots taken, the level a win unlocks, the best
 * stars kept and saved, and where Next, Retry and Quit lead.
 */
@RunWith(RobolectricTestRunner.class)
public class StageRulesTest extends GameHarness {

    private GameScene game;

    /** Leaves the level being played as the menu's Quit does, starts another as a level button does. */
    private Stage play(int levelId) {
        // The first call has no level yet, which is why the null check is there.
        if (game.getLevel() != null) game.getLevel().resetStage();
        GameContext.showScene(game.getGameScene());
        game.startLevel(levelId, GameContext.loader.getScene());
        // Lets the level's start-up tasks run before the Stage is read.
        idle(0.2);
        return game.getLevel();
    }

    /** The level a win of this level unlocks, starting from the given progress. */
    private int unlockedAfterWinning(int levelId, int unlockedBefore) {
        Stage level = play(levelId);
        // Set after the level starts and just before saving, so only saveProgress changes it from
        // here.
        GameContext.settings.unlockedLevel = unlockedBefore;
        level.saveProgress();
        return GameContext.settings.unlockedLevel;
    }

    /** The level Next leads to from this level. */
    private int nextAfter(int levelId) {
        Stage level = play(levelId);
        // With this flag set, advanceStage moves on to the next level.
        level.advancePending = true;
        level.advanceStage();
        idle(0.2);
        return game.levelId;
    }

    @Test
    public void starsUnlocksAndLevelJumps() throws Exception {
        start();
        game = GameContext.scene;

        // Stars: 3 up to the first limit, 2 up to the second, else the 1 a level starts with.
        Stage level = play(13);
        // With limits 14 and 17: 15 shots give 2 stars, 14 give 3.
        game.shotsTaken = 15;
        level.updateStars(14, 17);
        assertEquals(2, level.stars);
        game.shotsTaken = 14;
        level.updateStars(14, 17);
        assertEquals(3, level.stars);
        // A fresh level for the 18-shot case, so it starts again from the level's own 1 star.
        level = play(13);
        game.shotsTaken = 18;
        level.updateStars(14, 17);
        assertEquals(1, level.stars);

        // A win unlocks the next level, skipping the bonus levels 20 and 42 and the like level 43; 43 unlocks
        // nothing, and progress never goes back.
        assertEquals(6, unlockedAfterWinning(5, 5));
        assertEquals(21, unlockedAfterWinning(19, 19));
        assertEquals(44, unlockedAfterWinning(41, 41));
        assertEquals(44, unlockedAfterWinning(42, 42));
        assertEquals(10, unlockedAfterWinning(43, 10));
        assertEquals(30, unlockedAfterWinning(5, 30));

        // The best stars of a level are kept, and progress and stars are written to the save file.
        level = play(7);
        GameContext.settings.unlockedLevel = 7;
        level.stars = 3;
        level.saveProgress();
        level = play(7);
        level.stars = 2;
        level.saveProgress();
        assertEquals(3, GameContext.settings.getStarRating(7));
        try (ObjectInputStream in = new ObjectInputStream(frame.openFileInput("savegame.ser"))) {
            SaveData saved = (SaveData) in.readObject();
            assertEquals(3, saved.getStarRating(7));
            // 8: winning level 7 with progress at 7 unlocks the next level.
            assertEquals(8, saved.unlockedLevel);
        }

        // Next follows the same jumps and goes from 43 back to 1; Retry plays the level again; Quit shows the map.
        assertEquals(8, nextAfter(7));
        assertEquals(21, nextAfter(19));
        assertEquals(44, nextAfter(41));
        assertEquals(44, nextAfter(42));
        assertEquals(1, nextAfter(43));
        level = play(9);
        // restartPending, not advancePending, makes advanceStage start the same level again.
        level.restartPending = true;
        level.advanceStage();
        assertEquals(9, game.levelId);
        // Retry builds a new Stage object; it does not reset the old one.
        assertNotSame(level, game.getLevel());
        // With no flag set on the new stage, advanceStage leads back to the map.
        game.getLevel().advanceStage();
        idle(0.2);
        assertSame(GameContext.loader.getScene(), frame.k.getScene());
    }
}

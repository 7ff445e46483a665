/* Stand-in for the games client (outside code that can't be had): keeps the achievements unlocked and the best score submitted per leaderboard on this machine; its screens open nothing real. */
package com.a.a;

import android.content.Intent;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Games client: achievements and leaderboards. What was unlocked and the best score per leaderboard
 * are kept for a test to read.
 */
public class GamesClient {

    /** Action of the achievements screen intent. */
    public static final String ACTION_SHOW_ACHIEVEMENTS = "com.a.a.SHOW_ACHIEVEMENTS";
    /** Action of the leaderboards screen intent. */
    public static final String ACTION_SHOW_LEADERBOARDS = "com.a.a.SHOW_LEADERBOARDS";

    private final Set<String> unlocked = new LinkedHashSet<String>();
    private final Map<String, Integer> bestScores = new HashMap<String, Integer>();

    public void unlockAchievement(String achievementId) {
        unlocked.add(achievementId);
    }

    /** Keeps the score when it beats the best one of that leaderboard. */
    public void submitScore(String leaderboardId, int score) {
        Integer best = bestScores.get(leaderboardId);
        if (best == null || score > best) bestScores.put(leaderboardId, score);
    }

    /** The achievements screen; the caller starts it for a result. */
    public Intent getAchievementsIntent() {
        return new Intent(ACTION_SHOW_ACHIEVEMENTS);
    }

    /** The leaderboards screen; the caller starts it for a result. */
    public Intent getAllLeaderboardsIntent() {
        return new Intent(ACTION_SHOW_LEADERBOARDS);
    }

    public Set<String> getUnlockedAchievements() {
        return Collections.unmodifiableSet(unlocked);
    }

    /** Best score submitted to the leaderboard, or null when none was. */
    public Integer getBestScore(String leaderboardId) {
        return bestScores.get(leaderboardId);
    }
}

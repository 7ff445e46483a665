/*
 * Unlocks Play Games achievements and submits two leaderboard scores, using the menu's points and
 * the saved settings. Nothing happens unless gamesHelper reports a signed-in player. Each
 * threshold is checked on its own, so 160 points unlocks the 10, 75 and 150 point achievements but
 * not the 177 one.
 */
package com.draravel.impact.main;

class AchievementUpdateTask implements Runnable {
	final MenuScene scene;
	AchievementUpdateTask(MenuScene scene) {
		this.scene=scene;
	}
	@Override
	public void run() {
		if(scene.activity.gamesHelper.isSignedIn()) {
			// Unlocking and score submission sit in separate try blocks, so an exception while
			// unlocking still lets both scores be sent.
			try {
				if(scene.points>=10) {
					scene.activity.gamesHelper.getGamesClient().unlockAchievement(scene.activity.getString(R.string.visitor_galaxy));
				}
				if(scene.points>=75) {
					scene.activity.gamesHelper.getGamesClient().unlockAchievement(scene.activity.getString(R.string.explorer_galaxy));
				}
				if(scene.points>=150) {
					scene.activity.gamesHelper.getGamesClient().unlockAchievement(scene.activity.getString(R.string.conqueror_galaxy));
				}
				if(scene.points>=177) {
					scene.activity.gamesHelper.getGamesClient().unlockAchievement(scene.activity.getString(R.string.master_galaxy));
				}
				// Reads the high score stored under index 1, the same value that is sent to the
				// challenge leaderboard below.
				if(GameContext.settings.getHighScore(1)>=1000) {
					scene.activity.gamesHelper.getGamesClient().unlockAchievement(scene.activity.getString(R.string.challenge_1));
				}
				if(GameContext.settings.unlockedLevel>=60) {
					scene.activity.gamesHelper.getGamesClient().unlockAchievement(scene.activity.getString(R.string.all_levels));
				}
			} catch(Exception e) {
				//Catch all errors!
				e.printStackTrace();
			}
			try {
				scene.activity.gamesHelper.getGamesClient().submitScore(scene.activity.getString(R.string.leaderboard_galaxy_points), scene.points);
				scene.activity.gamesHelper.getGamesClient().submitScore(scene.activity.getString(R.string.leaderboard_challenge_1), 
						GameContext.settings.getHighScore(1));
			} catch (Exception e) {
				//Catch all errors!
				e.printStackTrace();
			}
		}
	}
}

/*
 * Runs on the UI thread for AchievementsButtonHandler. When signed in, it starts the achievements
 * intent with request code 5001; otherwise it shows a sign-in message.
 */
package com.draravel.impact.main;

class OpenAchievementsTask implements Runnable {
	final AchievementsButtonHandler owner;
	OpenAchievementsTask(AchievementsButtonHandler owner) {
		this.owner=owner;
	}
	@Override
	public void run() {
		if(owner.scene.activity.gamesHelper.isSignedIn()) {
			owner.scene.activity.startActivityForResult(owner.scene.activity.gamesHelper.getGamesClient().getAchievementsIntent(), 5001);
		} else {
			owner.scene.activity.gamesHelper.showMessage("Please sign in to view achievements.");
		}
	}
}

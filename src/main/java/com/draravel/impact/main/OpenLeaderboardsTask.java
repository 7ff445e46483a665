/*
 * Runs on the UI thread for LeaderboardsButtonHandler. When signed in, it starts the
 * all-leaderboards intent with request code 5001; otherwise it shows a sign-in message.
 */
package com.draravel.impact.main;

class OpenLeaderboardsTask implements Runnable {
	final LeaderboardsButtonHandler owner;
	OpenLeaderboardsTask(LeaderboardsButtonHandler owner) {
		this.owner=owner;
	}
	@Override
	public void run() {
		if(owner.scene.activity.gamesHelper.isSignedIn()) {
			owner.scene.activity.startActivityForResult(owner.scene.activity.gamesHelper.getGamesClient().getAllLeaderboardsIntent(), 5001);
		} else {
			owner.scene.activity.gamesHelper.showMessage("Please sign in to view leaderboards.");
		}
	}
}

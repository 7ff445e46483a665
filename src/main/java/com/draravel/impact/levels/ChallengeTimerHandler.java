/*
 * Timer callback that drives CountdownLevel's countdown: once anything has been destroyed, each
 * call takes one from the level's score. When that score is already zero, it ends the challenge,
 * computes a final result and saves and submits it if it beats the stored best.
 */
package com.draravel.impact.levels;

import com.draravel.impact.main.GameContext;
import com.draravel.impact.main.R;

class ChallengeTimerHandler implements org.andengine.b.b.c.a {

	final CountdownLevel owner;

	ChallengeTimerHandler(CountdownLevel level) {
		this.owner = level;
	}

	@Override
	public void a(org.andengine.b.b.c.b pTimerHandler) {
		try {

			// The countdown stays frozen until the first destruction.
			if (this.owner.game.destroyedCount >= 1) {
				if (this.owner.score > 0) {
					this.owner.score--;
					this.owner.updateScoreText();
				} else {
					// countdown ran out: the challenge ends
					this.owner.game.menuOpen = true;

					// Each destruction is worth 120 and each shot costs 10; e.g. 5 destroyed with
					// 12 shots gives 600 - 120 = 480, and the result can be negative.
					int score = (this.owner.game.destroyedCount * 120) - (this.owner.game.shotsTaken * 10);
					// Slot 1 holds this challenge's best; only a strictly higher result is saved,
					// relabelled and sent on.
					if (GameContext.settings.getHighScore(1) < score) {
						GameContext.settings.setHighScore(1, score);
						GameContext.getFrame().saveGame("savegame.ser", GameContext.settings);
						GameContext.loader.challengeLabel.a("Challenge 1\nScore: " + score);
						
						// A failed submission is printed and does not stop the message and menu
						// below.
						if (GameContext.getFrame().gamesHelper.isSignedIn()) {
							try {
								GameContext.getFrame().gamesHelper.getGamesClient().submitScore(
										GameContext.getFrame().getString(R.string.leaderboard_challenge_1), score);
							}
							catch (Exception e) {
								e.printStackTrace();
							}
						}
					}
					// The message and menu 4 appear whether or not a record was set.
					this.owner.game.messageText.a("... Score: " + score);
					this.owner.game.showMenu(4);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}

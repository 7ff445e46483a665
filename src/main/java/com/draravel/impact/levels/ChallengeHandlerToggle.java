/*
 * Runnable that CountdownLevel.initChallenge hands to the frame's a; it calls b on parallax layers
 * and c on the grid sprite, choosing which ones by GameContext.settings.lives.
 */
package com.draravel.impact.levels;

import com.draravel.impact.main.GameContext;

/**
 * Hides the parallax layers and grid for the challenge. Its branches must match the ones in
 * updateStage that restore them.
 */
class ChallengeHandlerToggle implements Runnable {

	final CountdownLevel owner;

	ChallengeHandlerToggle(CountdownLevel level) {
		this.owner = level;
	}

	@Override
	public synchronized void run() {
		// Values of 3 or more cover all three layers and the grid, 2 skips the middle layer, and
		// anything lower (0 and negatives too) skips the grid as well.
		if (GameContext.settings.lives >= 3) {
			GameContext.scene.parallaxBackground.b(GameContext.scene.backLayer);
			GameContext.scene.parallaxBackground.b(GameContext.scene.middleLayer);
			GameContext.scene.parallaxBackground.b(GameContext.scene.frontLayer);
			GameContext.scene.getGameScene().c(GameContext.scene.gridSprite);
		} else if (GameContext.settings.lives == 2) {
			// This case and the one below must stay in step with the matching branches in
			// CountdownLevel.updateStage.
			GameContext.scene.parallaxBackground.b(GameContext.scene.backLayer);
			GameContext.scene.parallaxBackground.b(GameContext.scene.frontLayer);
			GameContext.scene.getGameScene().c(GameContext.scene.gridSprite);
		} else {
			GameContext.scene.parallaxBackground.b(GameContext.scene.backLayer);
			GameContext.scene.parallaxBackground.b(GameContext.scene.frontLayer);
		}
	}
}

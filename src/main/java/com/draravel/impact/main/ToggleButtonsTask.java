/*
 * gamesButtonsShown holds the state, and each run inverts it. The casts pick different menuLayer.b
 * overloads, c_2 when adding and org.andengine.c.d.d when removing.
 */
package com.draravel.impact.main;

import org.andengine.c.c_2;

/**
 * Shows or hides the achievements, leaderboards and Google buttons, depending on
 * gamesButtonsShown.
 */
class ToggleButtonsTask implements Runnable {
	final GamesButtonHandler owner;
	ToggleButtonsTask(GamesButtonHandler owner) {
		this.owner=owner;
	}
	@Override
	public void run() {
		// When removing, the flag is cleared first. Each button then gets u(), then menuLayer.b
		// with the d cast, then menuLayer.c, the same pairing CloseSettingsTask uses.
		if(owner.scene.gamesButtonsShown) {//Remove buttons.
			owner.scene.gamesButtonsShown=false;
			owner.scene.achievementsButton.u();
			owner.scene.leaderboardsButton.u();
			owner.scene.googleButton.u();
			owner.scene.menuLayer.b((org.andengine.c.d.d) owner.scene.achievementsButton);
			owner.scene.menuLayer.b((org.andengine.c.d.d) owner.scene.leaderboardsButton);
			owner.scene.menuLayer.b((org.andengine.c.d.d) owner.scene.googleButton);
			owner.scene.menuLayer.c(owner.scene.achievementsButton);
			owner.scene.menuLayer.c(owner.scene.leaderboardsButton);
			owner.scene.menuLayer.c(owner.scene.googleButton);
		} else {//Add buttons.
			// When adding, each button is passed to menuLayer.b and then to menuLayer.a, in the
			// order ShowControlsTask uses. The flag is set only once all three are added.
			owner.scene.menuLayer.b((c_2) owner.scene.achievementsButton);
			owner.scene.menuLayer.b((c_2) owner.scene.leaderboardsButton);
			owner.scene.menuLayer.b((c_2) owner.scene.googleButton);
			owner.scene.menuLayer.a((org.andengine.c.d.d) owner.scene.achievementsButton);
			owner.scene.menuLayer.a((org.andengine.c.d.d) owner.scene.leaderboardsButton);
			owner.scene.menuLayer.a((org.andengine.c.d.d) owner.scene.googleButton);
			owner.scene.gamesButtonsShown=true;
		}
	}
}

/*
 * Undoes the info screen. It passes infoScreenSprite to menuLayer.b and c, gives the modifiers
 * back to the gear and rate sprites, and calls j(1.0f) on the thirteen menu controls.
 */
package com.draravel.impact.main;

class CloseInfoScreenTask implements Runnable {
	final MenuScene scene;
	CloseInfoScreenTask(MenuScene scene) {
		this.scene=scene;
	}
	@Override
	public synchronized void run() {
		scene.menuLayer.b((org.andengine.c.d.d) scene.infoScreenSprite);
		scene.menuLayer.c(scene.infoScreenSprite);
		scene.gearSprite.a(scene.rotateModifier);
		scene.rateSprite.a(scene.pulseModifier);
		
		scene.gearSprite.j(1.0f);
		scene.infoSprite.j(1.0f);
		scene.rateSprite.j(1.0f);
		scene.likeSprite.j(1.0f);
		scene.pointsLabel.j(1.0f);
		scene.bonusLabel50.j(1.0f);
		scene.bonusLabel100.j(1.0f);
		scene.facebookLabel.j(1.0f);
		scene.challengeLabel.j(1.0f);
		scene.googleButton.j(1.0f);
		scene.gameControllerButton.j(1.0f);
		scene.achievementsButton.j(1.0f);
		scene.leaderboardsButton.j(1.0f);
		
		// The flags are cleared only after the restore, because the menu buttons ignore touches
		// while paused is true.
		scene.paused=false;
		scene.infoOpen=false;
	}
}

/*
 * Closes the settings panel. It saves GameContext.settings, passes the four selection sprites to
 * menuLayer.b and then c, and passes the settings sprite to c. It then restores the menu controls
 * and finally clears paused and settingsOpen.
 */
package com.draravel.impact.main;

class CloseSettingsTask implements Runnable {
	final MenuScene scene;
	CloseSettingsTask(MenuScene scene) {
		this.scene=scene;
	}
	@Override
	public synchronized void run() {
		// The save comes first, so changes made by the sound, music, vibration and detail toggles
		// are written even if a later step throws.
		GameContext.getFrame().saveGame("savegame.ser", GameContext.settings);
		scene.menuLayer.b((org.andengine.c.d.d) scene.selectionSprite1);
		scene.menuLayer.b((org.andengine.c.d.d) scene.selectionSprite2);
		scene.menuLayer.b((org.andengine.c.d.d) scene.selectionSprite3);
		scene.menuLayer.b((org.andengine.c.d.d) scene.selectionSprite4);
		scene.menuLayer.c(scene.selectionSprite1);
		scene.menuLayer.c(scene.selectionSprite2);
		scene.menuLayer.c(scene.selectionSprite3);
		scene.menuLayer.c(scene.selectionSprite4);
		scene.menuLayer.c(scene.settingsSprite);
		// The gear gets its colour back by this call; the other sprites get full alpha, j(1.0f).
		scene.gearSprite.a(0.2f,0.5f,0.0f);
		scene.rateSprite.a(scene.pulseModifier);
		// Unlike CloseInfoScreenTask, this path makes no j(1.0f) call on the gear sprite and does
		// not give it rotateModifier.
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
		
		// The flags are cleared last, so the menu buttons, which check paused, stay inert until
		// the restore has run.
		scene.paused=false;
		scene.settingsOpen=false;
	}
}

/*
 * Runnable built by PanelButton that moves the menu scene into its info-screen state. It sets
 * paused and infoOpen first, which stops the panel, like, rate and toggle buttons from posting new
 * tasks. It then re-registers infoScreenSprite on menuLayer, calls u() on the menu items, and
 * calls j(0) on each of them.
 */
package com.draravel.impact.main;

import org.andengine.c.c_2;

class PanelTask implements Runnable {
	final PanelButton parentButton;
	
	PanelTask(PanelButton parentButton){
		this.parentButton=parentButton;
	}
	
	@Override public synchronized void run() {
	parentButton.scene.paused=true;
	parentButton.scene.infoOpen=true;
	if(GameContext.settings.vibrationEnabled)
		parentButton.scene.clickSound.d();
    // infoScreenSprite gets b() before a() on menuLayer.
    parentButton.scene.menuLayer.b((c_2) parentButton.scene.infoScreenSprite);
    parentButton.scene.menuLayer.a((org.andengine.c.d.d) parentButton.scene.infoScreenSprite);
	parentButton.scene.gearSprite.u();
	parentButton.scene.infoSprite.u();
	parentButton.scene.rateSprite.u();
	parentButton.scene.likeSprite.u();
	parentButton.scene.pointsLabel.u();
	parentButton.scene.bonusLabel50.u();
	parentButton.scene.bonusLabel100.u();
	parentButton.scene.facebookLabel.u();
	parentButton.scene.challengeLabel.u();
	parentButton.scene.gameControllerButton.u();
	// The three games buttons get u() only when gamesButtonsShown is true, but the j(0) calls
	// below reach them either way.
	if(parentButton.scene.gamesButtonsShown){
    	parentButton.scene.achievementsButton.u();
    	parentButton.scene.leaderboardsButton.u();
	    parentButton.scene.googleButton.u();
	    }
	parentButton.scene.gearSprite.j(0);
	parentButton.scene.infoSprite.j(0);
	parentButton.scene.rateSprite.j(0);
	parentButton.scene.likeSprite.j(0);
	parentButton.scene.pointsLabel.j(0);
	parentButton.scene.bonusLabel50.j(0);
	parentButton.scene.bonusLabel100.j(0);
	parentButton.scene.facebookLabel.j(0);
	parentButton.scene.challengeLabel.j(0);
	parentButton.scene.googleButton.j(0);
	parentButton.scene.gameControllerButton.j(0);
	parentButton.scene.achievementsButton.j(0);
	parentButton.scene.leaderboardsButton.j(0);
}
}

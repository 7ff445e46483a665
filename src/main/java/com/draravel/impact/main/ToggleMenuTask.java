/*
 * Runnable built by ToggleMenuButton that puts the menu scene into its settings state. It first
 * sets paused and settingsOpen, which sends the next gear tap to closeSettings. It then
 * re-registers the settings and selection sprites on menuLayer. Next it calls u() on the menu
 * items and j(0) on every item except the gear, which gets rotateModifier instead.
 */
package com.draravel.impact.main;

import org.andengine.c.c_2;

class ToggleMenuTask implements Runnable {
	final ToggleMenuButton parentButton;

	ToggleMenuTask(ToggleMenuButton parentButton){
		this.parentButton=parentButton;
	}
	
	@Override
    synchronized public void run() {
        parentButton.scene.paused=true;
		parentButton.scene.settingsOpen=true;
        if(GameContext.settings.vibrationEnabled)
			parentButton.scene.clickSound.d();
        // settingsSprite only gets b(). The four selection sprites get b() and then a(), with all
        // the b() calls made before any a().
        parentButton.scene.menuLayer.b((c_2) parentButton.scene.settingsSprite);
        parentButton.scene.menuLayer.b((c_2) parentButton.scene.selectionSprite1);
        parentButton.scene.menuLayer.b((c_2) parentButton.scene.selectionSprite2);
        parentButton.scene.menuLayer.b((c_2) parentButton.scene.selectionSprite3);
        parentButton.scene.menuLayer.b((c_2) parentButton.scene.selectionSprite4);
        parentButton.scene.menuLayer.a((org.andengine.c.d.d) parentButton.scene.selectionSprite1);
        parentButton.scene.menuLayer.a((org.andengine.c.d.d) parentButton.scene.selectionSprite2);
        parentButton.scene.menuLayer.a((org.andengine.c.d.d) parentButton.scene.selectionSprite3);
        parentButton.scene.menuLayer.a((org.andengine.c.d.d) parentButton.scene.selectionSprite4);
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
		// The games buttons get u() only when shown, yet the j(0) calls below reach all three.
		if(parentButton.scene.gamesButtonsShown){
	    	parentButton.scene.achievementsButton.u();
	    	parentButton.scene.leaderboardsButton.u();
		    parentButton.scene.googleButton.u();
		    }
		// The gear is left out of the j(0) calls and instead gets rotateModifier and a(0, 1, 1,
		// 1).
		parentButton.scene.gearSprite.a(parentButton.scene.rotateModifier);
		parentButton.scene.gearSprite.a(0, 1, 1, 1);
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
		// settingsSprite.a(-1) and menuLayer.t() run last, after every item has been set.
		parentButton.scene.settingsSprite.a(-1);
	    parentButton.scene.menuLayer.t();
            
    }
}

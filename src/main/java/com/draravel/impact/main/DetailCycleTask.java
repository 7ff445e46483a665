/*
 * Runs one step of the cycle held in GameContext.settings.lives. Each step changes the game
 * scene's middle layer and grid sprite and reloads selectionAtlas4 with image A, B or C for 3, 2
 * or 1.
 */
package com.draravel.impact.main;

import org.andengine.c.c_2;

/**
 * Cycles the detail level (settings.lives) 3 to 2 to 1 to 3, changing game scene layers to match.
 */
class DetailCycleTask implements Runnable {
	final DetailClickHandler owner;
	DetailCycleTask(DetailClickHandler owner) {
		this.owner=owner;
	}
	@Override
	public synchronized void run() {
		// lives is checked for 3, then 2. Any other value, such as 1, 0 or one out of range, takes
		// the else branch and resets to 3.
		if(GameContext.settings.lives==3) {
			GameContext.settings.lives=2;
			try {
				GameContext.scene.parallaxBackground.b(GameContext.scene.middleLayer);
			} catch (Exception e) {
				e.printStackTrace();
			}
			// k() is called on the atlas before the new image is loaded into it at offset 0,0. The
			// same order is used in all three branches.
			owner.scene.selectionAtlas4.k();
			org.andengine.opengl.c.a.a.b.a(owner.scene.selectionAtlas4, owner.scene.activity, "selectionArea4B.png", 0, 0);
		} else if(GameContext.settings.lives==2) {
			GameContext.settings.lives=1;
			try {
				GameContext.scene.getGameScene().c(GameContext.scene.gridSprite);
			} catch (Exception e) {
				e.printStackTrace();
			}
			owner.scene.selectionAtlas4.k();
			org.andengine.opengl.c.a.a.b.a(owner.scene.selectionAtlas4, owner.scene.activity, "selectionArea4C.png", 0, 0);
		} else {
			GameContext.settings.lives=3;
			try {
				// Both calls share one try, so if the parallax call throws, the grid step is
				// skipped while lives is already 3.
				GameContext.scene.parallaxBackground.a(GameContext.scene.middleLayer);
				GameContext.scene.getGameScene().b((c_2) GameContext.scene.gridSprite);
			} catch (Exception e) {
				e.printStackTrace();
			}
			owner.scene.selectionAtlas4.k();
			org.andengine.opengl.c.a.a.b.a(owner.scene.selectionAtlas4, owner.scene.activity, "selectionArea4A.png", 0, 0);
		}
		// The click sound plays after the change, whichever branch ran.
		if(GameContext.settings.soundEnabled) {
			owner.scene.clickSound.d();
		}
	}
}

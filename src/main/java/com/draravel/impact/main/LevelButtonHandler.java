/*
 * Level tile on the menu. A qualifying touch starts its level unless the level is locked or its
 * points requirement is unmet. Starting always runs in one order: deactivate the menu, show the
 * game scene, call startLevel with the menu's scene, then call restoreScene. Every touch, whether
 * it acted or not, is also passed on to scene.a.
 */
package com.draravel.impact.main;

import org.andengine.c.f.a_2;

class LevelButtonHandler extends a_2 {
	final MenuScene scene;
	private final int levelId;
	LevelButtonHandler(MenuScene scene, float pX, float pY, float pWidth, float pHeight, org.andengine.opengl.c.c.c pTextureRegion, org.andengine.opengl.d.e pVertexBufferObjectManager, int levelId) {
		super(pX, pY, pWidth, pHeight, pTextureRegion, pVertexBufferObjectManager);
		this.scene=scene;
		this.levelId=levelId;
	}
	@Override
	public boolean a(org.andengine.input.a.a_2 pEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		boolean consumed=true;
		// Besides the gate the menu buttons use, inputLocked must be false; RatingPromptCallback
		// clears it.
		if(pEvent.g() && scene.scrollDeltaX<=30.0f && scene.scrollDeltaY<=30.0f 
				&& !scene.activity.inputLocked && !scene.paused) {
			// Level 43 ignores unlockedLevel and depends only on facebookLiked. When that is
			// false, a dialog is shown on the UI thread instead.
			if(levelId==43) {//Like Us on Facebook
				if(GameContext.settings.soundEnabled) {
					scene.clickSound.d();
				}
				if(GameContext.settings.facebookLiked) {
					scene.deactivate();
					GameContext.showScene(GameContext.scene.getGameScene());
					GameContext.scene.startLevel(levelId, scene.scene);
					GameContext.scene.restoreScene();
				} else {
					GameContext.getFrame().runOnUiThread(new ShowUnlockDialogTask(this));
				}
			} else {
				// A level is open when unlockedLevel is at least its id, so unlockedLevel 20 opens
				// level 20 but not 21.
				if(GameContext.settings.unlockedLevel>=levelId) {
					// Levels 20 and 42 also need 50 and 100 menu points. Below that the tap does
					// nothing, not even the click sound.
					if(levelId==20) {
						if(scene.points>=50) {
							if(GameContext.settings.soundEnabled) {
								scene.clickSound.d();
							}
							scene.deactivate();
							GameContext.showScene(GameContext.scene.getGameScene());
							GameContext.scene.startLevel(levelId, scene.scene);
							GameContext.scene.restoreScene();
						}
					} else if(levelId==42) {
						if(scene.points>=100) {
							if(GameContext.settings.soundEnabled) {
								scene.clickSound.d();
							}
							scene.deactivate();
							GameContext.showScene(GameContext.scene.getGameScene());
							GameContext.scene.startLevel(levelId, scene.scene);
							GameContext.scene.restoreScene();
						}
					} else {
						if(GameContext.settings.soundEnabled) {
							scene.clickSound.d();
						}
						scene.deactivate();
						GameContext.showScene(GameContext.scene.getGameScene());
						GameContext.scene.startLevel(levelId, scene.scene);
						GameContext.scene.restoreScene();
					}
				}
			}
		}
		// Runs after the checks for every touch, including touches that started no level.
		scene.a(scene.scene, pEvent);
		return consumed;
	}
}

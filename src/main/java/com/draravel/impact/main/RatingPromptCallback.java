/*
 * Timer callback that unlocks menu input, shows the rating dialog once unlockedLevel reaches 10,
 * and always queues a ClearHudTask.
 */
package com.draravel.impact.main;

class RatingPromptCallback implements org.andengine.b.b.c.a {
	final MenuScene scene;
	RatingPromptCallback(MenuScene scene) {
		this.scene=scene;
	}
	@Override
	public void a(org.andengine.b.b.c.b pTimerHandler) {
		scene.activity.inputLocked=false;
		if(!GameContext.settings.ratingPromptShown && GameContext.settings.unlockedLevel>=10) {
			// The flag is set and saved before the dialog is shown, so the stored settings already
			// record the prompt as shown.
			GameContext.settings.ratingPromptShown=true;
			GameContext.getFrame().saveGame("savegame.ser", GameContext.settings);
			GameContext.getFrame().runOnUiThread(new ShowRatingDialogTask(this));
		}
		GameContext.getFrame().a(new ClearHudTask(this));
	}
}

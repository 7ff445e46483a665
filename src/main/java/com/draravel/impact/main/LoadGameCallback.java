package com.draravel.impact.main;

/**
 * Splash timer callback: builds the game scene and the level-selection scene, then shows the level
 * map. If building fails, the device is reported as unsupported and the next key exits.
 */
class LoadGameCallback implements org.andengine.b.b.c.a {
	final BaseFrame frame;
	LoadGameCallback(BaseFrame frame) {
		this.frame=frame;
	}
	@Override
	public void a(org.andengine.b.b.c.b pTimerHandler) {
		try {
			// The game scene is built first: the menu then sets its own HUD on the shared camera.
			GameContext.scene=new GameScene(frame.camera);
			// If this throws, GameContext.scene stays assigned while loader is not.
			GameContext.loader=new MenuScene(frame.camera, 0, 0);
			GameContext.showScene(GameContext.loader.getScene());
			// Set only after the menu is on screen, so a failed build leaves it unset.
			frame.pauseEnabled=true;
		} catch(Exception e) {
			e.printStackTrace();
			frame.exitOnBack=true;
			// Dialogs must be shown on the UI thread.
			frame.runOnUiThread(new ShowUnsupportedDialogTask(this));
		}
	}
}

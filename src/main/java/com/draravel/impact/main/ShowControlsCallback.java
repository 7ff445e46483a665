package com.draravel.impact.main;

/**
 * Timer callback that starts fading the second splash sprite out and then queues showing the menu
 * controls.
 */
class ShowControlsCallback implements org.andengine.b.b.c.a {
	final MenuScene scene;
	ShowControlsCallback(MenuScene scene) {
		this.scene=scene;
	}
	@Override
	public void a(org.andengine.b.b.c.b pTimerHandler) {
		// The fade starts here, before the controls task is posted.
		scene.splashSprite2.a(new org.andengine.c.a.a(0.5f, 1.0f, 0.0f));
		// Posted as a task so menu layer changes run outside this timer callback.
		GameContext.getFrame().a(new ShowControlsTask(this));
	}
}

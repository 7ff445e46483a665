package com.draravel.impact.main;

/**
 * Timer callback that starts fading the second splash sprite and then queues hiding the menu
 * entities.
 */
class GameLoadCallback implements org.andengine.b.b.c.a {
	final MenuScene scene;
	GameLoadCallback(MenuScene scene) {
		this.scene=scene;
	}
	@Override
	public void a(org.andengine.b.b.c.b pOnCreateSceneCallback) {
		org.andengine.c.a.a modifier = new org.andengine.c.a.a(0.5f, 1.0f, 0.0f);
		scene.splashSprite2.a(modifier);
		// Posted as a task so menu layer changes run outside this timer callback.
		GameContext.getFrame().a(new HideEntitiesTask(this));
	}
}

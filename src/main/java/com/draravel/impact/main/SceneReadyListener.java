/*
 * Timer callback that starts the music if it is enabled and backgroundMusic.i() is false, then
 * gives splashSprite1 a new modifier.
 */
package com.draravel.impact.main;

class SceneReadyListener implements org.andengine.b.b.c.a {
	final MenuScene scene;

	SceneReadyListener(MenuScene scene) {
		this.scene=scene;
	}

	@Override
    public void a(org.andengine.b.b.c.b pTimerHandler) {
			if(GameContext.settings.musicEnabled&&!scene.activity.backgroundMusic.i())scene.activity.backgroundMusic.d();
	    	scene.splashSprite1.a(new org.andengine.c.a.a(2.0f, 1.0f, 0.0f));
	        }
}

/*
 * Passes the TutorialLevel's instructionSprite to hud.b and hud.c, then clears removing. If either
 * call throws, the trace is printed and removing is left as it was.
 */
package com.draravel.impact.levels;

class SceneDetachTask implements Runnable {

	final TutorialLevel scene;

	SceneDetachTask(TutorialLevel tutorialLevel) {
		this.scene = tutorialLevel;
	}

	@Override
	public synchronized void run() {
		try {
			this.scene.game.hud.b((org.andengine.c.d.d) this.scene.instructionSprite);
			this.scene.game.hud.c(this.scene.instructionSprite);
			this.scene.removing = false;
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}

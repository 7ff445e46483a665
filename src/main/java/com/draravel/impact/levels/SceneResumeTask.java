/*
 * Hides the hud, then passes the TutorialLevel's instructionSprite to hud.b and hud.a, cast to c_2
 * and to d respectively.
 */
package com.draravel.impact.levels;

import org.andengine.c.c_2;

class SceneResumeTask implements Runnable {
	final TutorialLevel scene;

	SceneResumeTask(TutorialLevel tutorialLevel) {
		this.scene = tutorialLevel;
	}

	@Override
	public synchronized void run() {
		this.scene.game.hideHud();

		this.scene.game.hud.b((c_2) this.scene.instructionSprite);
		this.scene.game.hud.a((org.andengine.c.d.d) this.scene.instructionSprite);
	}
}

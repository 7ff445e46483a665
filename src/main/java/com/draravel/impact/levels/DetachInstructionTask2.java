/*
 * Runnable that passes the instruction sprite to hud.b and hud.c, then clears the removing flag.
 * If either call throws, the exception is printed and removing stays true.
 */
package com.draravel.impact.levels;

class DetachInstructionTask2 implements Runnable {
	
	final TutorialLevel2 scene;

	DetachInstructionTask2(TutorialLevel2 pScene) {
		this.scene = pScene;
	}

	@Override
	public synchronized void run() {
		try {
			scene.game.hud.b((org.andengine.c.d.d)scene.instructionSprite);
			scene.game.hud.c(scene.instructionSprite);

			scene.removing = false;
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	

}

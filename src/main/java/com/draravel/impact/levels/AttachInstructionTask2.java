/*
 * Runnable that hides the HUD, then passes the scene's instruction sprite to hud.b and hud.a;
 * TutorialLevel2.loadInstructions posts it once that sprite is set.
 */
package com.draravel.impact.levels;

import org.andengine.c.c_2;

class AttachInstructionTask2 implements Runnable {
	
	final TutorialLevel2 scene;

	AttachInstructionTask2(TutorialLevel2 pScene) {
		this.scene = pScene;
	}

	@Override
	public synchronized void run() {
		
		scene.game.hideHud();
		scene.game.hud.b((c_2)scene.instructionSprite);
		scene.game.hud.a((org.andengine.c.d.d) scene.instructionSprite);
		

	}
	

}

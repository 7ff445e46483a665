/*
 * Flips soundEnabled and reloads selectionAtlas3, calling k() first, with image A when sound is on
 * or B when off.
 */
package com.draravel.impact.main;

class SoundToggleTask implements Runnable {
	final SoundClickHandler owner;
	SoundToggleTask(SoundClickHandler owner) {
		this.owner=owner;
	}
	@Override
	public synchronized void run() {
		if(GameContext.settings.soundEnabled) {
			GameContext.settings.soundEnabled=false;
			owner.scene.selectionAtlas3.k();
			org.andengine.opengl.c.a.a.b.a(owner.scene.selectionAtlas3, owner.scene.activity, "selectionArea3B.png", 0, 0);
		} else {
			GameContext.settings.soundEnabled=true;
			owner.scene.selectionAtlas3.k();
			org.andengine.opengl.c.a.a.b.a(owner.scene.selectionAtlas3, owner.scene.activity, "selectionArea3A.png", 0, 0);
		}
		// The check follows the toggle, so the click plays only when sound has just been switched
		// on.
		if(GameContext.settings.soundEnabled) {
			owner.scene.clickSound.d();
		}
	}
}

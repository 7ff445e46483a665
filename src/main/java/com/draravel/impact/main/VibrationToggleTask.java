package com.draravel.impact.main;

/**
 * Toggles the vibration setting and swaps the atlas image to A for on and B for off.
 */
class VibrationToggleTask implements Runnable {
	final VibrationClickHandler owner;
	VibrationToggleTask(VibrationClickHandler owner) {
		this.owner=owner;
	}
	@Override
	public synchronized void run() {
		// Unlike the sound toggle, the click reads the setting before any change, and this task
		// never changes it.
		if(GameContext.settings.soundEnabled) {
			owner.scene.clickSound.d();
		}
		if(GameContext.settings.vibrationEnabled) {
			GameContext.settings.vibrationEnabled=false;
			// The atlas is cleared before the new image is added at 0,0.
			owner.scene.selectionAtlas2.k();
			org.andengine.opengl.c.a.a.b.a(owner.scene.selectionAtlas2, owner.scene.activity, "selectionArea2B.png", 0, 0);
		} else {
			// A is the image for vibration on, B for vibration off.
			GameContext.settings.vibrationEnabled=true;
			owner.scene.selectionAtlas2.k();
			org.andengine.opengl.c.a.a.b.a(owner.scene.selectionAtlas2, owner.scene.activity, "selectionArea2A.png", 0, 0);
		}
	}
}

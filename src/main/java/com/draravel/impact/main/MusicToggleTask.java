/*
 * Queued by MusicClickHandler. It flips musicEnabled and reloads selectionAtlas1 with image A when
 * music ends up on and B when off.
 */
package com.draravel.impact.main;

/**
 * Toggles the music setting, swaps the atlas image and updates the music.
 */
class MusicToggleTask implements Runnable {
	final MusicClickHandler owner;
	MusicToggleTask(MusicClickHandler owner) {
		this.owner=owner;
	}
	@Override
	public synchronized void run() {
		// The click sound depends on soundEnabled, not on the music flag, so it can play before
		// the toggle.
		if(GameContext.settings.soundEnabled) {
			owner.scene.clickSound.d();
		}
		if(GameContext.settings.musicEnabled) {
			GameContext.settings.musicEnabled=false;
			owner.scene.selectionAtlas1.k();
			org.andengine.opengl.c.a.a.b.a(owner.scene.selectionAtlas1, owner.scene.activity, "selectionArea1B.png", 0, 0);
		} else {
			GameContext.settings.musicEnabled=true;
			owner.scene.selectionAtlas1.k();
			org.andengine.opengl.c.a.a.b.a(owner.scene.selectionAtlas1, owner.scene.activity, "selectionArea1A.png", 0, 0);
		}
		// Runs after the flag changes, so updateMusic sees the new value.
		owner.scene.updateMusic();
	}
}

/*
 * Plays the scene's click sound when sound is on, then starts a view intent for a store URI built
 * from this app's package name.
 */
package com.draravel.impact.main;

import android.content.Intent;
import android.net.Uri;

/**
 * Rate button: opens the game's store page.
 */
class RateTask implements Runnable {
	final RateButton parentButton;

	RateTask(RateButton parentButton){
		this.parentButton=parentButton;
	}

	@Override
	public synchronized void run() {
		// The sound switch comes from the loaded save data.
		if(GameContext.settings.soundEnabled)
			parentButton.scene.clickSound.d();
		parentButton.scene.activity.startActivity(new Intent(Intent.ACTION_VIEW,
				Uri.parse("market://details?id=" + parentButton.scene.activity.getPackageName())));
	}
}

/*
 * Plays the scene's click sound when sound is on, then starts a view intent for the page URI held
 * by BaseFrame.
 */
package com.draravel.impact.main;

import android.content.Intent;
import android.net.Uri;

/**
 * Like button: opens the Facebook page.
 */
class LikeTask implements Runnable {
	final LikeButton parentButton;

	LikeTask(LikeButton parentButton){
		this.parentButton=parentButton;
	}

	@Override
	public synchronized void run() {
		// GameContext.settings must be set before this runs.
		if(GameContext.settings.soundEnabled)
			parentButton.scene.clickSound.d();
		parentButton.scene.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(BaseFrame.FACEBOOK_PAGE)));
	}
}

package com.draravel.impact.main;

import android.content.Intent;
import android.net.Uri;

/**
 * Like button: opens the Facebook page.
 */
class ExtraTask implements Runnable {
	final ExtraButton parentButton;

	ExtraTask(ExtraButton parentButton){
		this.parentButton=parentButton;
	}

	@Override
	public synchronized void run() {
		if(GameContext.settings.soundEnabled)
			parentButton.scene.clickSound.d();
		parentButton.scene.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(BaseFrame.FACEBOOK_PAGE)));
	}
}

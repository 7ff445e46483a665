package com.draravel.impact.main;

import android.content.Intent;
import android.net.Uri;

/**
 * Opens the game's store page so the user can rate it.
 */
class OpenStorePageTask implements Runnable {
	final RateGameListener owner;
	OpenStorePageTask(RateGameListener owner) {
		this.owner=owner;
	}
	@Override
	public void run() {
		// The package name is read at run time, so the link follows the installed application id.
		owner.activity.startActivity(new Intent(Intent.ACTION_VIEW,
				Uri.parse("market://details?id=" + owner.activity.getPackageName())));
	}
}

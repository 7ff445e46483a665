package com.draravel.impact.main;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * Dialog 3, "Sure!": records the like, which unlocks the Facebook level, saves it and opens the
 * page.
 */
class LikeOnFacebookListener implements DialogInterface.OnClickListener {
	final BaseFrame activity;
	LikeOnFacebookListener(BaseFrame activity) {
		this.activity=activity;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		GameContext.settings.facebookLiked=true;
		// Saved before the page opens, so the unlock is kept even if the game is not resumed.
		activity.saveGame("savegame.ser", GameContext.settings);
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(BaseFrame.FACEBOOK_PAGE)));
	}
}

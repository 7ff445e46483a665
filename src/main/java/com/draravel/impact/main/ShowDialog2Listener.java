package com.draravel.impact.main;

import android.content.DialogInterface;

/**
 * Dialog 1, "Very much!": asks for a rating with dialog 2.
 */
class ShowDialog2Listener implements DialogInterface.OnClickListener {
	final BaseFrame activity;
	ShowDialog2Listener(BaseFrame activity) {
		this.activity=activity;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Activity.showDialog creates dialog 2 through onCreateDialog the first time and reuses it
		// after that.
		activity.showDialog(2);
	}
}

package com.draravel.impact.main;

import android.content.DialogInterface;

/**
 * Dialog 4, "Other languages": shows the translated notice, dialog 5.
 */
class ShowDialog5Listener implements DialogInterface.OnClickListener {
	final BaseFrame activity;
	ShowDialog5Listener(BaseFrame activity) {
		this.activity=activity;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		// The managed dialog 5 is created once by id and reused on later shows.
		activity.showDialog(5);
	}
}

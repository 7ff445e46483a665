package com.draravel.impact.main;

import android.content.DialogInterface;

/**
 * Dialog 4, "Well, okay": the device is not supported, so the game closes.
 */
class ExitAppOnClick implements DialogInterface.OnClickListener {
	final BaseFrame activity;
	ExitAppOnClick(BaseFrame activity) {
		this.activity=activity;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		// finish() closes this activity; which button was pressed is not checked.
		activity.finish();
	}
}

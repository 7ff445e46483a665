package com.draravel.impact.main;

import android.content.DialogInterface;

/**
 * Dialog 5, "Okay": the device is not supported, so the game closes.
 */
class ExitAppOnClickAlt implements DialogInterface.OnClickListener {
	final BaseFrame activity;
	ExitAppOnClickAlt(BaseFrame activity) {
		this.activity=activity;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Same as ExitAppOnClick; which button was pressed is not checked.
		activity.finish();
	}
}

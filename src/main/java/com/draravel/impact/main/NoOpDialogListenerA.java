package com.draravel.impact.main;

import android.content.DialogInterface;

/**
 * Dialog 2, "No.": nothing to do; the dialog closes by itself.
 */
class NoOpDialogListenerA implements DialogInterface.OnClickListener {
	final BaseFrame activity;
	NoOpDialogListenerA(BaseFrame activity) {
		this.activity=activity;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		//Nothing to do.
	}
}

package com.draravel.impact.main;

import android.content.DialogInterface;

/**
 * Dialog 1, "No!": nothing to do; the dialog closes by itself.
 */
class NoOpDialogListenerD implements DialogInterface.OnClickListener {
	final BaseFrame activity;
	NoOpDialogListenerD(BaseFrame activity) {
		this.activity=activity;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		//Nothing to do.
	}
}

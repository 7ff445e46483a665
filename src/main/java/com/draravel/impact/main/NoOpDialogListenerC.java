package com.draravel.impact.main;

import android.content.DialogInterface;

/**
 * Dialog 1, "It was okay...": nothing to do; the dialog closes by itself.
 */
class NoOpDialogListenerC implements DialogInterface.OnClickListener {
	final BaseFrame activity;
	NoOpDialogListenerC(BaseFrame activity) {
		this.activity=activity;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		//Nothing to do.
	}
}

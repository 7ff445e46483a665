package com.draravel.impact.main;

import android.content.DialogInterface;

/**
 * Dialog 3, "Cancel": nothing to do; the dialog closes by itself.
 */
class NoOpDialogListenerB implements DialogInterface.OnClickListener {
	final BaseFrame activity;
	NoOpDialogListenerB(BaseFrame activity) {
		this.activity=activity;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		//Nothing to do.
	}
}

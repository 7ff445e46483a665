package com.draravel.impact.main;

import android.content.DialogInterface;

/**
 * Any dialog button posts the same dismiss task; which is ignored.
 */
class DialogClickListener implements DialogInterface.OnClickListener {
	final BaseFrame activity;
	DialogClickListener(BaseFrame activity) {
		this.activity=activity;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		//Which is the Button specified.
		activity.a(new DialogDismissTask(this));
	}
}

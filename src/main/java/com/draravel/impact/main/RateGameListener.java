/*
 * Dialog listener that ignores which button index it receives and always queues an
 * OpenStorePageTask through the activity's a(...) method.
 */
package com.draravel.impact.main;

import android.content.DialogInterface;

class RateGameListener implements DialogInterface.OnClickListener {
	final BaseFrame activity;
	RateGameListener(BaseFrame activity) {
		this.activity=activity;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		//Which is the Button specified.
		activity.a(new OpenStorePageTask(this));
	}
}

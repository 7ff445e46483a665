/*
 * Shows a long Android toast that suggests changing the graphics settings in the main menu;
 * TouchZoneLevel posts it to the UI thread during round one.
 */
package com.draravel.impact.levels;

import android.widget.Toast;

import com.draravel.impact.main.GameContext;

class ShowSlowToast implements Runnable
{
	final TouchZoneLevel that;
	
	ShowSlowToast(TouchZoneLevel that)
	{
		this.that = that;
	}
	
	@Override
	public synchronized void run()
	{
		Toast.makeText(GameContext.getFrame(),
			"\tToo slow?\n... try changing the " +
			"graphics settings\n\t(main menu) ...",
			Toast.LENGTH_LONG).show();
	}
}

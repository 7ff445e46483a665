/*
 * Shows a long toast saying the instructions can also be reached through the main-menu link.
 * TutorialScene posts it with runOnUiThread, because Android toasts must be shown from the UI
 * thread.
 */
package com.draravel.impact.levels;

import android.widget.Toast;

import com.draravel.impact.main.GameContext;

class FacebookToastAction implements Runnable
{
	final TutorialScene scene;
	
	FacebookToastAction(TutorialScene scene)
	{
		this.scene = scene;
	}
	
	public synchronized void run()
	{
		Toast.makeText(GameContext.getFrame(), "... all instructions are also available\n\ton Facebook ...\n\n\t(link in the main menu)", Toast.LENGTH_LONG).show();
	}
};

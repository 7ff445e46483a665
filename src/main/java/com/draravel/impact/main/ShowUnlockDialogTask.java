/*
 * Runs on the UI thread for LevelButtonHandler and asks the frame to show dialog 3.
 */
package com.draravel.impact.main;

class ShowUnlockDialogTask implements Runnable {
	final LevelButtonHandler owner;
	ShowUnlockDialogTask(LevelButtonHandler owner) {
		this.owner=owner;
	}
	@Override
	public synchronized void run() {
		GameContext.getFrame().showDialog(3);
	}
}

/*
 * Runs on the UI thread for RatingPromptCallback and asks the frame to show dialog 1.
 */
package com.draravel.impact.main;

class ShowRatingDialogTask implements Runnable {
	final RatingPromptCallback owner;
	ShowRatingDialogTask(RatingPromptCallback owner) {
		this.owner=owner;
	}
	@Override
	public synchronized void run() {
	    GameContext.getFrame().showDialog(1);
	}
}

package com.draravel.impact.main;

/**
 * Shows dialog 4 (device not supported) on the UI thread.
 */
class ShowUnsupportedDialogTask implements Runnable {
	final LoadGameCallback owner;
	ShowUnsupportedDialogTask(LoadGameCallback owner) {
		this.owner=owner;
	}
	@Override
	public synchronized void run() {
		owner.frame.showDialog(4);
	}
}

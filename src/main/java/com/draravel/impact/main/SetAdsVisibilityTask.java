package com.draravel.impact.main;

import android.view.View;

/**
 * Shows or hides the ad banner and the remove-ads button; runs on the UI thread, which owns them.
 */
class SetAdsVisibilityTask implements Runnable {
	final BaseFrame frame;
	/**
	 * Fixed at construction, so each show or hide needs its own task.
	 */
	private final boolean visible;
	SetAdsVisibilityTask(BaseFrame frame, boolean visible) {
		this.frame=frame;
		this.visible=visible;
	}
	@Override
	public void run() {
		frame.adView.setVisibility(visible ? View.VISIBLE : View.GONE);
		// GONE rather than INVISIBLE, so the hidden views take no layout space.
		frame.removeAdsButton.setVisibility(visible ? View.VISIBLE : View.GONE);
	}
}

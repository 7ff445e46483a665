package com.draravel.impact.main;

import com.google.ads.AdView;

/**
 * Shows the banner and the remove-ads button once an ad has arrived, and hides them when none
 * could be had.
 */
class AdViewListener implements com.google.ads.AdListener {
	final BaseFrame frame;
	AdViewListener(BaseFrame frame) {
		this.frame=frame;
	}
	@Override
	public void onReceiveAd(AdView view) {
		// Visibility follows the latest ad outcome; a later ad shows them again.
		frame.setAdsVisible(true);
	}
	@Override
	public void onFailedToReceiveAd(AdView view) {
		frame.setAdsVisible(false);
	}
}

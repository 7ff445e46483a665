package com.draravel.impact.main;

/**
 * Requests a new ad for the banner on the UI thread; AdViewListener shows it when it arrives.
 */
class LoadAdRequestTask implements Runnable {
	final BaseFrame frame;
	LoadAdRequestTask(BaseFrame frame) {
		this.frame=frame;
	}
	@Override
	public void run() {
		// A new request on each run; the result arrives through AdViewListener.
		frame.adView.loadAd(new com.google.ads.AdRequest());
	}
}

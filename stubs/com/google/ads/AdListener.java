/* Stand-in for the ad network's ad listener (outside code that can't be had). */
package com.google.ads;

/**
 * Told whether an ad was received.
 */
public interface AdListener {

    public void onReceiveAd(AdView view);

    public void onFailedToReceiveAd(AdView view);
}

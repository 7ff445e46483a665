/* Stand-in for the ad network's ad request (outside code that can't be had). */
package com.google.ads;

/**
 * An ad request; it carries nothing.
 */
public class AdRequest {

    public AdRequest() {
    }
}

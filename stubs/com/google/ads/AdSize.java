/* Stand-in for the ad network's ad size (outside code that can't be had). */
package com.google.ads;

import android.content.Context;

/**
 * Ad size in density-independent pixels.
 */
public class AdSize {

    /** The standard 320 x 50 banner. */
    public static final AdSize BANNER = new AdSize(320, 50);

    private final int width, height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidthInPixels(Context context) {
        return Math.round(width * context.getResources().getDisplayMetrics().density);
    }

    public int getHeightInPixels(Context context) {
        return Math.round(height * context.getResources().getDisplayMetrics().density);
    }
}

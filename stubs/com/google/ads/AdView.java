/* Stand-in for the ad network's banner view (outside code that can't be had): an empty view of banner size; loading an ad reaches no network and reports an ad received. */
package com.google.ads;

import android.content.Context;
import android.view.View;

/**
 * Banner ad view. {@link #loadAd(AdRequest)} counts the request and tells the listener an ad was
 * received; nothing is fetched or shown.
 */
public class AdView extends View {

    private final AdSize adSize;
    private final String adUnitId;
    private AdListener adListener;
    private int requestCount;

    public AdView(Context context, AdSize adSize, String adUnitId) {
        super(context);
        this.adSize = adSize;
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * This reports an ad at once without fetching one, unlike the ad network's AdView, which loads
     * over the network.
     */
    public void loadAd(AdRequest adRequest) {
        requestCount++;
        if (adListener != null) adListener.onReceiveAd(this);
    }

    /** Ad requests made so far. */
    public int getRequestCount() {
        return requestCount;
    }

    public void destroy() {
        adListener = null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(adSize.getWidthInPixels(getContext()), adSize.getHeightInPixels(getContext()));
    }
}

package com.draravel.impact.main;

import android.view.View;

/**
 * The remove-ads button starts the "ad_free" purchase; its result goes to licenseErrorListener.
 */
class AdFreeClickListener implements View.OnClickListener {
    /**
     * Request code of the purchase flow, matched when the result comes back.
     */
    private static final int PURCHASE_REQUEST = 10001;
    final BaseFrame frame;

    AdFreeClickListener(BaseFrame frame){
            this.frame=frame;
    }

    @Override
    public void onClick(View view) {
        // Empty payload. The same listener also gets refusals, which launchPurchaseFlow reports
        // directly when the service is busy or not set up.
        frame.licenseChecker.launchPurchaseFlow(frame, "ad_free", PURCHASE_REQUEST, frame.licenseErrorListener, "");
    }
}

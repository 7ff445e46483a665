package com.draravel.impact.main;

import com.android.vending.billing.BillingResult;
import com.android.vending.billing.ResultListener;

/**
 * After a successful billing setup, asks for the inventory; licenseListener then reads whether
 * "ad_free" is owned.
 */
class BillingSetupListener implements ResultListener {
    final BaseFrame frame;

    BillingSetupListener(BaseFrame frame){
            this.frame=frame;
    }

    @Override
    public void onResult(BillingResult result) {
        // A failed setup asks for nothing, so licenseListener is not called for this setup.
        if (result.isSuccess()) {
            frame.licenseChecker.queryInventoryAsync(frame.licenseListener);
        }
    }
}

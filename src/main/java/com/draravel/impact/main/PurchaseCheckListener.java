package com.draravel.impact.main;

import com.android.vending.billing.BillingResult;
import com.android.vending.billing.Purchase;
import com.android.vending.billing.PurchaseListener;

/**
 * A successful "ad_free" purchase makes the frame ad-free and hides the ads; any other outcome
 * changes nothing.
 */
class PurchaseCheckListener implements PurchaseListener {
    final BaseFrame frame;

    PurchaseCheckListener(BaseFrame frame){
            this.frame=frame;
    }

    @Override
    public void onPurchaseResult(BillingResult result, Purchase info) {
        // The success check comes first, so getSku is reached only for a successful result; the
        // match is exact and case-sensitive.
        if (result.isSuccess() && info.getSku().equals("ad_free")) {
                frame.adFree=true;
                frame.setAdsVisible(false);
        }
    }
}

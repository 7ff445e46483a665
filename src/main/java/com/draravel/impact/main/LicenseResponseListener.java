package com.draravel.impact.main;

/**
 * Sets adFree to true when the result reports a failure; otherwise adFree comes from ownership of
 * "ad_free".
 */
class LicenseResponseListener implements com.android.vending.billing.InventoryListener {
    final BaseFrame frame;

    LicenseResponseListener(BaseFrame frame){
            this.frame=frame;
    }

    @Override
    public void onInventory(com.android.vending.billing.BillingResult result, com.android.vending.billing.Inventory inv) {
        if (result.isFailure()) {
                frame.adFree=true;
        } else {
            frame.adFree=!inv.getPurchaseTokens("ad_free").isEmpty();
        }
    }
}

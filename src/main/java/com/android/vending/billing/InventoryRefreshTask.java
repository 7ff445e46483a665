/*
 * Runnable that queries the billing service's inventory and posts the outcome to a Handler, so the
 * listener runs on that handler's thread. The result starts as success (code 0). A
 * BillingException replaces it with the exception's result and leaves the inventory null.
 */
package com.android.vending.billing;

import android.os.Handler;

import java.util.List;

class InventoryRefreshTask implements Runnable {

    private final boolean queryDetails;
    private final List skus;
    private final Handler handler;
    private final InventoryListener listener;
    final BillingService service;

    InventoryRefreshTask(BillingService service, boolean queryDetails, List skus,
                                Handler handler, InventoryListener listener) {
        this.service = service;
        this.queryDetails = queryDetails;
        this.skus = skus;
        this.handler = handler;
        this.listener = listener;
    }

    @Override
    public void run() {
        // Refresh inventory.
        BillingResult result =
                new BillingResult(0, "Inventory refresh successful.");
        Inventory inventory = null;
        try {
            inventory = service.queryInventory(queryDetails, skus);
        } catch (BillingException e) {
            result = e.getResult();
        }
        // Called whether or not the query threw, because the exception is caught above and not
        // rethrown.
        service.endQuery();
        // Post result.
        handler.post(new InventoryResultTask(this, listener, result, inventory));
    }

}

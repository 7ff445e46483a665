package com.android.vending.billing;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

/**
 * Receives the answer of the store's purchase screen on the given handler and hands it to {@link
 * BillingService#handleActivityResult(int, int, Intent)}, as an activity result would be.
 */
class PurchaseResultReceiver extends ResultReceiver {

    private final int requestCode;
    final BillingService service;

    PurchaseResultReceiver(BillingService service, int requestCode, Handler handler) {
        // The handler decides the thread onReceiveResult runs on.
        super(handler);
        this.service = service;
        this.requestCode = requestCode;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        // The answer bundle becomes the extras of a new Intent, so the service reads it like an
        // activity result; the return value is ignored.
        service.handleActivityResult(requestCode, resultCode, new Intent().putExtras(resultData));
    }
}

/*
 * Callback receiving only the billing result of an operation.
 */
package com.android.vending.billing;

public interface ResultListener {

    public void onResult(BillingResult result);
}

/*
 * Callback receiving a billing result and the purchase it concerns.
 */
package com.android.vending.billing;

public interface PurchaseListener {

  public void onPurchaseResult(BillingResult result, Purchase info);
}

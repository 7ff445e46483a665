/*
 * Callback receiving a billing result and the inventory, which is null when the query failed.
 */
package com.android.vending.billing;

public interface InventoryListener {

    public void onInventory(BillingResult result, Inventory inventory);
}

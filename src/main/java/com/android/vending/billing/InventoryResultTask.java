package com.android.vending.billing;

/**
 * Runnable to deliver query inventory results to the specified listener. Posted by {@link
 * InventoryRefreshTask}.
 */
class InventoryResultTask implements Runnable {

    private final BillingResult result;
    private final Inventory inventory;
    private final InventoryListener listener;
    final InventoryRefreshTask task;

    /**
     * Inventory may be null when the query failed; result always describes the outcome.
     */
    InventoryResultTask(InventoryRefreshTask task, InventoryListener listener,
                               BillingResult result, Inventory inventory) {
        this.task = task;
        this.listener = listener;
        this.result = result;
        this.inventory = inventory;
    }

    @Override
    public void run() {
        // Runs on the handler's thread, so the listener can touch state owned by that thread.
        listener.onInventory(result, inventory);
    }

}

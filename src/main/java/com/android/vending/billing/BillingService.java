package com.android.vending.billing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.android.vending.store.BillingStore;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

/**
 * In-app billing client: sets up the connection to the store's billing service, queries the
 * inventory off the caller's thread and runs purchase flows. A purchase flow's result comes back
 * through {@link #handleActivityResult(int, int, Intent)}.
 */
public class BillingService {

    /**
     * The app's public key, kept as it was given; purchases are not checked against it here.
     */
    private final String publicKey;
    /**
     * Null until setup succeeds and again after dispose(); queryInventory and launchPurchaseFlow
     * refuse to work without it.
     */
    private BillingStore store;
    /** True while an inventory query or a purchase flow runs. */
    private volatile boolean busy;
    /**
     * Request code and listener of the pending purchase flow; a non-null listener marks a flow as
     * pending.
     */
    private int purchaseRequestCode;
    private PurchaseListener purchaseListener;

    /**
     * The store is reached directly, so the context is not needed to connect.
     */
    public BillingService(Context context, String publicKey) {
        // The context is not stored.
        this.publicKey = publicKey;
    }

    /**
     * Connects to the store and checks that it supports in-app billing; the listener gets the
     * outcome.
     */
    public void startSetup(ResultListener listener) {
        BillingStore connection = new BillingStore();
        // A failed check leaves store unchanged, so a service that was never set up stays
        // unusable.
        int response = connection.isBillingSupported();
        if (response != BillingStore.RESULT_OK) {
            listener.onResult(new BillingResult(response, "In-app billing is not supported."));
            return;
        }
        store = connection;
        listener.onResult(new BillingResult(BillingStore.RESULT_OK, "Setup successful."));
    }

    public void dispose() {
        store = null;
        purchaseListener = null;
    }

    /**
     * Queries the owned purchases on a new thread; the listener is called on this thread's looper.
     */
    public void queryInventoryAsync(InventoryListener listener) {
        // Set before the thread starts, so a purchase launched meanwhile is refused; endQuery()
        // clears it.
        busy = true;
        // Must be called on a thread with a Looper, since Looper.myLooper() is null elsewhere.
        new Thread(new InventoryRefreshTask(this, false, null, new Handler(Looper.myLooper()), listener)).start();
    }

    /**
     * Reads the owned purchases from the store and, if querySkuDetails, the listings of the owned
     * products and of moreSkus.
     */
    Inventory queryInventory(boolean querySkuDetails, List moreSkus) throws BillingException {
        BillingStore connection = store;
        if (connection == null) {
            throw new BillingException(new BillingResult(BillingStore.RESULT_ERROR, "Billing is not set up."));
        }
        Inventory inventory = new Inventory();
        // Owned skus are gathered so their listings are fetched together with moreSkus; duplicates
        // are not removed.
        ArrayList<String> skus = new ArrayList<String>();
        try {
            for (String json : answerList(connection.getPurchases(), BillingStore.PURCHASE_DATA_LIST)) {
                Purchase purchase = new Purchase(json);
                inventory.addPurchase(purchase);
                skus.add(purchase.getSku());
            }
            if (querySkuDetails) {
                if (moreSkus != null) {
                    skus.addAll(moreSkus);
                }
                for (String json : answerList(connection.getSkuDetails(skus), BillingStore.DETAILS_LIST)) {
                    inventory.addSkuDetails(new SkuDetails("inapp", json));
                }
            }
        } catch (JSONException e) {
            // Malformed JSON in any purchase or listing discards the partly filled inventory.
            throw new BillingException(new BillingResult(BillingStore.RESULT_ERROR, "The store's answer could not be read."));
        }
        return inventory;
    }

    /** The list under key in a store answer; throws when the answer is not a success. */
    private List<String> answerList(Bundle answer, String key) throws BillingException {
        // Bundle.getInt gives 0 when the response code is missing.
        int response = answer.getInt(BillingStore.RESPONSE_CODE);
        if (response != BillingStore.RESULT_OK) {
            throw new BillingException(new BillingResult(response, "The store refused the query."));
        }
        return answer.getStringArrayList(key);
    }

    /** Marks the running inventory query as finished. */
    void endQuery() {
        busy = false;
    }

    /**
     * Opens the store's purchase screen for sku. The listener gets the outcome once the screen
     * closes, through {@link #handleActivityResult(int, int, Intent)} with requestCode.
     */
    public void launchPurchaseFlow(Activity activity, String sku, int requestCode,
            PurchaseListener listener, String payload) {
        // A refused launch reports to the listener at once, on the calling thread, with no
        // purchase.
        if (store == null || busy) {
            listener.onPurchaseResult(new BillingResult(BillingStore.RESULT_ERROR,
                    "Billing is not set up or another operation is running."), null);
            return;
        }
        // busy, the request code and the listener are all set before the flow opens, so a result
        // that arrives early is still matched.
        busy = true;
        purchaseRequestCode = requestCode;
        purchaseListener = listener;
        // The main-looper handler delivers the result on the main thread, whichever thread
        // launched the flow.
        store.purchase(sku, payload, new PurchaseResultReceiver(this, requestCode,
                new Handler(Looper.getMainLooper())));
    }

    /**
     * Takes the result of a purchase flow; returns false when the result is not one of ours.
     */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        // The listener is nulled on first delivery, so a repeated result for the same code returns
        // false.
        if (requestCode != purchaseRequestCode || purchaseListener == null) {
            return false;
        }
        // State is cleared before the listener runs, so the listener can start a new flow.
        PurchaseListener listener = purchaseListener;
        purchaseListener = null;
        busy = false;
        if (data == null) {
            listener.onPurchaseResult(new BillingResult(BillingStore.RESULT_ERROR, "No purchase data."), null);
            return true;
        }
        // A missing response code defaults to RESULT_OK, which leaves resultCode to decide.
        int response = data.getIntExtra(BillingStore.RESPONSE_CODE, BillingStore.RESULT_OK);
        if (resultCode == Activity.RESULT_OK && response == BillingStore.RESULT_OK) {
            try {
                listener.onPurchaseResult(new BillingResult(response, "Purchase successful."),
                        new Purchase(data.getStringExtra(BillingStore.PURCHASE_DATA)));
            } catch (JSONException e) {
                listener.onPurchaseResult(new BillingResult(BillingStore.RESULT_ERROR, "The purchase could not be read."), null);
            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
            // A cancel reports RESULT_USER_CANCELED, whatever response code came with it.
            listener.onPurchaseResult(new BillingResult(BillingStore.RESULT_USER_CANCELED, "User cancelled."), null);
        } else {
            listener.onPurchaseResult(new BillingResult(response, "The purchase failed."), null);
        }
        return true;
    }
}

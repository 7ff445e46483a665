/* Stand-in for the store's in-app billing service (outside code that can't be had): it answers successfully, owns no purchases and lists no products, and its purchase screen always ends unpaid (the user cancelled). Only a test's own call to recordPurchase records a purchase. */
package com.android.vending.store;

import java.util.ArrayList;
import java.util.UUID;

import android.app.Activity;
import android.os.Bundle;
import android.os.ResultReceiver;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A connection to the store's billing service. Answers are bundles with a {@link #RESPONSE_CODE}.
 */
public class BillingStore {

    public static final int RESULT_OK = 0;
    public static final int RESULT_USER_CANCELED = 1;
    public static final int RESULT_ERROR = 6;

    public static final String RESPONSE_CODE = "RESPONSE_CODE";
    /** Owned purchases, each as JSON (productId, purchaseToken, developerPayload). */
    public static final String PURCHASE_DATA_LIST = "INAPP_PURCHASE_DATA_LIST";
    /** A purchase just made, as JSON; a purchase screen that ends paid answers with it. */
    public static final String PURCHASE_DATA = "INAPP_PURCHASE_DATA";
    /** Product listings, each as JSON. */
    public static final String DETAILS_LIST = "DETAILS_LIST";

    /** Purchases the store holds, as JSON; only {@link #recordPurchase} adds to it. */
    private static final ArrayList<String> purchases = new ArrayList<String>();

    public BillingStore() {
    }

    /** In-app billing is supported. */
    public int isBillingSupported() {
        return RESULT_OK;
    }

    /** The purchases the store holds. */
    public Bundle getPurchases() {
        Bundle answer = new Bundle();
        answer.putInt(RESPONSE_CODE, RESULT_OK);
        synchronized (purchases) {
            answer.putStringArrayList(PURCHASE_DATA_LIST, new ArrayList<String>(purchases));
        }
        return answer;
    }

    /** Listings of the given products; this store lists none. */
    public Bundle getSkuDetails(ArrayList<String> skus) {
        Bundle answer = new Bundle();
        answer.putInt(RESPONSE_CODE, RESULT_OK);
        answer.putStringArrayList(DETAILS_LIST, new ArrayList<String>());
        return answer;
    }

    /**
     * The purchase screen for a product. It closes as if the user cancelled: the receiver gets
     * {@code Activity.RESULT_CANCELED} with {@link #RESULT_USER_CANCELED}, and nothing is bought.
     */
    public void purchase(String sku, String developerPayload, ResultReceiver receiver) {
        // This always answers cancelled, whereas the store's own purchase screen can end paid.
        Bundle answer = new Bundle();
        answer.putInt(RESPONSE_CODE, RESULT_USER_CANCELED);
        receiver.send(Activity.RESULT_CANCELED, answer);
    }

    /** For tests only: the store holds a purchase of the product from now on. */
    public static void recordPurchase(String sku) {
        try {
            String json = new JSONObject().put("productId", sku)
                    .put("purchaseToken", UUID.randomUUID().toString())
                    .put("developerPayload", "").toString();
            synchronized (purchases) {
                purchases.add(json);
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** For tests only: the store forgets every purchase. */
    public static void clearPurchases() {
        synchronized (purchases) {
            purchases.clear();
        }
    }
}

package com.android.vending.billing;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One purchase as the store reports it: the product id (sku) and the purchase token.
 */
public class Purchase {
    String json;
    String sku;
    String token;

    /**
     * Throws JSONException if json is not a JSON object; missing fields become empty strings.
     */
    public Purchase(String json) throws JSONException {
        // The raw text is kept unchanged; toString prints it.
        this.json = json;
        JSONObject o = new JSONObject(json);
        // optString gives an empty string for a missing key, so sku and token are never null.
        sku = o.optString("productId");
        token = o.optString("purchaseToken");
    }

    public String getSku() {
        return sku;
    }

    public String getToken() {
        return token;
    }

    @Override
    public String toString() {
        return "Purchase:" + json;
    }
}

package com.android.vending.billing;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * An inventory returned from a {@link BillingService#queryInventory(boolean, List)} call which
 * contains information about available product and product purchases.
 */
public class Inventory {

    /**
     * Keyed by product id; a later entry with the same id replaces the earlier one.
     */
    Map skuDetails = new HashMap();
    /**
     * Keyed by purchase token, so a repeated token keeps only the last purchase.
     */
    Map purchases = new HashMap();

    Inventory() {
    }

    void addPurchase(Purchase purchase) {
        purchases.put(purchase.getToken(), purchase);
    }

    void addSkuDetails(SkuDetails details) {
        skuDetails.put(details.getProductId(), details);
    }

    /**
     * Returns true if a purchase is stored under the given purchase token.
     */
    public boolean hasPurchaseToken(String purchaseToken) {
        return purchases.containsKey(purchaseToken);
    }

    /**
     * Returns a list of tokens for a given sku
     */
    public List getPurchaseTokens(String sku) {
        // Linear scan of every purchase; an empty list means no purchase matches the sku.
        List list = new ArrayList();
        for (Purchase purchase : ((Collection<Purchase>) purchases.values())) {
            // Throws if a stored purchase has a null sku.
            if (purchase.getSku().equals(sku)) {
                list.add(purchase.getToken());
            }
        }
        return list;
    }
}

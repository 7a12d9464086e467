// Stand-in for Google Play's billing service (the IInAppBillingService behind the
// "com.android.vending.billing.InAppBillingService.BIND" intent), which can't be had here. It
// answers unpaid: it lists the app's three products with prices, reports no purchases, and its buy
// intent never completes a purchase. Only a test's own call to addPurchase can add an owned item.
// A host hands it in with ShadowApplication.setComponentNameAndServiceForBindServiceForIntent.
package com.android.vending.billing;

import android.app.ActivityThread;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class BillingServiceStandIn extends IInAppBillingService.Stub {
    static final int RESULT_OK = 0;
    static final int RESULT_ITEM_UNAVAILABLE = 4;
    static final int RESULT_DEVELOPER_ERROR = 5;
    static final int RESULT_ITEM_ALREADY_OWNED = 7;

    /** The stand-in's product catalogue: sku and its price as the store would show it. */
    private static final Map<String, String> PRICES = new LinkedHashMap<>();

    static {
        PRICES.put("remove_Ads", "$1.99");
        PRICES.put("remove_watermark", "$0.99");
        PRICES.put("combo1", "$2.49");
    }

    /** Owned skus with their purchase time; empty until a test calls addPurchase. */
    private final Map<String, Long> purchases = new LinkedHashMap<>();

    /** Test-only: records sku as owned, as a completed purchase would. Never called by app code. */
    public synchronized void addPurchase(String sku) {
        if (!PRICES.containsKey(sku)) {
            throw new IllegalArgumentException("Unknown sku " + sku);
        }
        purchases.put(sku, System.currentTimeMillis());
    }

    @Override
    public Bundle getSkuDetails(int apiVersion, String packageName, String type, Bundle skusBundle) {
        Bundle response = new Bundle();
        ArrayList<String> skus = skusBundle == null ? null : skusBundle.getStringArrayList("ITEM_ID_LIST");
        if (skus == null) {
            response.putInt("RESPONSE_CODE", RESULT_DEVELOPER_ERROR);
            return response;
        }
        ArrayList<String> details = new ArrayList<>();
        try {
            for (String sku : skus) {
                if (PRICES.containsKey(sku)) {
                    details.add(new JSONObject().put("productId", sku).put("type", "inapp")
                            .put("price", PRICES.get(sku)).toString());
                }
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        response.putInt("RESPONSE_CODE", RESULT_OK);
        response.putStringArrayList("DETAILS_LIST", details);
        return response;
    }

    @Override
    public synchronized Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type,
                                            String developerPayload) {
        Bundle response = new Bundle();
        if (!PRICES.containsKey(sku)) {
            response.putInt("RESPONSE_CODE", RESULT_ITEM_UNAVAILABLE);
        } else if (purchases.containsKey(sku)) {
            response.putInt("RESPONSE_CODE", RESULT_ITEM_ALREADY_OWNED);
        } else {
            // Nothing handles this action, so the purchase flow never completes and no result
            // reaches the caller's onActivityResult as RESULT_OK.
            Intent flow = new Intent(BillingServiceStandIn.class.getName() + ".BUY").putExtra("sku", sku);
            response.putInt("RESPONSE_CODE", RESULT_OK);
            response.putParcelable("BUY_INTENT", PendingIntent.getActivity(
                    ActivityThread.currentApplication(), sku.hashCode(), flow, PendingIntent.FLAG_IMMUTABLE));
        }
        return response;
    }

    @Override
    public synchronized Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken) {
        ArrayList<String> items = new ArrayList<>();
        ArrayList<String> data = new ArrayList<>();
        ArrayList<String> signatures = new ArrayList<>();
        try {
            for (Map.Entry<String, Long> purchase : purchases.entrySet()) {
                items.add(purchase.getKey());
                // The purchaseToken is built from the package name and sku, unlike the opaque
                // token Play issues.
                data.add(new JSONObject().put("packageName", packageName).put("productId", purchase.getKey())
                        .put("purchaseTime", purchase.getValue()).put("purchaseState", 0)
                        .put("purchaseToken", packageName + "." + purchase.getKey()).toString());
                // The stand-in holds no signing key, so its purchases carry no signature.
                signatures.add("");
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        Bundle response = new Bundle();
        response.putInt("RESPONSE_CODE", RESULT_OK);
        response.putStringArrayList("INAPP_PURCHASE_ITEM_LIST", items);
        response.putStringArrayList("INAPP_PURCHASE_DATA_LIST", data);
        response.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", signatures);
        return response;
    }
}

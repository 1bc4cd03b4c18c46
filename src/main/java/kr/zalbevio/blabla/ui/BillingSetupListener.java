/*
 * Reacts to the billing client's connection result by running two asynchronous queries on the
 * activity's shared billing client. The first looks up in-app purchases the user already made and
 * hands each one to the activity's acknowledgePurchase. The second asks for the details of every
 * id in the activity's skuIds. Its callback fills the activity's skuDetailsById map and builds one
 * ChargeDto per row from the parallel arrays imgResourceIds, skuIds and cookieAmounts. It then
 * posts that list to the charge adapter on the UI thread.
 */
package kr.zalbevio.blabla.ui;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import logging.Logger2;

public final class BillingSetupListener implements BillingClientStateListener {
    public final GlobalChargeActivity activity;

    public BillingSetupListener(GlobalChargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        // Response code 0 is the OK code; any other setup result skips both queries, so the charge
        // list is never filled.
        if (billingResult.getResponseCode() == 0) {
            Logger2.e();
            // Query the purchases already made
            BillingClient billingClient = activity.billingClient;
            // "inapp" is the one-time product type, the same type the details query below uses, so
            // subscriptions are not part of either query.
            String skuType = "inapp";
            PurchasesResponseListener listener = new PurchasesResponseListener() {
                @Override
                public void onQueryPurchasesResponse(BillingResult purchasesResult, List<Purchase> purchases) {
                    final List<Purchase> purchases2 = purchases;
                    for (final Purchase purchase : purchases2) {
                        Objects.toString(purchase);
                        Logger2.e();
                        activity.acknowledgePurchase(purchase);
                    }
                }
            };
            // Neither query waits for the other, so acknowledgement can happen before or after the
            // list appears.
            billingClient.queryPurchasesAsync(skuType, listener);

            // Query the details of the SKUs on sale
            final List<String> skuList = Arrays.asList(activity.skuIds);
            // skuIds drives both this query and the row loop below, where index i also selects the
            // image and the cookie amount.
            ArrayList<String> skuIdList = new ArrayList<String>(skuList);
            BillingClient billingClient2 = activity.billingClient;
            SkuDetailsResponseListener detailsListener = new SkuDetailsResponseListener() {
                @Override
                public void onSkuDetailsResponse(BillingResult billingResult2, List<SkuDetails> skuDetailsList) {
                    int responseCode = billingResult2.getResponseCode();
                    Logger2.e();
                    Objects.toString(skuDetailsList);
                    Logger2.e();
                    for (SkuDetails item : skuDetailsList) {
                        // Keyed by SKU id so PurchaseItemBinder can find the SkuDetails again on a
                        // price tap; a repeated id replaces the earlier entry.
                        activity.skuDetailsById.put(item.getSku(), item);
                    }

                    // Switch to Main Thread
                    //local variable reference by anonymous class must be final or effectively final
                    final ArrayList<GlobalChargeActivity.ChargeDto> chargeDtos = new ArrayList<>();
                    // Rows follow array order, not the order the details arrive in. skuIds and
                    // cookieAmounts are read at the same index, so both must be at least as long
                    // as imgResourceIds.
                    for (int i=0;i<activity.imgResourceIds.length;i++) {
                        GlobalChargeActivity.ChargeDto itemDto = new GlobalChargeActivity.ChargeDto();
                        itemDto.sku_id = activity.skuIds[i];
                        itemDto.img_resource_id = activity.imgResourceIds[i];
                        // A cookie amount of 100 gives the title "100 cookie"; the binders color
                        // only the text before the first space.
                        itemDto.title = activity.cookieAmounts[i] + " cookie";

                        // getPrice returns the store's formatted price, currency included, which
                        // PurchaseItemBinder shows unchanged.
                        itemDto.price = activity.skuDetailsById.get(activity.skuIds[i]).getPrice();
                        chargeDtos.add(itemDto);
                    }

                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            activity.chargeAdapter.setItems((List) chargeDtos);
                        }
                    });
                }
            };

            billingClient2.querySkuDetailsAsync(SkuDetailsParams.newBuilder().setSkusList(skuIdList)
                    .setType("inapp").build(), detailsListener);
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
        Logger2.e();
    }
}

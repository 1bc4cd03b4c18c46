package kr.zalbevio.blabla.ui;

import android.text.TextUtils;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Future;

import logging.Logger2;

import o3.g_2;
import o3.i_2;
import o3.n_2;
import o3.p;
import o3.u_2;
import o3.x_2;
import o3.y_2;

/**
 * Runs when billing setup finishes. On result code 0 it acknowledges existing in-app purchases and
 * loads SKU details to fill the charge list.
 */
public final class BillingSetupListener implements o3.a_2 {
    public final GlobalChargeActivity activity;

    public BillingSetupListener(GlobalChargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(o3.c_2 billingResult) {
        // Any non-zero code skips both queries, so the charge list is never filled.
        if (billingResult.a == 0) {
            Logger2.e();
            // Query the purchases already made
            com.android.billingclient.api.b_2 billingClient = activity.billingClient;
            String skuType = "inapp";
            // Each returned purchase gets its own acknowledgePurchase call.
            g_2 listener = new g_2() {
                @Override
                public void a(List purchases) {
                    final List<Purchase> purchases2 = purchases;
                    for (final Purchase purchase : purchases2) {
                        Objects.toString(purchase);
                        Logger2.e();
                        activity.acknowledgePurchase(purchase);
                    }
                }
            };
            // Every branch that fails to start the query still answers the listener with a result.
            // When e() returns no future, d() runs first.
            if (!billingClient.a()) {
                listener.a(i8.n_2.d);
            } else if (TextUtils.isEmpty(skuType)) {
                i8.a_2.f("BillingClient", "Please provide a valid SKU type.");
                listener.a(i8.n_2.d);
            } else if (billingClient.e(new com.android.billingclient.api.c_2(
                            billingClient,
                            listener),
                    30000L,
                    new x_2(listener, 0),
                    billingClient.b()) == null) {
                billingClient.d();
                listener.a(i8.n_2.d);
            }

            // Query the details of the SKUs on sale
            final List<String> skuList = Arrays.asList(activity.skuIds);
            ArrayList<String> skuIdList = new ArrayList<String>(skuList);
            com.android.billingclient.api.b_2 billingClient2 = activity.billingClient;
            i_2 detailsListener = new i_2() {
                @Override
                public void a(o3.c_2 billingResult2, List<SkuDetails> skuDetailsList) {
                    int responseCode = billingResult2.a;
                    Logger2.e();
                    Objects.toString(skuDetailsList);
                    Logger2.e();
                    for (SkuDetails item : skuDetailsList) {
                        activity.skuDetailsById.put(item.a(), item);
                    }

                    // Switch to Main Thread
                    //local variable reference by anonymous class must be final or effectively final
                    final ArrayList<GlobalChargeActivity.ChargeDto> chargeDtos = new ArrayList<>();
                    // imgResourceIds sets the row count, so skuIds and cookieAmounts must be at
                    // least as long and aligned by index. For example, row 2 pairs
                    // imgResourceIds[2] with skuIds[2] and cookieAmounts[2].
                    for (int i=0;i<activity.imgResourceIds.length;i++) {
                        GlobalChargeActivity.ChargeDto itemDto = new GlobalChargeActivity.ChargeDto();
                        itemDto.skuId = activity.skuIds[i];
                        itemDto.imgResourceId = activity.imgResourceIds[i];
                        // PurchaseItemBinder colors the text before the first space, so the "N
                        // cookie" shape has to be kept.
                        itemDto.title = activity.cookieAmounts[i] + " cookie";

                        // Every id in skuIds must have come back in skuDetailsList, otherwise
                        // get() returns null here.
                        itemDto.price = activity.skuDetailsById.get(activity.skuIds[i]).b.optString("price");
                        chargeDtos.add(itemDto);
                    }

                    // chargeDtos is complete before it is posted, so the UI thread only hands a
                    // finished list to the adapter.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            activity.chargeListAdapter.setItems((List) chargeDtos);
                        }
                    });
                }
            };

            if (!billingClient2.a()) {
                detailsListener.a(n_2.i, null);
            } else {
                String skuType2 = "inapp";
                if (TextUtils.isEmpty(skuType2)) {
                    i8.a_2.f("BillingClient", "Please fix the input params. SKU type can't be empty.");
                    detailsListener.a(n_2.d, null);
                } else {
                    ArrayList arrayList = new ArrayList();
                    for (String skuId : skuIdList) {
                        // An empty id in activity.skuIds throws here, inside the setup callback,
                        // before the details query is sent.
                        if (TextUtils.isEmpty(skuId)) {
                            throw new IllegalArgumentException("SKU must be set.");
                        }
                        arrayList.add(new p((skuId)));
                    }

                    Future future = billingClient2.e(new u_2(billingClient2,
                                    skuType2,
                                    arrayList,
                                    detailsListener),
                            30000L,
                            new y_2(detailsListener, 0),
                            billingClient2.b());
                    // With no future, the listener receives the result of d() together with a null
                    // list.
                    if (future == null) {
                        detailsListener.a(billingClient2.d(), null);
                    }
                }
            }
        }
    }
}

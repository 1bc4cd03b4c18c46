package kr.zalbevio.blabla.ui;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import logging.Logger2;

import o3.a0_2;
import o3.n_2;
import o3.t_2;

import org.json.JSONException;
import org.json.JSONObject;

import app.binding.IconTextPairBinding;
import app.ui.ItemAdapter;
import app.ui.ItemViewHolder;

/**
 * Binds a ChargeDto row. A price tap builds flow params for that single SKU and launches the
 * purchase through ProxyBillingActivity.
 */
public final class PurchaseItemBinder implements ItemAdapter.ItemBinder {
    public final GlobalChargeActivity activity;

    public PurchaseItemBinder(GlobalChargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void bind(ItemViewHolder<?> viewHolder, List<?> viewModels, int position) {
        final GlobalChargeActivity.ChargeDto dto = (GlobalChargeActivity.ChargeDto) viewModels.get(position);
        IconTextPairBinding binding = (IconTextPairBinding) viewHolder.binding;
        ((IconTextPairBinding) viewHolder.binding).icon.setBackgroundResource(dto.imgResourceId);


        final SpannableStringBuilder sb = new SpannableStringBuilder(dto.title);
        // As in the charge list, the title must contain a space. The text before it, e.g. "100" in
        // "100 cookie", gets the accent color.
        final int start = dto.title.indexOf(" ");
        sb.setSpan(new ForegroundColorSpan(Color.parseColor("#13c5bd")), 0, start, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.titleText.setText(sb);

        // The price string from the SKU details is shown unchanged, with no currency suffix added.
        binding.subtitleText.setText(dto.price);

        binding.subtitleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Details are looked up at tap time. If a SKU's details have not arrived, the tap
                // does nothing.
                final SkuDetails skuDetails = activity.skuDetailsById.get(dto.skuId);

                if (skuDetails != null) {
                    ArrayList<SkuDetails> arrayList = new ArrayList<>();
                    arrayList.add(skuDetails);
                    if (arrayList.isEmpty()) {
                        throw new IllegalArgumentException("SkuDetails must be provided.");
                    }
                    boolean isVrPurchaseFlow = false;
                    ArrayList arrayList2 = (ArrayList) arrayList;
                    for (int i = 0; i < arrayList2.size(); i++) {
                        if (((SkuDetails) arrayList2.get(i)) == null) {
                            throw new IllegalArgumentException("SKU cannot be null.");
                        }
                    }
                    // With several SKUs, all must share one type and one package name, unless
                    // either side is "play_pass_subs".
                    if (arrayList2.size() > 1) {
                        SkuDetails mSkuDetails = (SkuDetails) arrayList2.get(0);
                        String type = mSkuDetails.b();
                        for (int i2 = 0; i2 < arrayList2.size(); i2++) {
                            SkuDetails skuDetails2 = (SkuDetails) arrayList2.get(i2);
                            if (!type.equals("play_pass_subs") && !skuDetails2.b().equals("play_pass_subs") && !type.equals(skuDetails2.b())) {
                                throw new IllegalArgumentException("SKUs should have the same type.");
                            }
                        }
                        String packageName = mSkuDetails.c();
                        for (int i3 = 0; i3 < arrayList2.size(); i3++) {
                            SkuDetails skuDetails3 = (SkuDetails) arrayList2.get(i3);
                            if (!type.equals("play_pass_subs") && !skuDetails3.b().equals("play_pass_subs") && !packageName.equals(skuDetails3.c())) {
                                throw new IllegalArgumentException("All SKUs must have the same package name.");
                            }
                        }
                    }
                    o3.b_2 mSkusToUpdate = new o3.b_2();
                    // a becomes true whenever the first SKU's c() is non-empty. That alone sends a
                    // client without j to the n_2.e result below.
                    mSkusToUpdate.a = !((SkuDetails) arrayList2.get(0)).c().isEmpty();
                    mSkusToUpdate.b = null;
                    mSkusToUpdate.d = null;
                    mSkusToUpdate.c = null;
                    mSkusToUpdate.e = 0;
                    mSkusToUpdate.f = arrayList;
                    mSkusToUpdate.g = isVrPurchaseFlow;
                    final o3.b_2 billingFlowParams = mSkusToUpdate;

                    // Launch the billing flow for the selected SKU
                    com.android.billingclient.api.b_2 billingClient = activity.billingClient;
                    o3.c_2 billingResult;
                    // Every way out of this block assigns billingResult. Failure paths break out
                    // carrying their own result, so only a completed launch reaches the n_2.h
                    // assignment.
                    launch:
                    {
                        // Each failure branch passes its result to billingClient.c before leaving
                        // the block.
                        if (!billingClient.a()) {
                            billingResult = n_2.i;
                            billingClient.c(billingResult);
                        } else {
                            ArrayList<SkuDetails> skuDetailsList = new ArrayList<>();
                            // The list copies billingFlowParams.f, so firstSku is the tapped SKU
                            // and decides skuType.
                            skuDetailsList.addAll(billingFlowParams.f);
                            SkuDetails firstSku = skuDetailsList.get(0);
                            String skuType = firstSku.b();
                            // The checks run in this order: subscription support, then extra
                            // params, then multi-item support. The first unmet one decides the
                            // result.
                            if (skuType.equals("subs") && !billingClient.h) {
                                i8.a_2.f("BillingClient", "Current client doesn't support subscriptions.");
                                billingResult = n_2.k;
                                billingClient.c(billingResult);
                            } else if ((billingFlowParams.g || billingFlowParams.b != null || billingFlowParams.d != null
                                    || billingFlowParams.e != 0 || billingFlowParams.a) && !billingClient.j) {
                                i8.a_2.f("BillingClient", "Current client doesn't support extra params for buy intent.");
                                billingResult = n_2.e;
                                billingClient.c(billingResult);
                            } else if (skuDetailsList.size() > 1 && !billingClient.o) {
                                i8.a_2.f("BillingClient", "Current client doesn't support multi-item purchases.");
                                billingResult = n_2.l;
                                billingClient.c(billingResult);
                            } else {
                                // Used only for logging: the SKUs joined with ", ", e.g. two SKUs
                                // give "A, B".
                                String skuListText = "";
                                for (int i = 0; i < skuDetailsList.size(); i++) {
                                    skuListText = String.valueOf(skuListText) + String.valueOf(skuDetailsList.get(i));
                                    if (i < skuDetailsList.size() - 1) {
                                        skuListText = String.valueOf(skuListText).concat(", ");
                                    }
                                }
                                i8.a_2.e("BillingClient",
                                        "Constructing buy intent for " + skuListText + ", item type: " + skuType);
                                Future future;
                                // Without j, the buy intent is requested through t_2 with no
                                // bundle, so none of the extras below are sent.
                                if (billingClient.j) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("playBillingLibraryVersion", billingClient.b);
                                    // Optional keys are put only when they hold a value, so the
                                    // bundle leaves them out rather than carrying empty entries.
                                    if (billingFlowParams.e != 0) {
                                        bundle.putInt("prorationMode", billingFlowParams.e);
                                    }
                                    if (!TextUtils.isEmpty(billingFlowParams.b)) {
                                        bundle.putString("accountId", billingFlowParams.b);
                                    }
                                    if (!TextUtils.isEmpty(billingFlowParams.d)) {
                                        bundle.putString("obfuscatedProfileId", billingFlowParams.d);
                                    }
                                    if (billingFlowParams.g) {
                                        bundle.putBoolean("vr", true);
                                    }
                                    if (!TextUtils.isEmpty(null)) {
                                        bundle.putStringArrayList("skusToReplace",
                                                new ArrayList<>(Arrays.asList(new String[]{null})));
                                    }
                                    if (!TextUtils.isEmpty(billingFlowParams.c)) {
                                        bundle.putString("oldSkuPurchaseToken", billingFlowParams.c);
                                    }
                                    if (!TextUtils.isEmpty(null)) {
                                        bundle.putString("oldSkuPurchaseId", null);
                                    }
                                    if (!TextUtils.isEmpty(null)) {
                                        bundle.putString("paymentsPurchaseParams", null);
                                    }
                                    // enablePendingPurchases is set only when both k and p are
                                    // true.
                                    if (billingClient.k && billingClient.p) {
                                        bundle.putBoolean("enablePendingPurchases", true);
                                    }
                                    ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                    ArrayList<String> offerIdTokens = new ArrayList<>();
                                    ArrayList<String> offerIds = new ArrayList<>();
                                    ArrayList<Integer> offerTypes = new ArrayList<>();
                                    ArrayList<String> serializedDocIds = new ArrayList<>();
                                    boolean hasOfferIdToken = false;
                                    boolean hasOfferId = false;
                                    boolean hasOfferType = false;
                                    boolean hasSerializedDocId = false;
                                    // The offer lists get one entry per SKU, empty values
                                    // included, so index i in every list lines up with
                                    // skuDetailsList index i.
                                    for (int i = 0; i < skuDetailsList.size(); i++) {
                                        SkuDetails details = skuDetailsList.get(i);
                                        if (!details.b.optString("skuDetailsToken").isEmpty()) {
                                            skuDetailsTokens.add(details.b.optString("skuDetailsToken"));
                                        }
                                        String offerIdToken = "";
                                        // If details.a does not parse as JSON, the token stays
                                        // empty and the launch continues.
                                        try {
                                            offerIdToken = new JSONObject(details.a).optString("offer_id_token");
                                        } catch (JSONException e) {
                                            // keep the empty token
                                        }
                                        String offerId = details.b.optString("offer_id");
                                        int offerType = details.b.optInt("offer_type");
                                        String serializedDocId = details.b.optString("serializedDocid");
                                        offerIdTokens.add(offerIdToken);
                                        hasOfferIdToken |= !TextUtils.isEmpty(offerIdToken);
                                        offerIds.add(offerId);
                                        hasOfferId |= !TextUtils.isEmpty(offerId);
                                        offerTypes.add(Integer.valueOf(offerType));
                                        hasOfferType |= offerType != 0;
                                        hasSerializedDocId |= !TextUtils.isEmpty(serializedDocId);
                                        serializedDocIds.add(serializedDocId);
                                    }
                                    // Each list is sent only when at least one SKU supplied a
                                    // non-empty string or a non-zero type.
                                    if (!skuDetailsTokens.isEmpty()) {
                                        bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                    }
                                    if (hasOfferIdToken) {
                                        // Offer tokens need m on the client. Without it the launch
                                        // stops with n_2.f before any request is made.
                                        if (!billingClient.m) {
                                            billingResult = n_2.f;
                                            billingClient.c(billingResult);
                                            break launch;
                                        }
                                        bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                                    }
                                    if (hasOfferId) {
                                        bundle.putStringArrayList("SKU_OFFER_ID_LIST", offerIds);
                                    }
                                    if (hasOfferType) {
                                        bundle.putIntegerArrayList("SKU_OFFER_TYPE_LIST", offerTypes);
                                    }
                                    if (hasSerializedDocId) {
                                        bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds);
                                    }
                                    boolean hasSkuPackageName;
                                    // hasSkuPackageName later decides whether API version 15 can
                                    // be chosen.
                                    if (!TextUtils.isEmpty(firstSku.c())) {
                                        bundle.putString("skuPackageName", firstSku.c());
                                        hasSkuPackageName = true;
                                    } else {
                                        hasSkuPackageName = false;
                                    }
                                    if (!TextUtils.isEmpty(null)) {
                                        bundle.putString("accountName", null);
                                    }
                                    // The first SKU is sent as the main item, and the rest follow
                                    // in the same order with their types. For example, three SKUs
                                    // give two entries in each list.
                                    if (skuDetailsList.size() > 1) {
                                        ArrayList<String> additionalSkus = new ArrayList<>(skuDetailsList.size() - 1);
                                        ArrayList<String> additionalSkuTypes = new ArrayList<>(skuDetailsList.size() - 1);
                                        for (int i = 1; i < skuDetailsList.size(); i++) {
                                            additionalSkus.add(skuDetailsList.get(i).a());
                                            additionalSkuTypes.add(skuDetailsList.get(i).b());
                                        }
                                        bundle.putStringArrayList("additionalSkus", additionalSkus);
                                        bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                    }
                                    // The proxy package comes from the intent that started this
                                    // activity. Its version name is added, or "package not found"
                                    // if the lookup fails.
                                    if (!TextUtils.isEmpty(activity.getIntent().getStringExtra("PROXY_PACKAGE"))) {
                                        String proxyPackage = activity.getIntent().getStringExtra("PROXY_PACKAGE");
                                        bundle.putString("proxyPackage", proxyPackage);
                                        try {
                                            bundle.putString("proxyPackageVersion",
                                                    billingClient.e.getPackageManager().getPackageInfo(proxyPackage, 0).versionName);
                                        } catch (PackageManager.NameNotFoundException e) {
                                            bundle.putString("proxyPackageVersion", "package not found");
                                        }
                                    }
                                    int apiVersion;
                                    // For example, n with a package name gives 15. Otherwise k
                                    // gives 9, and a client with neither gives 7 for the vr flow
                                    // or 6.
                                    if (billingClient.n && hasSkuPackageName) {
                                        apiVersion = 15;
                                    } else if (billingClient.k) {
                                        apiVersion = 9;
                                    } else {
                                        apiVersion = billingFlowParams.g ? 7 : 6;
                                    }
                                    future = billingClient.e(new a0_2(billingClient, apiVersion, firstSku, skuType, billingFlowParams, bundle),
                                            5000L, null, billingClient.c);
                                } else {
                                    future = billingClient.e(new t_2(billingClient, firstSku, skuType), 5000L, null, billingClient.c);
                                }
                                try {
                                    // This get blocks the click handler, and so the main thread,
                                    // for up to 5000 ms.
                                    Bundle buyIntentBundle = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                                    int buyResponseCode = i8.a_2.a(buyIntentBundle, "BillingClient");
                                    i8.a_2.d(buyIntentBundle, "BillingClient");
                                    // A non-zero code is reported as a new result carrying that
                                    // code, and no activity is started.
                                    if (buyResponseCode != 0) {
                                        i8.a_2.f("BillingClient",
                                                "Unable to buy item, Error response code: " + buyResponseCode);
                                        billingResult = new o3.c_2();
                                        billingResult.a = buyResponseCode;
                                        billingClient.c(billingResult);
                                        break launch;
                                    }
                                    // Only response code 0 gets here. ProxyBillingActivity
                                    // receives the BUY_INTENT taken from the returned bundle.
                                    Intent intent = new Intent(activity, ProxyBillingActivity.class);
                                    intent.putExtra("BUY_INTENT", (PendingIntent) buyIntentBundle.getParcelable("BUY_INTENT"));
                                    activity.startActivity(intent);
                                } catch (TimeoutException | CancellationException e) {
                                    i8.a_2.f("BillingClient",
                                            "Time out while launching billing flow: ; for sku: " + skuListText + "; try to reconnect");
                                    billingResult = n_2.j;
                                    billingClient.c(billingResult);
                                    break launch;
                                } catch (Exception e) {
                                    i8.a_2.f("BillingClient",
                                            "Exception while launching billing flow: ; for sku: " + skuListText + "; try to reconnect");
                                    billingResult = n_2.i;
                                    billingClient.c(billingResult);
                                    break launch;
                                }
                                billingResult = n_2.h;
                            }
                        }
                    }
                    // billingResult holds the outcome of whichever path left the launch block.
                    int responseCode = billingResult.a;
                    Logger2.e();
                }
            }
        });
    }
}

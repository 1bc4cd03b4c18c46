/*
 * Shows the ChargeDto list that BillingSetupListener builds. The tap handler reads back the
 * SkuDetails that the same listener stored in the activity's skuDetailsById map, so a tap can
 * start a purchase only after the details query has answered. Row layout and title coloring match
 * ChargeItemBinder, but the price here is the store's own formatted text.
 */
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

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import logging.Logger2;

import org.json.JSONException;
import org.json.JSONObject;

import app.binding.IconTextPairBinding;
import app.ui.ItemAdapter;
import app.ui.ItemViewHolder;

/**
 * Binds a ChargeDto row. A price tap builds flow params for that single SKU and launches the
 * purchase flow.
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
        ((IconTextPairBinding) viewHolder.binding).icon.setBackgroundResource(dto.img_resource_id);


        final SpannableStringBuilder sb = new SpannableStringBuilder(dto.title);
        // Coloring stops at the first space, so "100 cookie" colors its first three characters.
        final int start = dto.title.indexOf(" ");
        sb.setSpan(new ForegroundColorSpan(Color.parseColor("#13c5bd")), 0, start, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.titleText.setText(sb);

        // dto.price already comes formatted by the store, with its currency, so it is shown as is.
        binding.subtitleText.setText(dto.price);

        binding.subtitleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The details are looked up when the tap happens, so the map's current contents
                // are used, not what it held at bind time.
                final SkuDetails skuDetails = activity.skuDetailsById.get(dto.sku_id);

                // If there are no details for this SKU, the tap does nothing and no message is
                // shown.
                if (skuDetails != null) {
                    final BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build();

                    // Launch the billing flow for the selected SKU
                    BillingClient billingClient = activity.billingClient;
                    // This only opens the store's purchase screen. The purchase itself is reported
                    // through the client's purchase-update callback, not this result.
                    BillingResult billingResult = billingClient.launchBillingFlow(activity, billingFlowParams);
                    // The code only says whether the flow could start, and nothing acts on it
                    // here.
                    int responseCode = billingResult.getResponseCode();
                    Logger2.e();
                }
            }
        });
    }
}

/*
 * Receives the result of consuming a purchase and calls Logger2.e once, then a second time when
 * the response code is 0, which Play Billing defines as OK.
 */
package kr.zalbevio.blabla.ui;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;

import logging.Logger2;

public final class ConsumeListener implements ConsumeResponseListener {
    public final void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
        int responseCode = billingResult.getResponseCode();
        Logger2.e();
        if (billingResult.getResponseCode() == 0) {
            Logger2.e();
        }
    }
}

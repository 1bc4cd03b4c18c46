/*
 * Receives the payment SDK's result through the Kotlin one-argument function type. A successful
 * result is forwarded to the server for completion through the activity's request helper, and
 * anything else shows the charge-failure toast. It returns Unit in every case, as the function
 * type requires.
 */
package app.ui.handlers;

import logging.Logger2;

import com.iamport.sdk.data.sdk.IamPortResponse;

import java.util.Objects;

import app.api.ApiClient;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kr.zalbevio.blabla.ui.ChargePaymentSelectActivity;

import vn.blablaenm.blabla.R;

public final class PaymentResultHandler implements Function1<Object, Object> {
    public final ChargePaymentSelectActivity activity;

    public PaymentResultHandler(ChargePaymentSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object invoke(Object rsp) {
        // A null result passes the cast and falls through to the failure branch.
        IamPortResponse response = (IamPortResponse) rsp;
        Objects.toString(response);
        Logger2.e();
        // Only a non-null, successful result is sent to the server for verification. Failed or
        // cancelled payments only show a message.
        if (response != null && response.getSuccess()) {
            String imp_uid = response.getImp_uid();
            String merchant_uid = response.getMerchant_uid();
            String error_msg = response.getError_msg();

            activity.sendRequest(ApiClient.service.completePayment(imp_uid, merchant_uid, error_msg));
        } else {
            activity.showToast(activity.getString(R.string.charge_fail_msg));
        }
        return Unit.INSTANCE;
    }
}

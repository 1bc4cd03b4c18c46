// Stand-in for the iamport card/phone payment SDK (not served; the real one opens the payment
// gateway's web page). No money moves here: by default every payment fails, as if the user
// could not pay. Only test code may set testPaid to have payments succeed; the app never does.
package com.iamport.sdk.domain.core;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import com.iamport.sdk.data.sdk.IamPortRequest;
import com.iamport.sdk.data.sdk.IamPortResponse;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.functions.Function1;

public final class Iamport {

    public static final Iamport INSTANCE = new Iamport();

    /** Test-only switch: true makes payments succeed. Off by default: payments fail. */
    public static volatile boolean testPaid = false;

    private static final AtomicInteger serial = new AtomicInteger(1);

    private final Handler main = new Handler(Looper.getMainLooper());
    private Activity activity;

    private Iamport() {
    }

    public void init(Activity activity) {
        this.activity = activity;
    }

    public void payment(String userCode, String tierCode, WebView webviewMode, final IamPortRequest request,
                        Function1<?, ?> approveCallback, final Function1<? super IamPortResponse, ?> paymentResultCallback) {
        if (activity == null) {
            throw new IllegalStateException("Iamport.init was not called");
        }
        // The gateway refuses a request that names no pay method, paid or not.
        final boolean named = request.getPay_method() != null && !request.getPay_method().isEmpty();
        final boolean paid = testPaid && named;
        main.post(new Runnable() {
            @Override
            public void run() {
                IamPortResponse response = paid
                        ? new IamPortResponse(true, "imp_local_" + serial.getAndIncrement(), request.getMerchant_uid(), null)
                        : new IamPortResponse(false, null, request.getMerchant_uid(),
                        named ? "payment not completed" : "pay_method is required");
                paymentResultCallback.invoke(response);
            }
        });
    }

    public void close() {
        activity = null;
        main.removeCallbacksAndMessages(null);
    }
}

// Stand-in for the iamport card/phone payment SDK (not served; the real one opens the payment
// gateway's web page). No money moves here: by default every payment fails, as if the user
// could not pay. Only test code may set testPaid to have payments succeed; the app never does.
// paidRequest is the gateway's server side (its payment look-up by imp_uid), which the backend
// stand-in asks to verify a payment the app reports.
package com.iamport.sdk.domain.core;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import com.iamport.sdk.data.sdk.IamPortRequest;
import com.iamport.sdk.data.sdk.IamPortResponse;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.functions.Function1;

public final class Iamport {

    public static final Iamport INSTANCE = new Iamport();

    /** Test-only switch: true makes payments succeed. Off by default: payments fail. */
    public static volatile boolean testPaid = false;

    private static final AtomicInteger serial = new AtomicInteger(1);
    /** Paid requests by imp_uid: the gateway's own record. */
    private static final Map<String, IamPortRequest> paidRequests = new ConcurrentHashMap<>();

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
                String impUid = "imp_local_" + serial.getAndIncrement();
                if (paid) {
                    paidRequests.put(impUid, request);
                }
                IamPortResponse response = paid
                        ? new IamPortResponse(true, impUid, request.getMerchant_uid(), null)
                        : new IamPortResponse(false, null, request.getMerchant_uid(),
                        named ? "payment not completed" : "pay_method is required");
                paymentResultCallback.invoke(response);
            }
        });
    }

    /** The paid request under imp_uid, or null when the gateway has no such paid payment. */
    public static IamPortRequest paidRequest(String impUid) {
        return impUid == null ? null : paidRequests.get(impUid);
    }

    public void close() {
        activity = null;
        main.removeCallbacksAndMessages(null);
    }
}

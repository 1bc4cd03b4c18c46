package kr.zalbevio.blabla.ui;

import logging.Logger2;

public final class ConsumeListener implements o3.e_2 {
    /**
     * Acknowledge result callback. Code 0 is success and is only logged.
     */
    public final void a(o3.c_2 billingResult, String purchaseToken) {
        int responseCode = billingResult.a;
        Logger2.e();
        if (billingResult.a == 0) {
            Logger2.e();
        }
    }
}

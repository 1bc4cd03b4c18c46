// Stand-in for the iamport payment SDK's IamPortResponse (not served): the outcome of a payment.
package com.iamport.sdk.data.sdk;

public final class IamPortResponse {

    private final Boolean success;
    private final String imp_uid;
    private final String merchant_uid;
    private final String error_msg;

    public IamPortResponse(Boolean success, String impUid, String merchantUid, String errorMsg) {
        this.success = success;
        this.imp_uid = impUid;
        this.merchant_uid = merchantUid;
        this.error_msg = errorMsg;
    }

    public Boolean getSuccess() {
        return success;
    }

    public String getImp_uid() {
        return imp_uid;
    }

    public String getMerchant_uid() {
        return merchant_uid;
    }

    public String getError_msg() {
        return error_msg;
    }

    @Override
    public String toString() {
        return "IamPortResponse(success=" + success + ", imp_uid=" + imp_uid + ", merchant_uid="
                + merchant_uid + ", error_msg=" + error_msg + ")";
    }
}

// Stand-in for the iamport payment SDK's IamPortRequest (not served): what is to be paid.
package com.iamport.sdk.data.sdk;

public final class IamPortRequest {

    private final String pg;
    private final String pay_method;
    private final String name;
    private final String merchant_uid;
    private final String amount;
    private final String buyer_name;

    IamPortRequest(Builder b) {
        this.pg = b.pg;
        this.pay_method = b.pay_method;
        this.name = b.name;
        this.merchant_uid = b.merchant_uid;
        this.amount = b.amount;
        this.buyer_name = b.buyer_name;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String getPg() {
        return pg;
    }

    public String getPay_method() {
        return pay_method;
    }

    public String getName() {
        return name;
    }

    public String getMerchant_uid() {
        return merchant_uid;
    }

    public String getAmount() {
        return amount;
    }

    public String getBuyer_name() {
        return buyer_name;
    }

    public static final class Builder {
        private String pg;
        private String pay_method;
        private String name;
        private String merchant_uid;
        private String amount;
        private String buyer_name;

        public Builder pg(String pg) {
            this.pg = pg;
            return this;
        }

        public Builder pay_method(String payMethod) {
            this.pay_method = payMethod;
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder merchant_uid(String merchantUid) {
            this.merchant_uid = merchantUid;
            return this;
        }

        public Builder amount(String amount) {
            this.amount = amount;
            return this;
        }

        public Builder buyer_name(String buyerName) {
            this.buyer_name = buyerName;
            return this;
        }

        public IamPortRequest build() {
            if (pg == null || merchant_uid == null || amount == null) {
                throw new IllegalArgumentException("pg, merchant_uid and amount are required");
            }
            return new IamPortRequest(this);
        }
    }
}

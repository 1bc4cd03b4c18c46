/*
 * Holds one merchant_id string that Gson reads from the "merchant_id" key; an absent key leaves
 * null. equals and hashCode rest on that string alone. Two objects with the same merchant_id are
 * equal, and so are two with null.
 */
package kr.zalbevio.blabla.dto;

import com.google.gson.annotations.SerializedName;

public class PaymentsDto extends BaseDto {
    @SerializedName("merchant_id")
    private String merchant_id;

    @Override
    public String toString() {
        return "PaymentsDto(" +
                "merchant_id=" + getMerchant_id() +
                ')';
    }

    @Override
    public boolean canEqual(Object o) {
        return o instanceof PaymentsDto;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof PaymentsDto)) {
            return false;
        } else {
            PaymentsDto other = (PaymentsDto)o;
            if (!other.canEqual(this)) {
                return false;
            } else {
                Object thisValue = this.getMerchant_id();
                Object otherValue = other.getMerchant_id();
                if (thisValue == null) {
                    if (otherValue == null) {
                        return true;
                    }
                } else if (thisValue.equals(otherValue)) {
                    return true;
                }

                return false;
            }
        }
    }

    public String getMerchant_id() {
        return this.merchant_id;
    }

    /**
     * A null merchant_id hashes to 1*59+43 = 102. Otherwise the hash is 59 plus the string's own
     * hash.
     */
    @Override
    public int hashCode() {
        int result = 1;
        Object value = this.getMerchant_id();
        result = result * 59 + (value == null ? 43 : value.hashCode());
        return result;
    }

    public void setMerchant_id(String merchant_id) {
        this.merchant_id = merchant_id;
    }
}

package payment;

import com.google.gson.annotations.SerializedName;

/** A finished identity check; its id is the code the app sends on with sign-up or purchase. */
public final class Certification {

    @SerializedName("imp_uid")
    public String authCode;
}

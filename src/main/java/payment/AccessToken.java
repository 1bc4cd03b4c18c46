package payment;

import com.google.gson.annotations.SerializedName;

/** The token the certification request is sent with. */
public final class AccessToken {

    @SerializedName("access_token")
    public String accessToken;
}

package payment;

import com.google.gson.annotations.SerializedName;

/** Body of the token request: the API key and secret. */
public final class TokenRequest {

    @SerializedName("imp_key")
    public final String apiKey;

    @SerializedName("imp_secret")
    public final String apiSecret;

    public TokenRequest(String apiKey, String apiSecret) {
        this.apiKey = apiKey;
        this.apiSecret = apiSecret;
    }
}

package payment;

import com.google.gson.annotations.SerializedName;

/** The identity-check service's reply: a code (0 is success), a message and the payload. */
public final class IamportResponse<T> {

    @SerializedName("code")
    public int code;

    @SerializedName("message")
    public String message;

    @SerializedName("response")
    public T data;
}

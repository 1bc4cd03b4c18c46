package app.http;

import java.io.IOException;

import javax.annotation.Nullable;

import com.google.gson.JsonObject;

import okhttp3.ResponseBody;

/**
 * An HTTP response.
 */
public final class Response<T> {

    /**
     * Only accepts a successful raw response, and errorBody is always null here.
     */
    public static <T> Response<T> success(@Nullable T body, okhttp3.Response rawResponse) {
        if (!rawResponse.isSuccessful()) {
            throw new IllegalArgumentException("rawResponse must be successful response");
        }
        return new Response<>(rawResponse, body, null);
    }

    public final okhttp3.Response rawResponse;
    @Nullable
    public final T body;
    @Nullable
    public final ResponseBody errorBody;

    public Response(okhttp3.Response rawResponse, @Nullable T body, @Nullable ResponseBody errorBody) {
        this.rawResponse = rawResponse;
        this.body = body;
        this.errorBody = errorBody;
    }

    /**
     * ApiCallback does not use this. It tests for status 200 exactly.
     */
    public final boolean isSuccessful() {
        return rawResponse.isSuccessful();
    }

    /**
     * The error body's text for the callers that parse it as ErrorDto; when it is missing or can't
     * be read, an ErrorDto-shaped object with the status code and the reason.
     */
    public final String errorString() {
        String reason = rawResponse.message();
        if (errorBody != null) {
            try {
                return errorBody.string();
            } catch (IOException e) {
                reason = e.toString();
            }
        }
        JsonObject error = new JsonObject();
        error.addProperty("code", rawResponse.code());
        error.addProperty("message", reason);
        return error.toString();
    }

    @Override
    public final String toString() {
        return rawResponse.toString();
    }
}

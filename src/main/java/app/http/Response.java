package app.http;

import javax.annotation.Nullable;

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

    @Override
    public final String toString() {
        return rawResponse.toString();
    }
}

package app.http;

import javax.annotation.Nullable;

import httpclient.HttpResponse;
import httpclient.ResponseBody;

/**
 * An HTTP response.
 */
public final class Response<T> {

    /**
     * Only accepts a successful raw response, and errorBody is always null here.
     */
    public static <T> Response<T> success(@Nullable T body, HttpResponse rawResponse) {
        if (!rawResponse.isSuccessful()) {
            throw new IllegalArgumentException("rawResponse must be successful response");
        }
        return new Response<>(rawResponse, body, null);
    }

    public final HttpResponse rawResponse;
    @Nullable
    public final T body;
    @Nullable
    public final ResponseBody errorBody;

    public Response(HttpResponse rawResponse, @Nullable T body, @Nullable ResponseBody errorBody) {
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

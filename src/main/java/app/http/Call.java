package app.http;

import okhttp3.Request;

/**
 * An HTTP call whose result is delivered asynchronously to a {@link Callback}.
 */
public interface Call<T> extends Cloneable {

    /**
     * Sends the request asynchronously and reports the outcome to callback.
     */
    void enqueue(Callback<T> callback);

    /**
     * Cancels the request, if possible.
     */
    void cancel();

    /**
     * Creates a new, identical call to this one.
     */
    Call<T> cloneCall();

    boolean isCanceled();

    Request request();
}

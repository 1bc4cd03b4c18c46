package io.selvedex.sdk.component;

/** Result callback of the SDK's restart and delete requests. */
public interface PlayActivityBinding<T> {
    void onSuccess(T result);

    void onFailure(T result);
}

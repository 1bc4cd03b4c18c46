package io.selvedex.sdk.data.network;

/** Tells the listener whether the socket request of the SDK went through. */
public final class SocketHandler {
    public final Listener listener;

    public SocketHandler(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        void onSuccess();

        void onFailure();
    }
}

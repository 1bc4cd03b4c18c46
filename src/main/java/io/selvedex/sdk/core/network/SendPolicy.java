package io.selvedex.sdk.core.network;

/** Decides whether an event is sent at once instead of waiting for the next batch. */
public interface SendPolicy {
    boolean shouldFlush(boolean urgent);
}

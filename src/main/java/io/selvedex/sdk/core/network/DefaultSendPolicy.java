package io.selvedex.sdk.core.network;

/** Sends urgent events at once; the others wait for a full batch or the scheduler. */
public final class DefaultSendPolicy implements SendPolicy {
    @Override
    public boolean shouldFlush(boolean urgent) {
        return urgent;
    }
}

/*
 * Holds process-wide atomic flags, all false at start, in one instance created lazily by the
 * nested Holder class. Both getInstance methods return that same instance.
 */
package io.selvedex.sdk.core;

import java.util.concurrent.atomic.AtomicBoolean;

/** Process-wide flags of the SDK: GDPR forget-me, pause/stop, shown in-app message. */
public final class InAppMessageState {
    public final AtomicBoolean gdprForgetMe = new AtomicBoolean(false);
    public final AtomicBoolean configRequested = new AtomicBoolean(false);
    /**
     * SdkConfiguration.isBlocked returns true while this flag or gdprForgetMe is set.
     */
    public final AtomicBoolean allStopped = new AtomicBoolean(false);
    public final AtomicBoolean paused = new AtomicBoolean(false);
    public final AtomicBoolean backgroundFlag = new AtomicBoolean(false);
    public final AtomicBoolean inAppMessageShown = new AtomicBoolean(false);

    private InAppMessageState() {
    }

    public static InAppMessageState getInstance() {
        return Holder.INSTANCE;
    }

    public static final class Holder {
        private static final InAppMessageState INSTANCE = new InAppMessageState();

        public static InAppMessageState getInstance() {
            return INSTANCE;
        }
    }
}

package clock;

/** Server time minus device time, in milliseconds (set by ClientUtils.syncClockOffset). */
public final class ClockSync {
    public static volatile long offsetMillis;

    private ClockSync() {
    }
}

package report;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A crash caught by {@code crash.shield.CrashShield}; saved reports stay in memory for the process.
 */
public final class CrashReport {

    public enum ModelPhase {
        CrashShield
    }

    private static final List<CrashReport> SAVED = Collections.synchronizedList(new ArrayList<>());

    public final Throwable throwable;
    public final ModelPhase phase;
    public final long timestamp;

    public CrashReport(Throwable throwable, ModelPhase phase) {
        this.throwable = throwable;
        this.phase = phase;
        this.timestamp = System.currentTimeMillis();
    }

    public void save() {
        SAVED.add(this);
    }

    /** The reports saved so far, oldest first. */
    public static List<CrashReport> saved() {
        synchronized (SAVED) {
            return new ArrayList<>(SAVED);
        }
    }
}

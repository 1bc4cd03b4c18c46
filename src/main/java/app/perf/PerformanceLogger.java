/*
 * Lazily created singleton that writes formatted log lines under one fixed tag, and only while its
 * enabled field is true. getInstance uses double-checked locking on the volatile instance field.
 * Every constructor call reuses the single PerfDelegate kept in PerfDelegate.INSTANCE.
 */
package app.perf;

import android.util.Log;

import java.util.Locale;

/**
 * enabled 가 true 일 때만 FirebasePerformance 태그로 로그를 출력하는 싱글톤
 */
public final class PerformanceLogger {
    public final PerfDelegate delegate;
    /**
     * This starts false, so every log method does nothing until a caller sets it to true. Reads
     * and writes of this field are not synchronized.
     */
    public boolean enabled = false;
    private static final String TAG = "FirebasePerformance";
    /**
     * The field is volatile so that a thread reading it outside the lock sees a fully constructed
     * logger.
     */
    public static volatile PerformanceLogger instance;

    public PerformanceLogger() {
        // PerfDelegate의 싱글톤 인스턴스 생성
        synchronized (PerfDelegate.class) {
            // The check runs under the class lock, so two loggers built at the same time still end
            // up sharing one delegate.
            if (PerfDelegate.INSTANCE == null) {
                PerfDelegate.INSTANCE = new PerfDelegate();
            }
            this.delegate = PerfDelegate.INSTANCE;
        }
    }

    public static PerformanceLogger getInstance() {
        // The first check skips the lock once the instance exists. The second check, inside the
        // lock, stops two threads that both saw null from each building a logger.
        if (instance == null) {
            synchronized (PerformanceLogger.class) {
                if (instance == null) {
                    instance = new PerformanceLogger();
                }
            }
        }
        return instance;
    }

    public void debug(String message, Object... args) {
        if (enabled) {
            // Formatting happens only when enabled. Locale.ENGLISH keeps numbers the same on every
            // device locale. A mismatched pattern, such as %d given a String, throws an
            // IllegalFormatException.
            Log.d(TAG, String.format(Locale.ENGLISH, message, args));
        }
    }

    public void info(String message, Object... args) {
        if (enabled) {
            Log.i(TAG, String.format(Locale.ENGLISH, message, args));
        }
    }

    public void warn(String message, Object... args) {
        if (enabled) {
            Log.w(TAG, String.format(Locale.ENGLISH, message, args));
        }
    }

    public void error(String message, Object... args) {
        if (enabled) {
            Log.e(TAG, String.format(Locale.ENGLISH, message, args));
        }
    }
}

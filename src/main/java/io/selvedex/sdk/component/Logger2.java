package io.selvedex.sdk.component;

/** The SDK components' logger (DefaultLogger writes through AbxLog). */
public interface Logger2 {
    void verbose(String message);

    void debug(String message);

    void info(String message);

    default void warn(String message) {
        AbxLog.w(message, true);
    }

    default void error(String message) {
        AbxLog.e(message, true);
    }
}

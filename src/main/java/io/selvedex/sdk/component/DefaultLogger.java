/*
 * Writes verbose, debug and info messages through AbxLog.d, each only when the level's value is at
 * or below that method's own limit: 3 for verbose, 6 for debug and 5 for info.
 */
package io.selvedex.sdk.component;

public final class DefaultLogger implements Logger2 {
    private Level level = Level.VERBOSE;

    @Override
    public final void verbose(String message) {
        if (level.value <= 3) {
            AbxLog.d(message, true);
        }
    }

    @Override
    public final void debug(String message) {
        if (level.value <= 6) {
            AbxLog.d(message, true);
        }
    }

    @Override
    public final void info(String message) {
        if (level.value <= 5) {
            AbxLog.d(message, true);
        }
    }
}

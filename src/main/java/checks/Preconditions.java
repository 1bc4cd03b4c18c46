package checks;

/**
 * Messages and stack traces for the null checks that {@code abx.push.ReportHelper} throws.
 */
public final class Preconditions {

    private Preconditions() {
    }

    /** The message of a null-check failure; a missing message becomes a generic one. */
    public static String nullMessage(String message) {
        return message != null ? message : "Required value was null.";
    }

    /**
     * Drops the frames up to and including the last one of {@code className}, so the trace starts
     * at the caller that broke the check.
     */
    public static <T extends Throwable> T sanitizeStackTrace(T throwable, String className) {
        StackTraceElement[] trace = throwable.getStackTrace();
        int last = -1;
        for (int i = 0; i < trace.length; i++) {
            if (className.equals(trace[i].getClassName())) {
                last = i;
            }
        }
        if (last >= 0) {
            StackTraceElement[] rest = new StackTraceElement[trace.length - last - 1];
            System.arraycopy(trace, last + 1, rest, 0, rest.length);
            throwable.setStackTrace(rest);
        }
        return throwable;
    }
}

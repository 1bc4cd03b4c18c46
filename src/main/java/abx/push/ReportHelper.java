/*
 * Holds small static helpers for integer scaling, builder creation and a zero check that throws a
 * NullPointerException.
 */
package abx.push;

import checks.Preconditions;

public final class ReportHelper {
    public static final ReportHelper INSTANCE = new ReportHelper();

    public static int computeScaledValue(int value, int multiplier, int divisor, int offset) {
        // Multiplies before the truncating division. For example, value 7, multiplier 3, divisor 2
        // and offset 1 gives 21/2=10, plus 1, so 11; divisor 0 throws ArithmeticException.
        return (value * multiplier / divisor) + offset;
    }

    public static StringBuilder newStringBuilder(String msg) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(msg);

        return stringBuilder;
    }

    // Throws a NullPointerException built from the message when value is 0
    public static void requireNonZero(int value, String message) {
        if (value == 0) {
            NullPointerException e = new NullPointerException(Preconditions.nullMessage(message));
            Preconditions.sanitizeStackTrace(e, Preconditions.class.getName());
            throw e;
        }
    }
}

package abx.push;

import anr.AnrReportCallback;

import checks.Preconditions;

import crash.CrashReportCallbacks;

import feature.FeatureChecker;

import sdk.SdkSettings;

import util.ErrorReportUploader;

public final class ReportHelper implements FeatureChecker.Callback {
    public static final ReportHelper INSTANCE = new ReportHelper();

    @Override
    public void onResult(boolean fBeta) {
        SdkSettings config = SdkSettings.INSTANCE;
        if (fBeta && SdkSettings.isReportingEnabled()) {
            FeatureChecker checker = FeatureChecker.INSTANCE;
            FeatureChecker.checkFeature(FeatureChecker.Feature.CrashReport, CrashReportCallbacks.ENABLE_CRASH_REPORT);
            FeatureChecker.checkFeature(FeatureChecker.Feature.ErrorReport, ErrorReportUploader.INSTANCE);
            FeatureChecker.checkFeature(FeatureChecker.Feature.AnrReport, AnrReportCallback.INSTANCE);
        }
    }

    /**
     * Integer arithmetic that multiplies before dividing and truncates toward zero. For example,
     * 7, 3, 2, 1 gives 21 / 2 = 10, plus 1 = 11. A divisor of 0 throws ArithmeticException, and
     * the product can overflow.
     */
    public static int computeScaledValue(int value, int multiplier, int divisor, int offset) {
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

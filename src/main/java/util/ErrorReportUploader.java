/*
 * Implements a FeatureManager callback that uploads stored error reports, alongside unrelated
 * string-building and code-to-name helpers. When the callback reports the feature as on, the SDK
 * is initialized and data processing isn't restricted, it reads matching report files from the
 * report directory. It keeps those with both a message and a timestamp, sorts them with
 * ErrorReportComparator and hands up to 1000 of them to InstrumentUtility.sendReports. The code
 * helpers map 1 to 5, or 1 to 2, to ordinals or names, with a different fallback for other codes
 * in each helper.
 */
package util;

import com.facebook.internal.instrument.InstrumentUtility;
import com.facebook.internal.instrument.errorreport.ErrorReportComparator;
import com.facebook.internal.instrument.errorreport.ErrorReportData;
import com.facebook.internal.instrument.errorreport.ErrorReportFileFilter;
import com.facebook.internal.instrument.errorreport.ErrorReportSendCallback;

import com.facebook.internal.Utility;
import com.facebook.internal.FeatureManager;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONArray;

import com.facebook.FacebookSdk;

public final class ErrorReportUploader implements FeatureManager.Callback {

    public static final ErrorReportUploader INSTANCE = new ErrorReportUploader();

    public static String concatWithCapacity(int capacity, String prefix, int value) {
        // capacity only presizes the builder, and longer text still grows it. For example, (8,
        // "id=", 42) gives "id=42".
        return new StringBuilder(capacity).append(prefix).append(value).toString();
    }

    public static String appendAndBuild(StringBuilder builder, String first, String second, String third) {
        // Appends to the caller's builder, which keeps the added text, and returns everything in
        // it, including any text it held before.
        builder.append(first);
        builder.append(second);
        builder.append(third);
        return builder.toString();
    }

    public static StringBuilder newBuilder(String first, String second) {
        // Returns the builder rather than a string so callers can keep appending.
        return new StringBuilder().append(first).append(second);
    }

    public static int pointFormatNumber(int i) {
        // Codes 1 to 4 map to 0 to 3 and 5 maps to -1. Any other code reaches throw null, which
        // throws NullPointerException.
        if (i == 1) {
            return 0;
        }
        if (i == 2) {
            return 1;
        }
        if (i == 3) {
            return 2;
        }
        if (i == 4) {
            return 3;
        }
        if (i != 5) {
            throw null;
        }
        return -1;
    }

    public static String pointFormatName(int i) {
        // Uses the same codes as pointFormatNumber, but an unmatched code returns the string
        // "null" instead of throwing.
        if (i == 1) {
            return "UNKNOWN_FORMAT";
        }
        if (i == 2) {
            return "UNCOMPRESSED";
        }
        if (i == 3) {
            return "COMPRESSED";
        }
        if (i == 4) {
            return "DO_NOT_USE_CRUNCHY_UNCOMPRESSED";
        }
        if (i == 5) {
            return "UNRECOGNIZED";
        }
        return "null";
    }

    public static String outOfQuotaPolicyName(int i) {
        // Only 1 and 2 have names; other codes give the string "null".
        if (i == 1) {
            return "RUN_AS_NON_EXPEDITED_WORK_REQUEST";
        }
        if (i == 2) {
            return "DROP_WORK_REQUEST";
        }
        return "null";
    }

    /**
     * Collects the valid stored error reports, sorts them and sends at most 1000 of them.
     */
    @Override
    public void onCompleted(boolean z) {
        // z is the callback's enabled flag. If it is false, the SDK isn't initialized or data
        // processing is restricted, nothing is read or sent.
        if (z) {
            FacebookSdk sdk = FacebookSdk.INSTANCE;
            if (FacebookSdk.isInitialized()) {
                if (!Utility.isDataProcessingRestricted()) {
                    File reportDir = InstrumentUtility.getReportDir();
                    File[] reportFiles;
                    if (reportDir == null) {
                        // With no report directory the list stays empty, but sendReports is still
                        // called, with an empty array.
                        reportFiles = new File[0];
                    } else {
                        reportFiles = reportDir.listFiles(ErrorReportFileFilter.INSTANCE);
                        // listFiles returns null when the directory can't be listed, and this
                        // check turns that into a NullPointerException whose message is the quoted
                        // lambda text.
                        Intrinsics.checkNotNullExpressionValue(reportFiles,
                                "reportDir.listFiles { dir, name ->\n      name.matches(Regex(String.format(\"^%s[0-9]+.json$\", InstrumentUtility.ERROR_REPORT_PREFIX)))\n    }");
                    }
                    ArrayList reports = new ArrayList();
                    for (File file : reportFiles) {
                        ErrorReportData report = new ErrorReportData(file);
                        // Reports lacking errorMessage or timestamp are left out of the list.
                        if (report.errorMessage != null && report.timestamp != null) {
                            reports.add(report);
                        }
                    }
                    CollectionsKt.sortWith(reports, ErrorReportComparator.INSTANCE);
                    JSONArray reportArray = new JSONArray();
                    // Stops after 1000 entries or at the end of the list, whichever comes first,
                    // so which reports are sent depends on the comparator's order.
                    for (int i = 0; i < reports.size() && i < 1000; i++) {
                        reportArray.put(reports.get(i));
                    }
                    // ErrorReportSendCallback receives the full report list, not only the entries put in the array.
                    InstrumentUtility.sendReports("error_reports", reportArray, new ErrorReportSendCallback(reports));
                }
            }
        }
    }
}

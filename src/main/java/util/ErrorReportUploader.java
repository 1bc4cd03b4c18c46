package util;

import m5.InstrumentUtility;

import g5.i0_2;
import g5.n_2;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONArray;

import q4.a0_2;

public final class ErrorReportUploader implements n_2.a_2 {

    public static final ErrorReportUploader INSTANCE = new ErrorReportUploader();

    public static String concatWithCapacity(int capacity, String prefix, int value) {
        // capacity is only the initial size; longer results still grow the builder.
        return new StringBuilder(capacity).append(prefix).append(value).toString();
    }

    /**
     * Appends to the caller's builder, so the builder still holds the text after this returns.
     */
    public static String appendAndBuild(StringBuilder builder, String first, String second, String third) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        return builder.toString();
    }

    public static StringBuilder newBuilder(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }

    public static int pointFormatNumber(int i) {
        // Maps 1 to 4 onto 0 to 3 and 5 onto -1. Any other value throws NullPointerException.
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
        // Out-of-range values return the string "null", not a null reference.
        return "null";
    }

    public static String outOfQuotaPolicyName(int i) {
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
    public void b(boolean z) {
        if (z) {
            a0_2 sdk = a0_2.a;
            if (a0_2.c()) {
                if (!i0_2.C()) {
                    File reportDir = InstrumentUtility.getReportDir();
                    File[] reportFiles;
                    // Without a report directory the list is empty, and the upload call below
                    // still runs with an empty array.
                    if (reportDir == null) {
                        reportFiles = new File[0];
                    } else {
                        reportFiles = reportDir.listFiles(m5.b_2.a);
                        Intrinsics.checkNotNullExpressionValue(reportFiles,
                                "reportDir.listFiles { dir, name ->\n      name.matches(Regex(String.format(\"^%s[0-9]+.json$\", InstrumentUtility.ERROR_REPORT_PREFIX)))\n    }");
                    }
                    ArrayList reports = new ArrayList();
                    for (File file : reportFiles) {
                        m5.a_2 report = new m5.a_2(file);
                        // Reports lacking b or c are left out of the list.
                        if (report.b != null && report.c != null) {
                            reports.add(report);
                        }
                    }
                    // Sorting happens before the 1000 cap, so this order decides which reports are
                    // sent.
                    CollectionsKt.sortWith(reports, m5.c_2.a);
                    JSONArray reportArray = new JSONArray();
                    for (int i = 0; i < reports.size() && i < 1000; i++) {
                        reportArray.put(reports.get(i));
                    }
                    // m5.d_2 receives the full report list, not only the entries put in the array.
                    InstrumentUtility.sendReports("error_reports", reportArray, new m5.d_2(reports));
                }
            }
        }
    }
}

// Stand-in for the Facebook SDK's error report order (the comparator in
// ErrorReportHandler.sendErrorReports; not served): newest first.
package com.facebook.internal.instrument.errorreport;

import java.util.Comparator;

public final class ErrorReportComparator implements Comparator<ErrorReportData> {
    public static final ErrorReportComparator INSTANCE = new ErrorReportComparator();

    @Override
    public int compare(ErrorReportData first, ErrorReportData second) {
        return Long.compare(second.timestamp, first.timestamp);
    }
}

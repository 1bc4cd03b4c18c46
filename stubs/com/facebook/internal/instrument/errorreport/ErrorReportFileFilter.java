// Stand-in for the Facebook SDK's error report file filter (the file-name filter in
// ErrorReportHandler.listErrorReportFiles; not served): matches error_log_<digits>.json.
package com.facebook.internal.instrument.errorreport;

import com.facebook.internal.instrument.InstrumentUtility;

import java.io.File;
import java.io.FilenameFilter;

public final class ErrorReportFileFilter implements FilenameFilter {
    public static final ErrorReportFileFilter INSTANCE = new ErrorReportFileFilter();

    @Override
    public boolean accept(File dir, String name) {
        return name.matches(String.format("^%s[0-9]+.json$", InstrumentUtility.ERROR_REPORT_PREFIX));
    }
}

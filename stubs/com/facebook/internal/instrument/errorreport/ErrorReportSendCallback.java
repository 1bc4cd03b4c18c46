// Stand-in for the Facebook SDK's error report send callback (the one
// ErrorReportHandler.sendErrorReports hands InstrumentUtility.sendReports; not served): once the
// reports are sent, their files are deleted.
package com.facebook.internal.instrument.errorreport;

import java.util.List;

public final class ErrorReportSendCallback {
    public final List<ErrorReportData> reports;

    public ErrorReportSendCallback(List<ErrorReportData> reports) {
        this.reports = reports;
    }

    public void onSent(boolean success) {
        if (!success) {
            return;
        }
        for (ErrorReportData report : reports) {
            report.file.delete();
        }
    }
}

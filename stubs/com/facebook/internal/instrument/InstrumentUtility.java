// Stand-in for the Facebook SDK's InstrumentUtility (not served): the folder error reports are
// kept in, and sending them. There is no Facebook server here: sending records the batch in
// memory and tells the callback it went through.
package com.facebook.internal.instrument;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

import com.facebook.FacebookSdk;
import com.facebook.internal.instrument.errorreport.ErrorReportSendCallback;

public final class InstrumentUtility {
    public static final String ERROR_REPORT_PREFIX = "error_log_";

    private static final List<String> SENT = new ArrayList<>();

    private InstrumentUtility() {
    }

    /** The report folder under the app's cache, or null before the SDK is initialised. */
    public static File getReportDir() {
        Context context = FacebookSdk.getApplicationContext();
        if (context == null) {
            return null;
        }
        File dir = new File(context.getCacheDir(), "instrument");
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        return dir;
    }

    /** Sends one batch of reports under the given key and tells the callback. */
    public static void sendReports(String key, JSONArray reports, ErrorReportSendCallback callback) {
        synchronized (SENT) {
            SENT.add(key + "=" + reports);
        }
        callback.onSent(true);
    }

    /** The batches sent so far, oldest first. */
    public static List<String> sentBatches() {
        synchronized (SENT) {
            return new ArrayList<>(SENT);
        }
    }
}

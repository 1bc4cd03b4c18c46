// Stand-in for the Facebook SDK's ErrorReportData (not served): one stored error report read from
// its JSON file; errorMessage is the message and timestamp the time, both null when unreadable.
package com.facebook.internal.instrument.errorreport;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

public final class ErrorReportData {
    public final File file;
    public String errorMessage;
    public Long timestamp;

    public ErrorReportData(File file) {
        this.file = file;
        try (FileInputStream in = new FileInputStream(file)) {
            JSONObject json = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            if (json.has("error_message") && json.has("timestamp")) {
                errorMessage = json.getString("error_message");
                timestamp = json.getLong("timestamp");
            }
        } catch (IOException | JSONException e) {
            errorMessage = null;
            timestamp = null;
        }
    }

    @Override
    public String toString() {
        JSONObject json = new JSONObject();
        try {
            json.put("error_message", errorMessage);
            json.put("timestamp", timestamp);
        } catch (JSONException e) {
            return "{}";
        }
        return json.toString();
    }
}

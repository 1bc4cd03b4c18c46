// Stand-in for the Facebook SDK's ErrorReportData (renamed m5.a_2; not served): one stored error
// report read from its JSON file; b is the message and c the time, both null when unreadable.
package m5;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

public final class a_2 {
    public final File file;
    public String b;
    public Long c;

    public a_2(File file) {
        this.file = file;
        try (FileInputStream in = new FileInputStream(file)) {
            JSONObject json = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            if (json.has("error_message") && json.has("timestamp")) {
                b = json.getString("error_message");
                c = json.getLong("timestamp");
            }
        } catch (IOException | JSONException e) {
            b = null;
            c = null;
        }
    }

    @Override
    public String toString() {
        JSONObject json = new JSONObject();
        try {
            json.put("error_message", b);
            json.put("timestamp", c);
        } catch (JSONException e) {
            return "{}";
        }
        return json.toString();
    }
}

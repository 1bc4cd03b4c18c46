// Stand-in for the Facebook SDK's error report file filter (renamed m5.b_2; not served): matches
// error_log_<digits>.json.
package m5;

import java.io.File;
import java.io.FilenameFilter;

public final class b_2 implements FilenameFilter {
    public static final b_2 a = new b_2();

    @Override
    public boolean accept(File dir, String name) {
        return name.matches(String.format("^%s[0-9]+.json$", InstrumentUtility.ERROR_REPORT_PREFIX));
    }
}

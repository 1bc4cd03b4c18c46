// Stand-in for the Facebook SDK's error report send callback (renamed m5.d_2; not served): once
// the reports are sent, their files are deleted.
package m5;

import java.util.List;

public final class d_2 {
    public final List<a_2> reports;

    public d_2(List<a_2> reports) {
        this.reports = reports;
    }

    public void onSent(boolean success) {
        if (!success) {
            return;
        }
        for (a_2 report : reports) {
            report.file.delete();
        }
    }
}

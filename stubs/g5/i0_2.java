// Stand-in for the Facebook SDK's Utility (renamed g5.i0_2; not served): whether the app asked for
// limited data use, which stops the SDK from sending reports.
package g5;

public final class i0_2 {
    private static volatile boolean dataProcessingRestricted;

    private i0_2() {
    }

    public static void setDataProcessingRestricted(boolean restricted) {
        dataProcessingRestricted = restricted;
    }

    public static boolean C() {
        return dataProcessingRestricted;
    }
}

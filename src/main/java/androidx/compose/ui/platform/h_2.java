package androidx.compose.ui.platform;

/** The app's own string helper, kept in the package and under the name its callers use. */
public final class h_2 {
    private h_2() {
    }

    /** Prefix and number, e.g. ("cohost_", 2) gives "cohost_2". */
    public static String a(String prefix, int number) {
        return prefix + number;
    }
}

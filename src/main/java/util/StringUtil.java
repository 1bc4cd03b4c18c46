package util;

/** Server strings: an empty value counts as absent. */
public final class StringUtil {
    private StringUtil() {
    }

    public static String normalize(String s) {
        return s == null || s.isEmpty() ? null : s;
    }
}

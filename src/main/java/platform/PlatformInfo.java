/*
 * Reads java.specification.version once, when the class loads, and turns it into a major number,
 * falling back to 8.
 */
package platform;

/**
 * The running Java platform's major version (8 for "1.8", 17 for "17").
 */
public final class PlatformInfo {
    public static final int majorVersion = parse(System.getProperty("java.specification.version", "1.8"));

    private PlatformInfo() {
    }

    static int parse(String version) {
        // For example, "1.8" drops "1." and gives 8, and "17.0.2" keeps only the digits before the
        // dot and gives 17. Text that starts with no digit gives 8.
        String v = version.startsWith("1.") ? version.substring(2) : version;
        int end = 0;
        while (end < v.length() && Character.isDigit(v.charAt(end))) {
            end++;
        }
        return end == 0 ? 8 : Integer.parseInt(v.substring(0, end));
    }
}

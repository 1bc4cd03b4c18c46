/*
 * Provides static string helpers built on StringBuilder, plus an int-array factory that delegates
 * to IntArrays.
 */
package abx.push;

import androidx.fragment.app.Fragment;

import util.IntArrays;

public final class StringUtils {

    public static final StringUtils INSTANCE = new StringUtils();

    public static String formatWithFragment(String first, Fragment fragment, String second) {
        StringBuilder buf = new StringBuilder(first);
        // append(Object) uses String.valueOf, so a null fragment becomes the text null.
        buf.append(fragment);
        buf.append(second);

        return buf.toString();
    }

    /**
     * Concatenates two strings.
     */
    public static String concat(String v1, String v2) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(v1);
        stringBuilder.append(v2);
        return stringBuilder.toString();
    }

    public static String appendAndReplace(StringBuilder builder, int value, String suffix, String text, String placeholder) {
        builder.append(value);
        builder.append(suffix);
        // Example: value 3, suffix px, text Size: {v} and placeholder {v} return Size: 3px. Any
        // earlier contents of builder also go into the replacement, ahead of the value. text is
        // unchanged when the placeholder is absent.
        return text.replace(placeholder, builder.toString());
    }

    public static int[] createDefaultArray() {
        return IntArrays.create(0xf);
    }
}

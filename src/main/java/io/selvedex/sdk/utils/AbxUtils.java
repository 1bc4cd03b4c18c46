package io.selvedex.sdk.utils;

import android.net.Uri;

/** URL helpers of the analytics SDK copy. */
public final class AbxUtils {

    private AbxUtils() {
    }

    /** The decoded value of query parameter {@code key} in {@code url}, or null if absent. */
    public static String extractParam(String url, String key) {
        if (url == null || key == null) {
            return null;
        }
        try {
            return Uri.parse(url).getQueryParameter(key);
        } catch (UnsupportedOperationException notHierarchical) {
            return null;
        }
    }
}

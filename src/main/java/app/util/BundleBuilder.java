package app.util;

import android.content.Intent;
import android.os.Bundle;

/** Intents that move MainActivity to a tab: the tab goes on the intent, the sub tab in a bundle. */
public final class BundleBuilder {
    private BundleBuilder() {
    }

    /**
     * Adds the flags and the key/value extra to the intent and returns a new bundle, holding the
     * same key/value, for the caller's "arguments" extra (callers usually overwrite the value).
     */
    public static Bundle build(Intent intent, int flags, String key, int value) {
        intent.addFlags(flags);
        intent.putExtra(key, value);
        Bundle arguments = new Bundle();
        arguments.putInt(key, value);
        return arguments;
    }
}

/*
 * Holds a map from ExtensionKey to ExtensionInfo, plus a process-wide instance chosen lazily.
 * getInstance uses double-checked locking on the volatile globalInstance: the fast path reads it
 * once without locking, and only a null value takes the class lock, where EMPTY_REGISTRY is
 * installed.
 */
package app.proto;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ExtensionLookup {
    public static volatile ExtensionLookup globalInstance;
    public final Map<ExtensionKey, ExtensionInfo<?, ?>> extensions;
    public static final ExtensionLookup EMPTY_REGISTRY = new ExtensionLookup(true);
    public static volatile ExtensionLookup cachedInstance;

    public ExtensionLookup() {
        this.extensions = new HashMap<ExtensionKey, ExtensionInfo<?, ?>>();
    }

    /**
     * The flag is not read. Any value gives an instance backed by an immutable empty map, on which
     * put throws UnsupportedOperationException.
     */
    public ExtensionLookup(final boolean empty) {
        this.extensions = Collections.emptyMap();
    }

    public static ExtensionLookup getInstance() {
        ExtensionLookup instance;
        if ((instance = ExtensionLookup.globalInstance) == null) {
            synchronized (ExtensionLookup.class) {
                if (ExtensionLookup.globalInstance == null) {
                    ExtensionLookup.globalInstance = ExtensionLookup.EMPTY_REGISTRY;
                }
                instance = ExtensionLookup.globalInstance;
            }
        }
        return instance;
    }
}

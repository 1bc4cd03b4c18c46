package io.selvedex.sdk.registry.storage;

/** Key-value storage behind the DataRegistry. */
public interface PrefStore {
    void putString2(String key, String value);

    String getString(String key);

    void clear2();
}

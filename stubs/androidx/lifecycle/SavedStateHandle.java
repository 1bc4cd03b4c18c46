// Stand-in for androidx.lifecycle.SavedStateHandle (lifecycle-viewmodel-savedstate AAR, not
// served): a key-value state handed to a view model, seeded from the default arguments.
package androidx.lifecycle;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/**
 * A plain map; set stores values of any type, unlike androidx, which rejects types a Bundle can't
 * hold.
 */
public final class SavedStateHandle {
    private final Map<String, Object> values = new HashMap<>();

    public SavedStateHandle() {
    }

    public SavedStateHandle(Map<String, Object> initial) {
        values.putAll(initial);
    }

    static SavedStateHandle fromBundle(Bundle bundle) {
        SavedStateHandle handle = new SavedStateHandle();
        if (bundle != null) {
            for (String key : bundle.keySet()) {
                handle.values.put(key, bundle.get(key));
            }
        }
        return handle;
    }

    public boolean contains(String key) {
        return values.containsKey(key);
    }

    @SuppressWarnings("unchecked")
    public <T> T get(String key) {
        return (T) values.get(key);
    }

    public <T> void set(String key, T value) {
        values.put(key, value);
    }
}

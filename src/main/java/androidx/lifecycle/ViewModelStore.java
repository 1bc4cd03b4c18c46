/*
 * Holds ViewModels by string key; clear calls each one's clear before emptying the map.
 */
package androidx.lifecycle;

import java.util.HashMap;

public final class ViewModelStore {

    public final HashMap<String, ViewModel> mMap = new HashMap<>();

    public final void clear() {
        for (ViewModel value : this.mMap.values()) {
            value.clear();
        }
        this.mMap.clear();
    }
}

package androidx.lifecycle;

import java.util.HashMap;

public final class e0_2 {

    public final HashMap<String, ViewModel> a = new HashMap<>();

    /**
     * Each value is cleared before the map is emptied, so none is dropped uncleared.
     */
    public final void a() {
        for (ViewModel value : this.a.values()) {
            value.clear();
        }
        this.a.clear();
    }
}

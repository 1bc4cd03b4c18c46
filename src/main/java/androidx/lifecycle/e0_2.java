package androidx.lifecycle;

import java.util.HashMap;

public final class e0_2 {

    public final HashMap<String, c0_2> a = new HashMap<>();

    /**
     * Each value is cleared before the map is emptied, so none is dropped uncleared.
     */
    public final void a() {
        for (c0_2 value : this.a.values()) {
            value.clear();
        }
        this.a.clear();
    }
}

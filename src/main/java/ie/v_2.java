package ie;

import b8.c0_2;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public final class v_2 extends r4.s_2 {
    /**
     * Returns a new LinkedHashSet that starts with the receiver's elements in their iteration
     * order; the receiver itself is left unchanged.
     */
    public static final Set r(Set set, Iterable iterable) {
        Integer num;
        h4.f_2.j(set, "<this>");
        num = Integer.valueOf(((Collection) iterable).size());
        int capacity;
        if (num != null) {
            int intValue = num.intValue();
            // Expected size is the sum of both sizes, e.g. 3 + 4 = 7.
            capacity = set.size() + intValue;
        } else {
            capacity = set.size() * 2;
        }
        LinkedHashSet linkedHashSet = new LinkedHashSet(c0_2.n(capacity));
        linkedHashSet.addAll(set);
        k_2.E(linkedHashSet, iterable);
        return linkedHashSet;
    }
}

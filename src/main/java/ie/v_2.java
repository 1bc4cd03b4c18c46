/*
 * Returns a new LinkedHashSet holding the elements of set and then those of iterable, in that
 * order, with duplicates dropped. set itself is only read and is not changed.
 */
package ie;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public final class v_2 {
    public static final Set r(Set set, Iterable iterable) {
        Integer num;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(set, "<this>");
        // Sizing hint: the set size plus the collection size, or twice the set size when iterable
        // is not a collection. For example, 3 plus a 4-item list gives 7 for mapCapacity.
        num = iterable instanceof Collection ? Integer.valueOf(((Collection) iterable).size()) : null;
        int capacity;
        if (num != null) {
            int intValue = num.intValue();
            capacity = set.size() + intValue;
        } else {
            capacity = set.size() * 2;
        }
        LinkedHashSet linkedHashSet = new LinkedHashSet(kotlin.collections.MapsKt.mapCapacity(capacity));
        linkedHashSet.addAll(set);
        kotlin.collections.CollectionsKt.addAll(linkedHashSet, iterable);
        return linkedHashSet;
    }
}

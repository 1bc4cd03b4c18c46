package app.util2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import java.util.Collections;

public final class ListUtils {

    /**
     * Copies the collection's items in iteration order and returns the copy as a read-only list.
     */
    public static final List copyList(Iterable i) {
        ArrayList r = new ArrayList<>();
        for (Iterator iterator = i.iterator(); iterator.hasNext();) {
            Object x = iterator.next();
            r.add(x);
        }
        return Collections.unmodifiableList(r);
    }
}

package app.util2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.collections.ReadOnlyLists;

public final class ListUtils extends BaseUtils {

    /**
     * Copies the collection's items in iteration order and returns the copy passed through
     * ReadOnlyLists.from.
     */
    public static final List copyList(ItemCollection i) {
        ArrayList r = new ArrayList<>();
        for (Iterator iterator = i.iterator(); iterator.hasNext();) {
            Object x = iterator.next();
            r.add(x);
        }
        return ReadOnlyLists.from(r);
    }
}

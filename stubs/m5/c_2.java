// Stand-in for the Facebook SDK's error report order (renamed m5.c_2; not served): newest first.
package m5;

import java.util.Comparator;

public final class c_2 implements Comparator<a_2> {
    public static final c_2 a = new c_2();

    @Override
    public int compare(a_2 first, a_2 second) {
        return Long.compare(second.c, first.c);
    }
}

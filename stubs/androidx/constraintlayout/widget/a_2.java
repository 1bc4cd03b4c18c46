// Stand-in for ConstraintLayout's ConstraintHelper (renamed androidx.constraintlayout.widget.a_2;
// AAR not served): a hidden view that refers to other views of its ConstraintLayout by id. a holds
// the ids, b how many are used, g the resolved views; i reads constraint_referenced_ids.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public abstract class a_2 extends View {
    public int[] a = new int[32];
    public int b;
    public View[] g;

    public a_2(Context context) {
        super(context);
        i(null);
    }

    public a_2(Context context, AttributeSet attrs) {
        super(context, attrs);
        i(attrs);
    }

    /** Reads the referenced ids ("@id/a,@id/b" or "a,b") from the attributes. */
    public void i(AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        String ids = null;
        for (int n = 0; n < attrs.getAttributeCount(); n++) {
            if ("constraint_referenced_ids".equals(attrs.getAttributeName(n))) {
                ids = attrs.getAttributeValue(n);
            }
        }
        if (ids == null || getContext() == null) {
            return;
        }
        b = 0;
        for (String part : ids.split(",")) {
            String name = part.trim();
            int slash = name.indexOf('/');
            if (slash >= 0) {
                name = name.substring(slash + 1);
            }
            int id = getResources().getIdentifier(name, "id", getContext().getPackageName());
            if (id != 0) {
                if (b == a.length) {
                    a = java.util.Arrays.copyOf(a, b * 2);
                }
                a[b++] = id;
            }
        }
    }
}

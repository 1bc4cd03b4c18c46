// Stand-in for ConstraintLayout's ConstraintHelper (AAR not served): a hidden view that refers to
// other views of its ConstraintLayout by id. mIds holds the ids, mCount how many are used, mViews
// the resolved views; init reads constraint_referenced_ids.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public abstract class ConstraintHelper extends View {
    public int[] mIds = new int[32];
    public int mCount;
    public View[] mViews;

    public ConstraintHelper(Context context) {
        super(context);
        init(null);
    }

    public ConstraintHelper(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    /** Reads the referenced ids ("@id/a,@id/b" or "a,b") from the attributes. */
    public void init(AttributeSet attrs) {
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
        mCount = 0;
        for (String part : ids.split(",")) {
            String name = part.trim();
            int slash = name.indexOf('/');
            if (slash >= 0) {
                name = name.substring(slash + 1);
            }
            int id = getResources().getIdentifier(name, "id", getContext().getPackageName());
            if (id != 0) {
                if (mCount == mIds.length) {
                    mIds = java.util.Arrays.copyOf(mIds, mCount * 2);
                }
                mIds[mCount++] = id;
            }
        }
    }
}

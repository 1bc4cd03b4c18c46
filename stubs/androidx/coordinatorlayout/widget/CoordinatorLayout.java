// Stand-in for androidx.coordinatorlayout.widget.CoordinatorLayout (AndroidX): children stacked
// top to bottom in a vertical LinearLayout (app bar first, then the scrolling content).
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class CoordinatorLayout extends LinearLayout {
    public CoordinatorLayout(Context context) {
        this(context, null);
    }

    public CoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}

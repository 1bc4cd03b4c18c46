// Stand-in for androidx.appcompat.widget.Toolbar (AndroidX AppCompat): a bar holding its child
// views (title text and buttons), laid out in a row.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class Toolbar extends LinearLayout {
    public Toolbar(Context context) {
        super(context);
    }

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

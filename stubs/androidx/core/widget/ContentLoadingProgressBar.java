// Stand-in for androidx.core.widget.ContentLoadingProgressBar (AndroidX Core): a platform ProgressBar.
package androidx.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Has no show or hide delays here, unlike AndroidX's minimum delay and minimum display time.
 */
public class ContentLoadingProgressBar extends ProgressBar {
    public ContentLoadingProgressBar(Context context) {
        super(context);
    }

    public ContentLoadingProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }
}

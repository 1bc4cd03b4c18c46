// Stand-in for com.google.android.material.tabs.TabLayout (Material Components): a horizontally
// scrolling strip that holds the tab views laid out in its layout file.
package com.google.android.material.tabs;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

public class TabLayout extends HorizontalScrollView {
    public TabLayout(Context context) {
        super(context);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** One tab of a TabLayout. */
    public static class Tab {
    }
}

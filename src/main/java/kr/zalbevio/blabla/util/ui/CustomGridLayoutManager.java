package kr.zalbevio.blabla.util.ui;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/** The app's grid layout with the given number of columns. */
public class CustomGridLayoutManager extends GridLayoutManager {
    public CustomGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }
}

package kr.zalbevio.blabla.util.ui;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/** The vertical grid layout the app's card lists share, spanCount cards to a row. */
public class CustomGridLayoutManager extends GridLayoutManager {

    public CustomGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }
}

/*
 * Adds nothing to LinearLayoutManager; its one-argument constructor gives a vertical, non-reversed
 * layout.
 */
package kr.zalbevio.blabla.util.ui;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/** The app's vertical list layout. */
public class LinearLayoutManagerWrapper extends LinearLayoutManager {
    public LinearLayoutManagerWrapper(Context context) {
        super(context);
    }
}

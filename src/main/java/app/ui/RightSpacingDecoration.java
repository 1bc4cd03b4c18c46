/*
 * Gives every RecyclerView item the same gap on its right side only, leaving the other offsets
 * untouched.
 */
package app.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

final public class RightSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int offset;

    public RightSpacingDecoration(int offset) {
        this.offset = offset;
    }

    final public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.right = offset;
    }
}

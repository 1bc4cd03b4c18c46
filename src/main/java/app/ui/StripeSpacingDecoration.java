/*
 * Gives every RecyclerView item the same right gap and adds a top gap only at odd adapter
 * positions. Items 1, 3 and 5 therefore sit lower than items 0, 2 and 4.
 */
package app.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

final public class StripeSpacingDecoration extends RecyclerView.ItemDecoration {
    public int topOffset;
    public int rightOffset;

    public StripeSpacingDecoration(int topOffset, int rightOffset) {
        this.topOffset = topOffset;
        this.rightOffset = rightOffset;
    }

    final public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view); // item position
        outRect.bottom = 0;
        outRect.right = rightOffset;
        if(position % 2 != 0) outRect.top = topOffset;
    }
}

package app.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Grid offsets where the first row follows the spacing rules and later rows take topSpacing
 * instead.
 */
final public class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    public int spacing;
    public int topSpacing;
    public int spanCount;
    public boolean includeEdge;

    public GridSpacingDecoration(int spanCount, int spacing, int topSpacing) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.topSpacing = topSpacing;
        this.includeEdge = false;
    }

    final public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view); // item position
        // An item no longer in the adapter has position -1, and Java's % then gives column -1.
        int column = position % spanCount; // item column

        if (includeEdge) {
            outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
            outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)

            if (position < spanCount) { // top edge
                outRect.top = spacing;
            }
            outRect.bottom = spacing; // item bottom
        } else {
            // With spanCount 3 and spacing 30, the columns get left/right 0/20, 10/10 and 20/0.
            // Every inner gap is 30 and the outer edges are 0.
            outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
            outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f /    spanCount) * spacing)
            if (position >= spanCount) {
                outRect.top = spacing; // item top
            }
        }

        // rows after the first use the separate top spacing and no bottom spacing
        outRect.bottom = 0;
        // This runs after either branch and overrides their top values. The bottom was already
        // cleared just above, which drops the includeEdge bottom spacing.
        if (position >= spanCount) {
            outRect.top = topSpacing;
        }
    }
}

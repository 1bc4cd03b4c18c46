// Stand-in for androidx.recyclerview.widget.PagerSnapHelper (AndroidX RecyclerView): when a
// scroll stops, brings the item nearest the centre to the centre, one page at a time.
package androidx.recyclerview.widget;

import android.view.View;

/**
 * Snaps only when the scroll state turns idle, jumping at once with scrollBy and measuring the
 * centre without padding; the library's PagerSnapHelper also handles flings, one page per fling,
 * and animates with a smooth scroller.
 */
public class PagerSnapHelper {
    private RecyclerView mRecyclerView;
    private final RecyclerView.OnScrollListener mListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                snap();
            }
        }
    };

    public void attachToRecyclerView(RecyclerView recyclerView) {
        if (mRecyclerView == recyclerView) {
            return;
        }
        if (mRecyclerView != null) {
            mRecyclerView.removeOnScrollListener(mListener);
        }
        mRecyclerView = recyclerView;
        if (recyclerView != null) {
            recyclerView.addOnScrollListener(mListener);
        }
    }

    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        RecyclerView rv = layoutManager.mRecyclerView;
        if (rv == null || rv.getChildCount() == 0) {
            return null;
        }
        boolean vertical = layoutManager.orientation() == RecyclerView.VERTICAL;
        int center = vertical ? rv.getHeight() / 2 : rv.getWidth() / 2;
        View best = null;
        int bestDistance = Integer.MAX_VALUE;
        for (int i = 0; i < rv.getChildCount(); i++) {
            View child = rv.getChildAt(i);
            int childCenter = vertical ? (child.getTop() + child.getBottom()) / 2 : (child.getLeft() + child.getRight()) / 2;
            int distance = Math.abs(childCenter - center);
            if (distance < bestDistance) {
                bestDistance = distance;
                best = child;
            }
        }
        return best;
    }

    private void snap() {
        if (mRecyclerView == null || mRecyclerView.getLayoutManager() == null) {
            return;
        }
        RecyclerView.LayoutManager lm = mRecyclerView.getLayoutManager();
        View view = findSnapView(lm);
        if (view == null) {
            return;
        }
        boolean vertical = lm.orientation() == RecyclerView.VERTICAL;
        int delta = vertical ? (view.getTop() + view.getBottom() - mRecyclerView.getHeight()) / 2
                : (view.getLeft() + view.getRight() - mRecyclerView.getWidth()) / 2;
        if (delta != 0) {
            mRecyclerView.scrollBy(vertical ? 0 : delta, vertical ? delta : 0);
        }
    }
}

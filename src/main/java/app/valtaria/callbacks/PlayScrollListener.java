/*
 * Tracks whether the play screen's chat list is scrolled away from the bottom. It compares the
 * offset plus the visible extent with the scroll range, sets the activity's isScrolledUp flag, and
 * hides the scroll-to-bottom button when the list reaches the bottom.
 */
package app.valtaria.callbacks;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kr.zalbevio.blabla.ui.valtaria.ValtaRiaPlayActivity;

public final class PlayScrollListener extends RecyclerView.OnScrollListener {
    
    public final ValtaRiaPlayActivity activity;
    /**
     * Pixels above the bottom before isScrolledUp is set; inside this band the flag is left
     * unchanged.
     */
    public final int threshold;

    public PlayScrollListener(final ValtaRiaPlayActivity activity, final int threshold) {
        super();
        this.activity = activity;
        this.threshold = threshold;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        final int scrollYOffset = recyclerView.computeVerticalScrollOffset();
        final int extent = recyclerView.computeVerticalScrollExtent();
        final int range = recyclerView.computeVerticalScrollRange();

        // Example: offset 400 plus extent 600 is 1000, and with range 1300 and threshold 100, 1000
        // < 1200 sets isScrolledUp to true.
        int percentage = (scrollYOffset + extent);
        if (percentage == range) {
            activity.isScrolledUp = false;
            activity.binding.btnScrollToBottom.setVisibility(View.GONE);
        } else if (percentage < range - threshold) {
            activity.isScrolledUp = true;
        }
    }
}

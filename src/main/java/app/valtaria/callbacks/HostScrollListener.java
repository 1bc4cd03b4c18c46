/*
 * Tracks whether the host's chat list has been scrolled away from the bottom. It compares the
 * scroll offset plus the visible extent with the full scroll range, then sets the host's
 * hasPendingAction flag and hides the scroll-to-bottom button when the bottom is reached.
 */
package app.valtaria.callbacks;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kr.zalbevio.blabla.ui.valtaria.ValtariaHostActivity;

public final class HostScrollListener extends RecyclerView.OnScrollListener {
    
    public final ValtariaHostActivity hostActivity;
    /**
     * Distance in pixels above the bottom before the flag is set; inside this band the flag keeps
     * its last value.
     */
    public final int threshold;

    public HostScrollListener(final ValtariaHostActivity hostActivity, final int threshold) {
        super();
        this.hostActivity = hostActivity;
        this.threshold = threshold;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        final int scrollYOffset = recyclerView.computeVerticalScrollOffset();
        final int extent = recyclerView.computeVerticalScrollExtent();
        final int range = recyclerView.computeVerticalScrollRange();

        // Example: offset 900 plus extent 100 is 1000, equal to range 1000, so the list is at the
        // bottom; with range 1200 and threshold 50, 1000 < 1150 sets the flag.
        int percentage = (scrollYOffset + extent);
        if (percentage == range) {
            this.hostActivity.hasPendingAction = false;
            this.hostActivity.binding.btnScrollToBottom.setVisibility(View.GONE);
        } else if (percentage < range - this.threshold) {
            this.hostActivity.hasPendingAction = true;
        }
    }
}

package party;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kr.zalbevio.blabla.ui.seltano.SeltaNoPlayActivity;

/**
 * Follows the party viewer's chat list: at the very bottom it clears isScrolledUp and hides the
 * scroll-down button; more than threshold pixels above the bottom it sets isScrolledUp, so new
 * rows no longer pull the list down.
 */
public final class ChatScrollListener extends RecyclerView.OnScrollListener {
    public final SeltaNoPlayActivity activity;
    public final int threshold;

    public ChatScrollListener(SeltaNoPlayActivity activity, int threshold) {
        this.activity = activity;
        this.threshold = threshold;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        int offset = recyclerView.computeVerticalScrollOffset();
        int extent = recyclerView.computeVerticalScrollExtent();
        int range = recyclerView.computeVerticalScrollRange();
        if (offset + extent == range) {
            activity.isScrolledUp = false;
            activity.binding.btnScrollBottom.setVisibility(View.GONE);
            return;
        }
        if (offset + extent < range - threshold) {
            activity.isScrolledUp = true;
        }
    }
}

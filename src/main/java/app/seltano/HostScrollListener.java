/*
 * Tracks whether the host's chat list has been scrolled away from its bottom, using the list's
 * scroll offset, extent and range. At the exact bottom it clears isJoinPending and hides the
 * bottom button. When the list is more than threshold units above the bottom, it sets
 * isJoinPending.
 */
package app.seltano;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kr.zalbevio.blabla.ui.seltano.SeltaNoHostActivity;

public final class HostScrollListener extends RecyclerView.OnScrollListener {
    public final SeltaNoHostActivity activity;
    public final int threshold;

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int awayFromBottom = 0;
        super.onScrolled(recyclerView, dx, dy);
        int computeVerticalScrollOffset = recyclerView.computeVerticalScrollOffset();
        int computeVerticalScrollExtent = recyclerView.computeVerticalScrollExtent();
        int computeVerticalScrollRange = recyclerView.computeVerticalScrollRange();
        if (computeVerticalScrollOffset + computeVerticalScrollExtent == computeVerticalScrollRange) {
            SeltaNoHostActivity hostActivity = this.activity;
            hostActivity.isJoinPending = false;
            hostActivity.binding.btnScrollBottom.setVisibility(View.GONE);
            return;
        }
        // Between the two cases the flag keeps its old value. Example: with range 1000, extent 400
        // and threshold 100, offset 550 gives 950, which is not below 900, so nothing changes;
        // offset 400 gives 800, which sets the flag.
        if (computeVerticalScrollOffset + computeVerticalScrollExtent < computeVerticalScrollRange - this.threshold) {
            awayFromBottom = 1;
        }
        if (awayFromBottom != 0) {
            this.activity.isJoinPending = true;
        }
    }

    public HostScrollListener(SeltaNoHostActivity hostActivity, int threshold) {
        this.activity = hostActivity;
        this.threshold = threshold;
    }
}

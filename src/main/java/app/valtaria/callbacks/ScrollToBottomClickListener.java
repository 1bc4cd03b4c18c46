/*
 * Jumps the host chat list to its last item and hides the scroll-to-bottom button right away.
 */
package app.valtaria.callbacks;

import android.view.View;

import kr.zalbevio.blabla.ui.valtaria.ValtariaHostActivity;

public final class ScrollToBottomClickListener implements View.OnClickListener {
    
    public final ValtariaHostActivity activity;

    public ScrollToBottomClickListener(final ValtariaHostActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        activity.binding.rvChat.scrollToPosition(activity.chatAdapter.getItemCount() - 1);
        // Hidden at once here; HostScrollListener also hides it when the list reaches the bottom.
        activity.binding.btnScrollToBottom.setVisibility(View.GONE);
    }
}

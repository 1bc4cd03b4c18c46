/*
 * Adapts the host screen's layout to the soft keyboard height reported by the delegate, then keeps
 * the chat list at its newest row.
 */
package app.valtaria.callbacks;

import android.view.View;

import io.galvezo.GalvezoKeyboardHeightDelegate;

import kr.zalbevio.blabla.ui.valtaria.ValtariaHostActivity;

import logging.Logger2;

public final class KeyboardHeightListener implements GalvezoKeyboardHeightDelegate {
    public final ValtariaHostActivity activity;

    public KeyboardHeightListener(ValtariaHostActivity activity) {
        this.activity = activity;
    }

    @Override // io.galvezo.GalvezoKeyboardHeightDelegate
    public final void onHeightChanged(int i) {
        Logger2.log();
        // Translation is the negative height, so a 600-pixel keyboard lifts the video and bottom
        // bar by 600 pixels, and a height of 0 puts them back.
        activity.binding.videoView.setTranslationY(-i);
        activity.binding.bottomLayout.setTranslationY(-i);
        // A height of 0 means the keyboard is closed: the toolbar and info views return, the
        // keyboard layout hides and input focus is dropped.
        if (i == 0) {
            activity.binding.toolbarLayout.setVisibility(View.VISIBLE);
            activity.binding.keyboardLayout.setVisibility(View.GONE);
            activity.binding.infoLayout.setVisibility(View.VISIBLE);
            activity.binding.inputField.clearFocus();
            if (activity.blaDetail != null && activity.blaDetail.isNoticeVisible()) {
                activity.binding.noticeView.setVisibility(View.VISIBLE);
            }
            if (activity.blaDetail != null && !activity.blaDetail.isVideo()) {
                // -1 is MATCH_PARENT, undoing the half-screen height set while the keyboard is
                // open; details marked as video keep their current height.
                activity.binding.videoView.getLayoutParams().height = -1;
            }
        } else {
            activity.binding.toolbarLayout.setVisibility(View.GONE);
            activity.binding.noticeView.setVisibility(View.GONE);
            activity.binding.freezeNoticeView.setVisibility(View.GONE);
            // half of the screen height while the keyboard is shown
            activity.binding.videoView.getLayoutParams().height = util.ScreenSize.inPixels(activity.self)[1] / 2;
        }
        // Scrolling is skipped while the adapter is null.
        if (activity.chatAdapter != null) {
            activity.binding.chatRecycler.scrollToPosition(activity.chatAdapter.getItemCount() - 1);
        }
    }
}

/*
 * Action of the single button in VideoCheckDialog: it calls the dialog's ConfirmListener, if one
 * is set, and then dismisses, so the listener runs while the dialog is still showing.
 */
package app.dialog;

import android.view.View;

public final class VideoCheckCloseListener implements View.OnClickListener {
        @Override
        public final void onClick(View v) {
            if (owner.listener != null) {
                owner.listener.onConfirm();
            }
            owner.dismiss();
        }

    public final VideoCheckDialog owner;

    public VideoCheckCloseListener(final VideoCheckDialog owner) {
        this.owner = owner;
    }
}

/*
 * On any click, dismisses the VoteEndDetailDialog passed to the constructor; it keeps no other
 * state.
 */
package app.vote;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final VoteEndDetailDialog dialog;

    public DismissClickListener(VoteEndDetailDialog dialog) {
        this.dialog = dialog;
    }
    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}

/*
 * Dismisses the VoteEndDetailDialog given to the constructor whenever the clicked view is tapped.
 */
package app.vote;

import android.view.View;

public final class CloseClickListener implements View.OnClickListener {
    public final VoteEndDetailDialog dialog;

    public CloseClickListener(VoteEndDetailDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}

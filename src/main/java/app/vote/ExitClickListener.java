/*
 * Dismisses the vote detail dialog on any click, with no confirmation and no request.
 */
package app.vote;

import android.view.View;

/** Closes the vote detail. */
public final class ExitClickListener implements View.OnClickListener {

    public final VoteDetailDialog dialog;

    public ExitClickListener(VoteDetailDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}

/*
 * On click, opens a VoteEndListDialog on the VoteCreateDialog's context, with a HelpDialogListener
 * linked back through this listener to that dialog.
 */
package app.vote;

import android.view.View;

public final class ShowHelpClickListener implements View.OnClickListener {
    public final VoteCreateDialog outer;

    public ShowHelpClickListener(VoteCreateDialog outer) {
        this.outer = outer;
    }
    @Override
    public final void onClick(View v) {
        VoteEndListDialog dialog = new VoteEndListDialog(outer.context);
        dialog.listener = new HelpDialogListener(this);
        dialog.show();
    }
}

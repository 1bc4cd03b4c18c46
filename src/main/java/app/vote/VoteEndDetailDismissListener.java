/*
 * Click handler that dismisses the VoteEndListDialog it holds; that dialog attaches it to its
 * header image view.
 */
package app.vote;

import android.view.View;

public final class VoteEndDetailDismissListener implements View.OnClickListener {

    public final VoteEndListDialog dialog;

    public VoteEndDetailDismissListener(VoteEndListDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}

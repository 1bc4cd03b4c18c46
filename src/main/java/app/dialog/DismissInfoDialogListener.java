/*
 * Click listener that dismisses the LikeUserListDialog it holds; it keeps no other state.
 */
package app.dialog;

import android.view.View;

public final class DismissInfoDialogListener implements View.OnClickListener {
    public final LikeUserListDialog owner;

    public DismissInfoDialogListener(LikeUserListDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        this.owner.dismiss();
    }
}

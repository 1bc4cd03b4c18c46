/*
 * Ties a view click to closing one ChatUserListDialog, fixed at construction; nothing is reported
 * back to callers.
 */
package app.dialog;

import android.view.View;

/**
 * Only dismisses the owning ChatUserListDialog.
 */
public final class DismissListener implements View.OnClickListener {
    public final ChatUserListDialog owner;

    public DismissListener(final ChatUserListDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        owner.dismiss();
    }
}

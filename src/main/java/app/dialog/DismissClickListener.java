/*
 * Ties a view click to closing one PartySettingDialog, fixed at construction; no listener is told
 * and no result is passed on.
 */
package app.dialog;

import android.view.View;

/**
 * Only dismisses the owning PartySettingDialog.
 */
public final class DismissClickListener implements View.OnClickListener {
        @Override
        public final void onClick(View v) {
            owner.dismiss();
        }

    public final PartySettingDialog owner;

    public DismissClickListener(final PartySettingDialog owner) {
        this.owner = owner;
    }
}

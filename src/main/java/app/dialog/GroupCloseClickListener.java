/*
 * Click handler that closes the SponsorListDialog passed to its constructor, whatever view was
 * clicked.
 */
package app.dialog;

import android.view.View;

public final class GroupCloseClickListener implements View.OnClickListener {
    public final SponsorListDialog dialog;

    public GroupCloseClickListener(SponsorListDialog sponsorListDialog) {
        this.dialog = sponsorListDialog;
    }

    @Override
    public final void onClick(View view) {
            this.dialog.dismiss();
    }
}

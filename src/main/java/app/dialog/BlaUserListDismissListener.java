/*
 * Closes the BlaUserListDialog it was created with whenever the view it is attached to is clicked.
 */
package app.dialog;

import android.view.View;

public final class BlaUserListDismissListener implements View.OnClickListener {

    public final BlaUserListDialog dialog;
    public BlaUserListDismissListener(BlaUserListDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}

/*
 * Click listener that dismisses the JoinUserListDialog it was built with, whichever view it is
 * attached to.
 */
package app.dialog;

import android.view.View;

public final class JoinUserListDismissClickListener implements View.OnClickListener {
    public final JoinUserListDialog dialog;

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }

    public JoinUserListDismissClickListener(JoinUserListDialog dialog) {
        this.dialog = dialog;
    }
}

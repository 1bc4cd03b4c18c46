/*
 * Click listener that closes its UsersDialog when clicked, whichever view it is attached to.
 */
package app.dialog;

import android.view.View;

public final class DismissUsersClickListener implements View.OnClickListener {
    public final UsersDialog dialog;

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }

    public DismissUsersClickListener(UsersDialog dialog) {
        this.dialog = dialog;
    }
}

/*
 * Click listener that dismisses the ManagerPickDialog passed to its constructor, whichever view
 * triggers it.
 */
package app.dialog;

import android.view.View;

public final class ManagerPickDismissClickListener implements View.OnClickListener {
    public final ManagerPickDialog dialog;

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }

    public ManagerPickDismissClickListener(ManagerPickDialog dialog) {
        this.dialog = dialog;
    }
}

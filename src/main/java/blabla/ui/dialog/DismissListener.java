/*
 * Click handler that dismisses the HostContentsDialog passed to its constructor;
 * HostContentsDialog attaches it to the close button, btnClose.
 */
package blabla.ui.dialog;

import android.view.View;

public final class DismissListener implements View.OnClickListener {
    public final HostContentsDialog dialog;

    public DismissListener(HostContentsDialog hostContentsDialog) {
        this.dialog = hostContentsDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}

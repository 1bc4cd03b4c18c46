/*
 * Click handler that dismisses the CancelSubscriptionDialog it holds. The dialog attaches it to
 * its left button.
 */
package ui.subscription;

import android.view.View;

public final class CancelCloseListener implements View.OnClickListener {

    public final CancelSubscriptionDialog dialog;

    public CancelCloseListener(CancelSubscriptionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}

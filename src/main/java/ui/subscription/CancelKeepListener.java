/*
 * Click handler that dismisses its CancelSubscriptionDialog without sending a request. It is
 * attached to the dialog's icon image.
 */
package ui.subscription;

import android.view.View;

public final class CancelKeepListener implements View.OnClickListener {

    public final CancelSubscriptionDialog dialog;

    public CancelKeepListener(CancelSubscriptionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}

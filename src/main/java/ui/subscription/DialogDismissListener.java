/*
 * Click handler that dismisses its SubscriptionDialog. The dialog attaches it to its close image.
 */
package ui.subscription;

import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {

    public final SubscriptionDialog dialog;

    public DialogDismissListener(SubscriptionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}

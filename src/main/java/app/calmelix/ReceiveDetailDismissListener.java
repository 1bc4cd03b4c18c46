/*
 * Dismisses the received-detail dialog on click; onCreate binds it to dismissButton.
 */
package app.calmelix;

import android.view.View;

public final class ReceiveDetailDismissListener implements View.OnClickListener {

    public final CalmeLixReceiveDetailDialog dialog;

    public ReceiveDetailDismissListener(CalmeLixReceiveDetailDialog d) {
        dialog = d;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}

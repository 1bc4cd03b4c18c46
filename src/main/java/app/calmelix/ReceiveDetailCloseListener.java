/*
 * Dismisses the received-detail dialog on click; onCreate binds it to closeButton.
 */
package app.calmelix;

import android.view.View;

public final class ReceiveDetailCloseListener implements View.OnClickListener {

    public final CalmeLixReceiveDetailDialog dialog;

    public ReceiveDetailCloseListener(CalmeLixReceiveDetailDialog d) {
        dialog = d;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}

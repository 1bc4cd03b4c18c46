/*
 * Dismisses the sent-detail dialog it holds on any click and keeps no other state.
 */
package app.calmelix;

import android.view.View;

public final class SendDetailDismissListener implements View.OnClickListener {

    public final CalmeLixDetailDialog dialog;

    public SendDetailDismissListener(CalmeLixDetailDialog d) {
        dialog = d;
    }


    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}

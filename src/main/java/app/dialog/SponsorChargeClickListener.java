/*
 * Opens GlobalChargeActivity from the sponsor dialog's context and leaves the dialog open behind
 * it.
 */
package app.dialog;

import android.content.Intent;
import android.view.View;

import kr.zalbevio.blabla.ui.GlobalChargeActivity;

public final class SponsorChargeClickListener implements View.OnClickListener {

    public final SponsorDialog dialog;

    public SponsorChargeClickListener(SponsorDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.context.startActivity(new Intent(dialog.context, GlobalChargeActivity.class));
    }
}

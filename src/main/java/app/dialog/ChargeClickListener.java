/*
 * Opens the charge screen from the owning sponsor dialog's context each time the view it is set on
 * is clicked.
 */
package app.dialog;

import android.content.Intent;
import android.view.View;

import kr.zalbevio.blabla.ui.GlobalChargeActivity;

public final class ChargeClickListener implements View.OnClickListener {

    public final SponsorDialog2 owner;

    public ChargeClickListener(SponsorDialog2 owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        owner.context.startActivity(new Intent(owner.context, GlobalChargeActivity.class));
    }
}

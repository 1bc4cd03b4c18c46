/*
 * Opens GlobalChargeActivity from the champagne dialog's context without dismissing the dialog.
 * The dialog's chargeReceiver later refetches the balance when a charge-success broadcast arrives.
 */
package app.dialog;

import android.content.Intent;
import android.view.View;

import kr.zalbevio.blabla.ui.GlobalChargeActivity;

public final class ChampagneChargeClickListener implements View.OnClickListener {

    public final ChampagneSendDialog dialog;

    public ChampagneChargeClickListener(ChampagneSendDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.context.startActivity(new Intent(dialog.context, GlobalChargeActivity.class));
    }
}

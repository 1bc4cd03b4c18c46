/*
 * On click, opens GlobalChargeActivity from the SubscriptionDialog's context. The dialog stays
 * open and refreshes its user when it receives the charge-success broadcast.
 */
package ui.subscription;

import android.content.Intent;
import android.view.View;

import kr.zalbevio.blabla.ui.GlobalChargeActivity;

public final class ChargeButtonListener implements View.OnClickListener {

    public final SubscriptionDialog dialog;

    public ChargeButtonListener(SubscriptionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(dialog.context, GlobalChargeActivity.class);
        dialog.context.startActivity(intent);
    }
}

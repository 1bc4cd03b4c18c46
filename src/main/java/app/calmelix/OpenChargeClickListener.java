/*
 * Opens GlobalChargeActivity from the send dialog's charge button. The dialog refreshes its
 * balance only when an "action_cookie_charge_success" broadcast arrives.
 */
package app.calmelix;

import android.content.Intent;
import android.view.View;

import kr.zalbevio.blabla.ui.GlobalChargeActivity;

public final class OpenChargeClickListener implements View.OnClickListener
{
    public final CalmeLixSendDialog dialog;
    
    public OpenChargeClickListener(final CalmeLixSendDialog dialog) {
        this.dialog = dialog;
    }
    
    @Override
    public final void onClick(final View view) {
        this.dialog.context.startActivity(new Intent(this.dialog.context, GlobalChargeActivity.class));
    }
}

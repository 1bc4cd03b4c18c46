/*
 * Handles clicks on the subscription switch of ValtariaSettingDialog. If the owner holds a bla
 * detail, a message is shown and the switch is set back to owner.notifyEnabled. Otherwise the
 * switch is set to the opposite of its current checked state.
 */
package app.dialog;

import android.content.Context;

import vn.blablaenm.blabla.R;

public final class SubscriptionSettingToggleListener implements android.view.View.OnClickListener {
    public final ValtariaSettingDialog owner;

    public SubscriptionSettingToggleListener(ValtariaSettingDialog owner) {
        this.owner = owner;
    }

    // An existing bla cannot change this setting; the switch is reset to the stored value.
    @Override
    public final void onClick(android.view.View v) {
        if (this.owner.blaDetail != null) {
            Context context = this.owner.context;
            AlertDialogHelper.showMessage(context, context.getString(R.string.show_subscription_setting_modify_not_msg), null);
            this.owner.binding.subscriptionSwitch.setChecked(this.owner.notifyEnabled);
        } else {
            this.owner.binding.subscriptionSwitch.setChecked(!this.owner.binding.subscriptionSwitch.isChecked());
        }
    }
}

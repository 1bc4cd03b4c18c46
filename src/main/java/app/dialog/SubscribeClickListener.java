/*
 * After a login check, opens a SubscriptionDialog for the profile's user, or shows a warning
 * instead when that user is subscribed and LoginUtil.isValid rejects the user's expected expiry.
 * Once login passes, every branch reads owner.user, so it must be set before a click.
 */
package app.dialog;

import android.view.View;

import app.api.ApiClient;
import util.LoginUtil;
import app.navigation.BlaNavigator;
import ui.subscription.SubscriptionDialog;

import vn.blablaenm.blabla.R;

public final class SubscribeClickListener implements View.OnClickListener {
    public final UserProfileDialog owner;

    public SubscribeClickListener(UserProfileDialog userProfileDialog) {
        this.owner = userProfileDialog;
    }

    @Override
    public final void onClick(View view) {
            // When checkLogin fails, nothing opens here.
            if (BlaNavigator.checkLogin(this.owner.context)) {
                // Both conditions must hold for the warning: an unsubscribed user always reaches
                // the dialog, whatever the date.
                if (this.owner.user.isSubscribe() && !LoginUtil.isValid(this.owner.user.getExpected_expire_at())) {
                    AlertDialogHelper.showMessage(this.owner.context, this.owner.context.getString(R.string.subscription_auto_item_warring_msg), null);
                } else {
                SubscriptionDialog subscriptionDialog = new SubscriptionDialog(this.owner.context, this.owner.userId, this.owner.referrer,0, this.owner.user.isSubscribe(), this.owner.user.getExpected_expire_at());
                // After subscribing, the profile user is fetched again through owner.request.
                subscriptionDialog.callback = new SubscriptionDialog.OnSubscribedListener() {
                    @Override
                    public final void onSubscribed() {
                        SubscribeClickListener.this.owner.request(ApiClient.service.getUser(SubscribeClickListener.this.owner.userId));
                    }
                };
                subscriptionDialog.show();
            }
        }
    }
}

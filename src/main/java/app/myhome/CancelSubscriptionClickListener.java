/*
 * Opens a subscription dialog for the user of one subscription row, passing that user's id,
 * nickname and expected expiry date, then dismisses the popup menu that the tapped entry belongs
 * to.
 */
package app.myhome;

import android.view.View;
import android.widget.PopupWindow;

import kr.zalbevio.blabla.dto.subscription.SubscriptionListDto;
import ui.subscription.SubscriptionDialog;

public final class CancelSubscriptionClickListener implements View.OnClickListener {
    public final MySubscriptionFragment fragment;
    public final SubscriptionListDto.Results results;
    public final PopupWindow popupWindow;

    public CancelSubscriptionClickListener(MySubscriptionFragment fragment, SubscriptionListDto.Results results, PopupWindow popupWindow) {

        this.fragment = fragment;
        this.results = results;
        this.popupWindow = popupWindow;
    }

    @Override
    public final void onClick(View v) {
        // The id handed on is the row user's id, not an id of the subscription itself.
        int subscribeId = results.getUser().getId();
        String nickName = results.getUser().getNickname();
        String expArr = results.getExpected_expire_at();
        SubscriptionDialog subscriptionDialog = new SubscriptionDialog(fragment.context, subscribeId, nickName, 0, true, expArr);
        // reload the current tab once the subscription has changed
        subscriptionDialog.callback = new SubscriptionDialog.OnSubscribedListener() {
            @Override
            public final void onSubscribed() {
                // Performing a click on the fragment's tab button reruns that button's own handler
                // instead of calling a load method here.
                fragment.binding.tabButton.performClick();
            }
        };
        subscriptionDialog.show();
        popupWindow.dismiss();
    }
}

/*
 * Handles a tap inside a subscription item's popup. It opens a CancelSubscriptionDialog built with
 * the subscription's id and the subscribed user's nickname, and dismisses the popup right after
 * the dialog is shown. When the dialog reports a cancellation, the fragment's subscribed-users tab
 * is clicked, which clears the list and requests its first page again.
 */
package app.myhome;

import android.view.View;
import android.widget.PopupWindow;

import ui.subscription.CancelSubscriptionDialog;

import kr.zalbevio.blabla.dto.subscription.SubscriptionListDto;

public final class SubscriptionPopupClickListener implements View.OnClickListener {
    public final MySubscriptionFragment    fragment;
    public final SubscriptionListDto.Results result;
    public final PopupWindow               popup;
    
    public SubscriptionPopupClickListener(final MySubscriptionFragment fragment,
            final SubscriptionListDto.Results result,
            final PopupWindow        popup) {
        this.fragment = fragment;
        this.result   = result;
        this.popup    = popup;
    }
    
    @Override
    public void onClick(final View view) {
        final CancelSubscriptionDialog dialog = new CancelSubscriptionDialog(fragment.context, result.getId(), result.getUser().getNickname());
        
        // The callback is attached before show(), and it always reloads the subscribed-users tab,
        // whichever tab was showing.
        dialog.callback = new CancelSubscriptionDialog.CancelCallback() {
            @Override
            public void onCancel() {
                // Reloads the subscribed users' list from page 1.
                fragment.binding.tvMySubscriptionUser.performClick();
            }
        };
        
        dialog.show();
        popup.dismiss();
    }
}

package app.myhome;

import android.view.View;

import app.api.ApiClient;
import app.binding.ItemSubscriptionBinding;
import kr.zalbevio.blabla.dto.subscription.SubscriptionListDto;

/**
 * Sends a follow request for the row's user. Each tap sends a new request, and the callback
 * updates the stored binding.
 */
public final class FollowClickListener implements View.OnClickListener {
    public final SubscriptionItemBinder binder;
    public final SubscriptionListDto.Results item;
    public final ItemSubscriptionBinding binding;

    public FollowClickListener(SubscriptionItemBinder binder,
                        SubscriptionListDto.Results item, ItemSubscriptionBinding binding) {

        this.binder = binder;
        this.item = item;
        this.binding = binding;
    }

   @Override
    public final void onClick(View view) {
       ApiClient.service.followUser(item.getUser().getId())
                .enqueue(new SubscriptionFollowCallback(this));
   }
}

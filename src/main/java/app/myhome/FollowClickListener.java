package app.myhome;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

import kr.zalbevio.blabla.dto.myhome.MyhomeFriendListFanDto;
import kr.zalbevio.blabla.dto.subscription.SubscriptionListDto;

import app.api.ApiClient;
import app.binding.ItemSubscriptionBinding;
import app.binding.ProfileHeaderBindingBase;

/**
 * Keeps the row's binding and both drawables so the callback can restyle the same button once the
 * request returns.
 * On a subscription row it sends a follow request for the row's user. Each tap sends a new
 * request, and the callback updates the stored binding.
 */
public final class FollowClickListener implements View.OnClickListener {
    public final FriendFanItemBinder binder;
    public final MyhomeFriendListFanDto.Results result;
    public final ProfileHeaderBindingBase binding;
    public final GradientDrawable fillDrawable;
    public final GradientDrawable lineDrawable;
    public final SubscriptionItemBinder subscriptionBinder;
    public final SubscriptionListDto.Results item;
    public final ItemSubscriptionBinding subscriptionBinding;

    public FollowClickListener(
            FriendFanItemBinder binder,
            MyhomeFriendListFanDto.Results result,
            ProfileHeaderBindingBase binding,
            GradientDrawable fillDrawable,
            GradientDrawable lineDrawable
    ) {
        this.binder = binder;
        this.result = result;
        this.binding = binding;
        this.fillDrawable = fillDrawable;
        this.lineDrawable = lineDrawable;
        this.subscriptionBinder = null;
        this.item = null;
        this.subscriptionBinding = null;
    }

    public FollowClickListener(SubscriptionItemBinder binder,
                        SubscriptionListDto.Results item, ItemSubscriptionBinding binding) {

        this.binder = null;
        this.result = null;
        this.binding = null;
        this.fillDrawable = null;
        this.lineDrawable = null;
        this.subscriptionBinder = binder;
        this.item = item;
        this.subscriptionBinding = binding;
    }

    @Override
    public void onClick(View v) {
        if (item != null) {
       ApiClient.service.followUser(item.getUser().getId())
                .enqueue(new SubscriptionFollowCallback(this));
            return;
        }
        // Sends only the user id. The label after the call comes from the isFollowing value in the
        // answer, not from the label shown now.
        ApiClient.service.followUser(result.getUser().getId()).enqueue(new FollowCallback(this));
    }
}

package app.myhome;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

import kr.zalbevio.blabla.dto.myhome.MyhomeFriendListFanDto;

import app.api.ApiClient;
import app.binding.ProfileHeaderBindingBase;

/**
 * Keeps the row's binding and both drawables so the callback can restyle the same button once the
 * request returns.
 */
public final class FollowClickListener implements View.OnClickListener {
    public final FriendFanItemBinder binder;
    public final MyhomeFriendListFanDto.Results result;
    public final ProfileHeaderBindingBase binding;
    public final GradientDrawable fillDrawable;
    public final GradientDrawable lineDrawable;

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
    }

    @Override
    public void onClick(View v) {
        // Sends only the user id. The label after the call comes from the isFollowing value in the
        // answer, not from the label shown now.
        ApiClient.service.followUser(result.getUser().getId()).enqueue(new FollowCallback(this));
    }
}

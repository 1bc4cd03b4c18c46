/*
 * Applies a follow toggle response to a friend/fan row built by FollowClickListener's row
 * constructor, using its result, binding and drawables. On a 200 it records the new follow state,
 * restyles the button and shows a toast. A failed call only shows a network error toast.
 */
package app.myhome;

import app.http.Response;

import app.http.Callback;

import app.http.Call;

import kr.zalbevio.blabla.dto.UserShotDto;

import vn.blablaenm.blabla.R;

public final class FollowCallback implements Callback<UserShotDto> {
    public final FollowClickListener clickListener;

    public FollowCallback(FollowClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onResponse(Call<UserShotDto> call, Response<UserShotDto> response) {
        // Any code other than 200 changes nothing and shows no message.
        if (response.rawResponse.code() == 200) {
            // Writing the flag back into the item lets FriendFanItemBinder draw the right button
            // when this row is bound again.
            clickListener.result.getUser().setFollowing(response.body.isFollowing());
            if (response.body.isFollowing()) {
                clickListener.binding.followButton.setText(clickListener.binder.fragment.getString(R.string.unfollow));
                clickListener.binding.followButton.setBackground(clickListener.fillDrawable);

                clickListener.binder.fragment.showToast(clickListener.binder.fragment.getString(R.string.follow_success_msg));
            } else {
                clickListener.binding.followButton.setText(clickListener.binder.fragment.getString(R.string.follow));
                clickListener.binding.followButton.setBackground(clickListener.lineDrawable);

                clickListener.binder.fragment.showToast(clickListener.binder.fragment.getString(R.string.unfollow_success_msg));
            }
        }
    }

    @Override
    public void onFailure(Call<UserShotDto> call, Throwable t) {
        clickListener.binder.fragment.showToast(clickListener.binder.fragment.getString(R.string.network_server_error_msg));
    }
}

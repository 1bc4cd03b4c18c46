/*
 * Applies the server's reply to a follow request to the row that sent it, reaching the row, its
 * result and the fragment through the button listener.
 */
package app.myhome;

import android.view.View;

import kr.zalbevio.blabla.dto.UserShotDto;

import app.http.Call;
import app.http.Callback;
import app.http.Response;

import app.api.ApiClient;

import session.SessionPrefs;

import app.ui.NetworkFragment;

import vn.blablaenm.blabla.R;

public final class FollowRequestCallback implements Callback<UserShotDto> {
    public final FollowButtonListener buttonListener;

    public FollowRequestCallback(final FollowButtonListener buttonListener) {
        this.buttonListener = buttonListener;
    }

    @Override
    public final void onResponse(final Call<UserShotDto> call, final Response<UserShotDto> response) {
        // Only status 200 is handled; any other status changes nothing and shows no message.
        if (response.rawResponse.code() == 200) {
            // The result is updated first, so a later rebind of this row matches the reply.
            this.buttonListener.result.setFollowing(response.body.isFollowing());
            if (response.body.isFollowing()) {
                this.buttonListener.binding.followButton.setVisibility(View.GONE);
                this.buttonListener.binder.fragment.showToast(this.buttonListener.binder.fragment.getString(R.string.follow_success_msg));
                NetworkFragment networkFragment = this.buttonListener.binder.fragment;
                // After a follow, the friend count for the signed-in user's code is fetched again
                // through the fragment's execute.
                networkFragment.execute(ApiClient.service.getFriendsCount(SessionPrefs.getUserCode(networkFragment.context)));
            } else {
                // The reply says the user is not followed, so the button comes back with the
                // follow label and the background saved at bind.
                this.buttonListener.binding.followButton.setVisibility(View.VISIBLE);
                this.buttonListener.binding.followButton.setText(this.buttonListener.binder.fragment.getString(R.string.follow));
                this.buttonListener.binding.followButton.setBackground(this.buttonListener.drawable);
            }
        }
    }

    @Override
    public final void onFailure(final Call<UserShotDto> call, final Throwable t) {
        this.buttonListener.binder.fragment.showToast(this.buttonListener.binder.fragment.getString(R.string.network_server_error_msg));
    }
}

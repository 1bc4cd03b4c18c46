/*
 * Applies the server's reply to a tap on a followings row. A reply still marked following puts the
 * follow label and round-line background on the button. A reply not following hides the button and
 * removes the row from the followings list.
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

public final class UnfollowRequestCallback implements Callback<UserShotDto> {
    public final UnfollowButtonListener buttonListener;

    public UnfollowRequestCallback(final UnfollowButtonListener buttonListener) {
        this.buttonListener = buttonListener;
    }

    @Override
    public final void onResponse(final Call<UserShotDto> call, final Response<UserShotDto> response) {
        // Only status 200 is handled; other statuses change nothing and show no message.
        if (response.rawResponse.code() == 200) {
            if (response.body.isFollowing()) {

                this.buttonListener.binding.followButton.setText(this.buttonListener.binder.fragment.getString(R.string.follow));
                this.buttonListener.binding.followButton.setBackground(this.buttonListener.drawable);

            } else {

                this.buttonListener.binding.followButton.setVisibility(View.GONE);
                this.buttonListener.binder.fragment.showToast(this.buttonListener.binder.fragment.getString(R.string.unfollow_success_msg));
                // List.remove(Object) drops the first entry equal to this bind's result, and
                // notifyDataSetChanged then redraws the whole list.
                this.buttonListener.binder.fragment.followingsAdapter.items.remove(this.buttonListener.result);
                this.buttonListener.binder.fragment.followingsAdapter.notifyDataSetChanged();
                NetworkFragment networkFragment = this.buttonListener.binder.fragment;
                // The friend count for the signed-in user's code is then fetched again through the
                // fragment's execute.
                networkFragment.execute(ApiClient.service.getFriendsCount(SessionPrefs.getUserCode(networkFragment.context)));
            }
        }
    }

    @Override
    public final void onFailure(final Call<UserShotDto> call, final Throwable t) {
        this.buttonListener.binder.fragment.showToast(this.buttonListener.binder.fragment.getString(R.string.network_server_error_msg));
    }
}

/*
 * Sends a follow request for one user when the follow button is tapped. The reply is applied to
 * the stored user and, if the row still shows that user, to the button and follower count. The
 * button's tag links the two: each new listener tags the button with its user, so a late reply can
 * tell that the row has been rebound.
 */
package app.ui.handlers;

import android.view.View;

import util.CountFormat;

import app.api.ApiClient;
import app.binding.FollowCardBindingBase;
import app.http.Call;
import app.http.Callback;
import app.http.Response;

import kr.zalbevio.blabla.dto.UserDto;
import kr.zalbevio.blabla.dto.UserShotDto;

import vn.blablaenm.blabla.R;

public final class FollowClickListener implements View.OnClickListener {
    public final UserDto user;
    public final FollowCardBindingBase binding;

    public FollowClickListener(UserDto user, FollowCardBindingBase binding) {
        this.user = user;
        this.binding = binding;
        // Tagging at construction rather than on click means the tag always names the user the row
        // was last bound to.
        binding.followButton.setTag(user);
    }

    @Override
    public void onClick(View v) {
        // The reply's following flag, not the request itself, decides which state is shown
        // afterwards.
        ApiClient.service.followUser(user.getId()).enqueue(new Callback<UserShotDto>() {
            @Override
            public void onResponse(Call<UserShotDto> call, Response<UserShotDto> response) {
                // Non-200 replies and failures leave the button and the count as they were. A 200
                // reply updates the user, so a rebound row shows it, even when this row shows
                // another user by now.
                if (response.rawResponse.code() == 200) {
                    user.setFollowing(response.body.isFollowing());
                }
                // The comparison is by reference, so only the exact user object tagged last gets
                // past this check.
                if (binding.followButton.getTag() != user) {
                    return;
                }
                if (response.rawResponse.code() == 200) {
                    UserShotDto res = response.body;
                    binding.followersCount.setText(CountFormat.count(res.getFollowerCount()));
                    // These colour and icon pairs are the same ones SearchUserBinder sets for
                    // followed and unfollowed users.
                    if (res.isFollowing()) {
                        binding.followButton.setBackgroundResource(R.drawable.round_rect_13c5bf_radius_10);
                        binding.followButton.setImageResource(R.drawable.icon_friendadd_on_77);
                    } else {
                        binding.followButton.setBackgroundResource(R.drawable.round_rect_f76c5e_radius_10);
                        binding.followButton.setImageResource(R.drawable.icon_friendadd_off_75);
                    }
                }
            }

            @Override
            public void onFailure(Call<UserShotDto> call, Throwable t) {}
        });
    }
}

/*
 * Fills one row of a LikeUserListDialog's list from the liked item's UserShotDto: profile picture,
 * nickname, code in brackets, fan, badge and subscriber markers, and a follow button. The button
 * is empty for the current user and shows the following text for users already followed. Otherwise
 * it shows an add icon whose tap sends a follow request through ApiClient. The response updates
 * the shared user object and, if the row still shows that user, the button too.
 */
package app.dialog;

import android.view.View;

import com.bumptech.glide.Glide;

import java.util.List;

import app.api.ApiClient;
import app.binding.BaseUserProfileBinding;
import app.http.Call;
import app.http.Callback;
import app.http.Response;
import app.ui.ItemAdapter;
import app.ui.ItemViewHolder;

import kr.zalbevio.blabla.dto.BlaLikeUserDto;
import kr.zalbevio.blabla.dto.UserShotDto;

import vn.blablaenm.blabla.R;

public final class LikeUserBinder implements ItemAdapter.ItemBinder {

    public final LikeUserListDialog adapter;
    public LikeUserBinder(LikeUserListDialog adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void bind(ItemViewHolder<?> holder, List<?> items, int position) {
        BlaLikeUserDto.Results item = (BlaLikeUserDto.Results) items.get(position);
        UserShotDto user = item.getUser();

        BaseUserProfileBinding binding = (BaseUserProfileBinding) holder.binding;
        // The button's tag records which user the row currently shows, so the asynchronous follow
        // response can tell whether the row has since been rebound to someone else.
        binding.followButton.setTag(user);
        Glide.with(adapter.parentContext)
                .load(user.getImg())
                .circleCrop()
                .placeholder(R.drawable.img_profile_default)
                .error(R.drawable.img_profile_default)
                .into(binding.profileImage);

        binding.nicknameText.setText(user.getNickname());
        binding.codeText.setText("(" + user.getCode() + ")");

        // Each marker is explicitly shown or hidden on every bind, because row views are reused
        // and would otherwise keep the previous user's state.
        if (user.isFan()) {
            binding.fanBadge.setVisibility(View.VISIBLE);
            binding.fanBadge.setBackgroundResource(R.drawable.badge_fan);
        } else {
            binding.fanBadge.setVisibility(View.GONE);
        }
        if (user.is_badge()) {
            Glide.with(adapter.parentContext)
                    .load(R.drawable.badge)
                    .into(binding.badgeImage);
            binding.badgeImage.setVisibility(View.VISIBLE);
        } else {
            binding.badgeImage.setVisibility(View.GONE);
        }
        if (user.isHost_subscriber()) {
            binding.subscriberBadge.setVisibility(View.VISIBLE);
        } else {
            binding.subscriberBadge.setVisibility(View.GONE);
        }
        // For the current user the button loses its text, background and click listener, so it
        // shows nothing and cannot send a follow request.
        if (user.isMe()) {
            binding.followButton.setText("");
            binding.followButton.setBackground(null);
            binding.followButton.setOnClickListener(null);
        } else {
            binding.followButton.setVisibility(View.VISIBLE);
            if (!user.isFollowing()) {
                binding.followButton.setBackgroundResource(R.drawable.icon_follow_add);
                binding.followButton.setText("");
                binding.followButton.setOnClickListener(new View.OnClickListener(){
                    @Override
                    public final void onClick(View v) {
                        Call<UserShotDto> call = ApiClient.service.followUser(user.getId());
                        call.enqueue(new Callback<UserShotDto>() {
                            @Override
                            public final void onResponse(Call<UserShotDto> call, Response<UserShotDto> response) {
                                // The user and the button change only on HTTP 200, and they follow
                                // the server's reported following state, not the tap.
                                if (response.rawResponse.code() == 200) {
                                    // Writing the result into the user object means a later bind
                                    // of the same item takes the following or not-following branch
                                    // from the server's answer.
                                    user.setFollowing(response.body.isFollowing());
                                }
                                // The tag is compared by reference. If the row was recycled for
                                // another user, the button is left alone, because the new bind has
                                // already set it.
                                if (response.rawResponse.code() == 200 && binding.followButton.getTag() == user) {
                                    // A following answer turns the button into the plain following
                                    // label and removes its listener. Otherwise the add icon and
                                    // the listener stay, so the user can tap again.
                                    if (response.body.isFollowing()) {
                                        binding.followButton.setText(adapter.parentContext.getString(R.string.following));
                                        binding.followButton.setBackground(null);
                                        binding.followButton.setOnClickListener(null);
                                    } else {
                                        binding.followButton.setBackgroundResource(R.drawable.icon_follow_add);
                                        binding.followButton.setText("");
                                    }
                                }
                            }
                            @Override
                            public final void onFailure(Call<UserShotDto> call, Throwable t) { }
                        });
                    }
                });
            } else {
                binding.followButton.setText(adapter.parentContext.getString(R.string.following));
                binding.followButton.setBackground(null);
                binding.followButton.setOnClickListener(null);
            }
        }
    }
}

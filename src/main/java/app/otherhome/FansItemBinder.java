/*
 * Binds one fan row and lets the viewer follow or unfollow that user. bind fills the avatar,
 * nickname and code from the item's nested user, hides the button on the signed-in user's own row,
 * and otherwise labels it follow or unfollow from isFollowing. A click sends followUser with the
 * item's user id. On a 200 response, FanFollowCallback writes the returned follow state back into
 * the item, updates the same row's button and shows a toast. The click listener and the callback
 * share the row's binding, the item and both backgrounds through the listener's fields.
 */
package app.otherhome;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.bumptech.glide.Glide;

import java.util.List;

import app.http.Response;
import app.http.Call;
import app.http.Callback;

import kr.zalbevio.blabla.dto.UserShotDto;
import kr.zalbevio.blabla.dto.otherhome.OtherhomeFriendListFanDto;

import app.binding.ItemProfileBinding;

import app.dialog.UserProfileDialog;

import app.ui.ItemAdapter;
import app.ui.ItemViewHolder;

import vn.blablaenm.blabla.R;

import app.api.ApiClient;

import session.SessionPrefs;

public final class FansItemBinder
implements ItemAdapter.ItemBinder {
    public final FriendListFragment fragment;

    public FansItemBinder(FriendListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void bind(ItemViewHolder<?> holder, List<?> items, int index) {
        // Items come from FriendListFragment's fan tab, which passes OtherhomeFriendListFanDto
        // results through a raw-list cast, so this cast restores their real type.
        OtherhomeFriendListFanDto.Results result = (OtherhomeFriendListFanDto.Results)items.get(index);
        ItemProfileBinding binding = (ItemProfileBinding)holder.binding;
        String url = result.getUser().getImg();
        Glide.with(this.fragment.context).load(url).circleCrop().placeholder(R.drawable.img_profile_default).error(R.drawable.img_profile_default).into(binding.avatarView);
        binding.avatarView.setOnClickListener(view -> {
            // Tapping the avatar opens a profile dialog for the nested user's id and nickname.
            UserProfileDialog userProfileDialog = new UserProfileDialog(this.fragment.context, result.getUser().getId(), result.getUser().getNickname());
            userProfileDialog.show();
        });
        binding.descView.setText(result.getUser().getNickname());
        // The user code is shown in brackets; for example, a code of 1234 displays as (1234).
        binding.titleView.setText(new StringBuilder().append("(").append(result.getUser().getCode()).append(")").toString());
        // Set to visible first, since a recycled row may still be hidden from an earlier bind of
        // the signed-in user.
        binding.button.setVisibility(View.VISIBLE);
        GradientDrawable followBackground = (GradientDrawable)this.fragment.context.getDrawable(R.drawable.button_round_line);
        GradientDrawable unfollowBackground = (GradientDrawable)this.fragment.context.getDrawable(R.drawable.background_rounding_f6f6f6);
        // The own-row check uses the item's userId, not the nested user's id.
        if (result.getUserId() == SessionPrefs.getUserId(this.fragment.context)) {
            binding.button.setVisibility(View.GONE);
        } else {
            if (result.getUser().isFollowing()) {
                binding.button.setText(this.fragment.getString(R.string.unfollow));
                binding.button.setBackground(unfollowBackground);
            } else {
                binding.button.setText(this.fragment.getString(R.string.follow));
                binding.button.setBackground(followBackground);
            }
            binding.button.setOnClickListener(new FanFollowClickListener(this, result, binding, unfollowBackground, followBackground));
        }
    }

    /**
     * Runs when a follow request finishes; the new state comes from the response body rather than
     * from flipping the local flag.
     */
    private static final class FanFollowCallback
    implements Callback<UserShotDto> {
        private final FanFollowClickListener clickListener;

        FanFollowCallback(FanFollowClickListener clickListener) {
            this.clickListener = clickListener;
        }

        @Override
        public final void onResponse(Call<UserShotDto> call, Response<UserShotDto> response) {
            // Only HTTP 200 changes anything; other codes leave the item and the button as they
            // were.
            if (response.rawResponse.code() == 200) {
                // Storing the returned state keeps the item in step, so a later bind of this row
                // shows the same label.
                this.clickListener.item.getUser().setFollowing(response.body.isFollowing());
                if (response.body.isFollowing()) {
                    this.clickListener.binding.button.setText(this.clickListener.binder.fragment.getString(R.string.unfollow));
                    this.clickListener.binding.button.setBackground(this.clickListener.unfollowBackground);
                    this.clickListener.binder.fragment.showToast(this.clickListener.binder.fragment.getString(R.string.follow_success_msg));
                } else {
                    this.clickListener.binding.button.setText(this.clickListener.binder.fragment.getString(R.string.follow));
                    this.clickListener.binding.button.setBackground(this.clickListener.followBackground);
                    this.clickListener.binder.fragment.showToast(this.clickListener.binder.fragment.getString(R.string.unfollow_success_msg));
                }
            }
        }

        @Override
        public final void onFailure(Call<UserShotDto> call, Throwable t) {
        }
    }

    private static final class FanFollowClickListener
    implements View.OnClickListener {
        private final GradientDrawable unfollowBackground;
        private final GradientDrawable followBackground;
        private final ItemProfileBinding binding;
        private final FansItemBinder binder;
        private final OtherhomeFriendListFanDto.Results item;

        FanFollowClickListener(FansItemBinder binder, OtherhomeFriendListFanDto.Results item, ItemProfileBinding binding, GradientDrawable unfollowBackground, GradientDrawable followBackground) {
            this.binder = binder;
            this.item = item;
            this.binding = binding;
            this.unfollowBackground = unfollowBackground;
            this.followBackground = followBackground;
        }

        @Override
        public final void onClick(View view) {
            // The request is the same for follow and unfollow; the callback learns which one
            // happened from the response.
            ApiClient.service.followUser(this.item.getUserId()).enqueue(new FanFollowCallback(this));
        }
    }
}

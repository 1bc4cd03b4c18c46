/*
 * Binds one row of the followings list with a follow/unfollow toggle. bind fills the avatar,
 * nickname and bracketed code from the FollowDto item and hides the button on the signed-in user's
 * row. Otherwise it shows unfollow with one background when isFollowing is set, or follow with the
 * other. A click sends followUser with the item's id. On a 200 response, FollowToggleCallback
 * stores the returned state in the item, swaps the label and background to match, and shows a
 * toast with the result. The listener and the callback share the row's binding, the item and both
 * backgrounds.
 */
package app.otherhome;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.bumptech.glide.Glide;

import java.util.List;

import app.http.Response;
import app.http.Call;
import app.http.Callback;

import kr.zalbevio.blabla.dto.FollowDto;
import kr.zalbevio.blabla.dto.UserShotDto;

import app.binding.ItemProfileBinding;

import app.dialog.UserProfileDialog;

import app.ui.ItemAdapter;
import app.ui.ItemViewHolder;

import vn.blablaenm.blabla.R;

import app.api.ApiClient;

import session.SessionPrefs;

public final class FollowingsItemBinder
implements ItemAdapter.ItemBinder {
    public final FriendListFragment fragment;

    public FollowingsItemBinder(FriendListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void bind(ItemViewHolder<?> holder, List<?> items, int index) {
        // Unlike the fans tab, the id, image and nickname are read straight from the item.
        FollowDto.Results result = (FollowDto.Results) items.get(index);
        ItemProfileBinding binding = (ItemProfileBinding) holder.binding;
        String url = result.getImg();
        Glide.with(this.fragment.context).load(url).circleCrop().placeholder(R.drawable.img_profile_default).error(R.drawable.img_profile_default).into(binding.avatarView);
        binding.avatarView.setOnClickListener(view -> {
            UserProfileDialog userProfileDialog = new UserProfileDialog(this.fragment.context, result.getId(), result.getNickname());
            userProfileDialog.show();
        });
        binding.descView.setText(result.getNickname());
        binding.titleView.setText(new StringBuilder().append("(").append(result.getCode()).append(")").toString());
        // Made visible up front because a recycled holder may still be GONE from the signed-in
        // user's row.
        binding.button.setVisibility(View.VISIBLE);
        // Both backgrounds are loaded on each bind and handed to the listener, so the callback can
        // switch between them.
        GradientDrawable followBackground = (GradientDrawable)this.fragment.context.getDrawable(R.drawable.button_round_line);
        GradientDrawable unfollowBackground = (GradientDrawable)this.fragment.context.getDrawable(R.drawable.background_rounding_f6f6f6);
        // The signed-in user's own row gets no toggle at all.
        if (result.getId() == SessionPrefs.getUserId(this.fragment.context)) {
            binding.button.setVisibility(View.GONE);
        } else {
            // The label shows the action a click would take: unfollow while following, follow
            // otherwise.
            if (result.isFollowing()) {
                binding.button.setText(this.fragment.getString(R.string.unfollow));
                binding.button.setBackground(unfollowBackground);
            } else {
                binding.button.setText(this.fragment.getString(R.string.follow));
                binding.button.setBackground(followBackground);
            }
            binding.button.setOnClickListener(new FollowToggleClickListener(this, result, binding, unfollowBackground, followBackground));
        }
    }

    /**
     * Completion handler for one toggle click; it updates the row that the listener was created
     * for.
     */
    private static final class FollowToggleCallback
    implements Callback<UserShotDto> {
        private final FollowToggleClickListener clickListener;

        FollowToggleCallback(FollowToggleClickListener clickListener) {
            this.clickListener = clickListener;
        }

        @Override
        public final void onResponse(Call<UserShotDto> call, Response<UserShotDto> response) {
            // Only a 200 reply updates the row; other replies leave the label and the item
            // untouched.
            if (response.rawResponse.code() == 200) {
                // Saving the returned flag means the next bind of this item picks the same label;
                // for example, true yields unfollow.
                this.clickListener.item.setFollowing(response.body.isFollowing());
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

    private static final class FollowToggleClickListener
    implements View.OnClickListener {
        private final GradientDrawable unfollowBackground;
        private final GradientDrawable followBackground;
        private final ItemProfileBinding binding;
        private final FollowingsItemBinder binder;
        private final FollowDto.Results item;

        FollowToggleClickListener(FollowingsItemBinder binder, FollowDto.Results item, ItemProfileBinding binding, GradientDrawable unfollowBackground, GradientDrawable followBackground) {
            this.binder = binder;
            this.item = item;
            this.binding = binding;
            this.unfollowBackground = unfollowBackground;
            this.followBackground = followBackground;
        }

        @Override
        public final void onClick(View view) {
            // Follow and unfollow use the same request; the callback's branch follows the state in
            // the response.
            ApiClient.service.followUser(this.item.getId()).enqueue(new FollowToggleCallback(this));
        }
    }
}

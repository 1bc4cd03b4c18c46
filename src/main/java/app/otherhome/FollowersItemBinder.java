/*
 * Binds one row of the followers list and lets the viewer follow that user. bind fills the avatar,
 * nickname and bracketed code, and shows a follow button only for users who are not yet followed
 * and are not the signed-in user. A click sends followUser with the row's id. On a 200 response,
 * FollowCallback stores the returned state in the item; it hides the button after a follow, and
 * otherwise shows it again with the follow label and background. The listener carries the binding,
 * item and background that the callback needs.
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

public final class FollowersItemBinder
implements ItemAdapter.ItemBinder {
    public final FriendListFragment fragment;

    public FollowersItemBinder(FriendListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void bind(ItemViewHolder<?> holder, List<?> items, int index) {
        // Rows here are FollowDto results, whose id, image and nickname sit directly on the item.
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
        // One background is enough here, because this button only ever reads follow.
        GradientDrawable drawable = (GradientDrawable)this.fragment.context.getDrawable(R.drawable.button_round_line);
        // Already followed users and the signed-in user get no follow button
        if (result.isFollowing() || result.getId() == SessionPrefs.getUserId(this.fragment.context)) {
            // GONE, so the hidden button takes no space in the row.
            binding.button.setVisibility(View.GONE);
        } else {
            // Set explicitly because a recycled row may still be hidden
            // from an earlier bind.
            binding.button.setVisibility(View.VISIBLE);
            binding.button.setText(this.fragment.getString(R.string.follow));
            binding.button.setBackground(drawable);
            // A new listener on each bind ties the click to this item, replacing any listener left
            // from a recycled row.
            binding.button.setOnClickListener(new FollowClickListener(this, result, binding, drawable));
        }
    }

    /**
     * Callback for a single follow click; it reaches the row through the listener that created it.
     */
    private static final class FollowCallback
    implements Callback<UserShotDto> {
        private final FollowClickListener clickListener;

        FollowCallback(FollowClickListener clickListener) {
            this.clickListener = clickListener;
        }

        @Override
        public final void onResponse(Call<UserShotDto> call, Response<UserShotDto> response) {
            // Responses with any code other than 200 change nothing.
            if (response.rawResponse.code() == 200) {
                this.clickListener.item.setFollowing(response.body.isFollowing());
                // A followed user now meets bind's hiding rule, so the button disappears just as
                // it would on a rebind.
                if (response.body.isFollowing()) {
                    this.clickListener.binding.button.setVisibility(View.GONE);
                    this.clickListener.binder.fragment.showToast(this.clickListener.binder.fragment.getString(R.string.follow_success_msg));
                } else {
                    // Restores the button when the response reports not following, with the same
                    // text and background that bind uses.
                    this.clickListener.binding.button.setVisibility(View.VISIBLE);
                    this.clickListener.binding.button.setText(this.clickListener.binder.fragment.getString(R.string.follow));
                    this.clickListener.binding.button.setBackground(this.clickListener.background);
                }
            }
        }

        @Override
        public final void onFailure(Call<UserShotDto> call, Throwable t) {
        }
    }

    private static final class FollowClickListener
    implements View.OnClickListener {
        private final ItemProfileBinding binding;
        private final GradientDrawable background;
        private final FollowersItemBinder binder;
        private final FollowDto.Results item;

        FollowClickListener(FollowersItemBinder binder, FollowDto.Results item, ItemProfileBinding binding, GradientDrawable background) {
            this.binder = binder;
            this.item = item;
            this.binding = binding;
            this.background = background;
        }

        @Override
        public final void onClick(View view) {
            // The row's user id is sent; the response body decides which branch the callback
            // takes.
            ApiClient.service.followUser(this.item.getId()).enqueue(new FollowCallback(this));
        }
    }
}

/*
 * Fills one row of the followings list: the avatar through Glide with a default image, a profile
 * dialog on tapping it, the nickname, and the code in parentheses. The button is always shown.
 * Followed users get the unfollow label on background_rounding_f6f6f6, and others get the follow
 * label on the round-line background. Taps go to an UnfollowButtonListener that carries this
 * binder, the result, the binding and the round-line drawable.
 */
package app.myhome;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.bumptech.glide.Glide;

import java.util.List;

import kr.zalbevio.blabla.dto.FollowDto;

import app.binding.ProfileHeaderBindingBase;

import app.dialog.UserProfileDialog;

import app.ui.ItemAdapter;
import app.ui.ItemViewHolder;

import vn.blablaenm.blabla.R;

import android.content.Context;

public final class UnfollowItemBinder implements ItemAdapter.ItemBinder {
    public final FriendListFragment fragment;

    public UnfollowItemBinder(final FriendListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void bind(final ItemViewHolder<?> holder, final List<?> items, final int position) {
        final FollowDto.Results result = (FollowDto.Results) items.get(position);
        final ProfileHeaderBindingBase binding = (ProfileHeaderBindingBase) holder.binding;
        Glide.with(this.fragment.context).load(result.getImg())
                .circleCrop()
                .placeholder(R.drawable.img_profile_default)
                .error(R.drawable.img_profile_default)
                .into(binding.profileImage);
        binding.profileImage.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                FriendListFragment friendListFragment = fragment;
                Context context =friendListFragment.context;
                int userId = result.getId();
                String nickname = result.getNickname();
                new UserProfileDialog(context, userId, nickname).show();
            }
        });
        binding.nicknameText.setText(result.getNickname());
        binding.codeText.setText("("+result.getCode()+")");
        // Made visible on every bind because UnfollowRequestCallback hides the button after an
        // unfollow, and the view may later be reused for another row.
        binding.followButton.setVisibility(View.VISIBLE);
        GradientDrawable drawableRound = (GradientDrawable) this.fragment.context.getDrawable(R.drawable.button_round_line);
        GradientDrawable drawableRound2 = (GradientDrawable) this.fragment.context.getDrawable(R.drawable.background_rounding_f6f6f6);
        if(result.isFollowing()){
            binding.followButton.setText(this.fragment.getString(R.string.unfollow));
            binding.followButton.setBackground(drawableRound2);
        }else{
            binding.followButton.setText(this.fragment.getString(R.string.follow));
            binding.followButton.setBackground(drawableRound);
        }
        // Only the round-line drawable is passed, so the callback can show the follow style but
        // does not have the followed-state background.
        binding.followButton.setOnClickListener(new UnfollowButtonListener(this,result, binding, drawableRound));
    }
}

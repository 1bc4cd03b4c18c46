/*
 * Fills one row of a friend list from a follow result: the avatar through Glide with a default
 * image, a profile dialog on tapping it, the nickname, and the code in parentheses. The follow
 * button is hidden for users already followed; otherwise it shows the follow label on the
 * round-line background. A FollowButtonListener built from this binder, the result, the binding
 * and that background carries the row into the follow request.
 */
package app.myhome;

import android.content.Context;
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

public final class FollowItemBinder implements ItemAdapter.ItemBinder {
    public final FriendListFragment fragment;

    public FollowItemBinder(final FriendListFragment fragment) {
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
        // The same drawable instance goes to the listener, so the callback can put this background
        // back when a reply says the user is not followed.
        GradientDrawable drawableRound = (GradientDrawable) this.fragment.context.getDrawable(R.drawable.button_round_line);
        if(result.isFollowing()){
            binding.followButton.setVisibility(View.GONE);
        }else{
            binding.followButton.setVisibility(View.VISIBLE);
            binding.followButton.setText(this.fragment.getString(R.string.follow));
            binding.followButton.setBackground(drawableRound);
        }
        // Set on every bind, even when the button is hidden, so the listener always matches the
        // row's current result and binding.
        binding.followButton.setOnClickListener(new FollowButtonListener(this,result, binding, drawableRound));
    }

}

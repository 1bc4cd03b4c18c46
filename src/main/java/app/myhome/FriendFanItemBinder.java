/*
 * Fills one row of the friends/fans list from the item's nested user: avatar, nickname, code and a
 * follow button. The button's first look comes from the user's isFollowing flag. A
 * FollowClickListener holding this row's binding and drawables lets FollowCallback flip the button
 * after each request.
 */
package app.myhome;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.bumptech.glide.Glide;

import java.util.List;

import kr.zalbevio.blabla.dto.myhome.MyhomeFriendListFanDto;

import app.binding.ProfileHeaderBindingBase;
import app.dialog.UserProfileDialog;
import app.ui.ItemAdapter;
import app.ui.ItemViewHolder;

import vn.blablaenm.blabla.R;

public final class FriendFanItemBinder implements ItemAdapter.ItemBinder {

    public final FriendListFragment fragment;

    public FriendFanItemBinder(FriendListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void bind(ItemViewHolder<?> holder, List<?> items, int position) {
        // Items must be MyhomeFriendListFanDto.Results and the holder binding a
        // ProfileHeaderBindingBase, or these casts throw ClassCastException. getUser() must not be
        // null, because every line below reads it.
        final MyhomeFriendListFanDto.Results result = (MyhomeFriendListFanDto.Results) items.get(position);
        final ProfileHeaderBindingBase binding = (ProfileHeaderBindingBase) holder.binding;

        Glide.with(fragment.context)
                .load(result.getUser().getImg())
                .circleCrop()
                .placeholder(R.drawable.img_profile_default)
                .error(R.drawable.img_profile_default)
                .into(binding.profileImage);

        //profile click...
        binding.profileImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new UserProfileDialog(
                        fragment.context,
                        result.getUser().getId(),
                        result.getUser().getNickname()
                        ).show();
            }
        });

        binding.nicknameText.setText(result.getUser().getNickname());
        // Puts the code in parentheses, e.g. code 77 gives "(77)".
        binding.codeText.setText(new StringBuilder()
                .append("(")
                .append(result.getUser().getCode())
                .append(")")
                .toString());

        binding.followButton.setVisibility(View.VISIBLE);
        // Both drawables must be shape resources for these casts. The same pair goes to the
        // listener, so both states use identical backgrounds.
        GradientDrawable lineDrawable = (GradientDrawable) fragment.context.getDrawable(R.drawable.button_round_line);
        GradientDrawable fillDrawable = (GradientDrawable) fragment.context.getDrawable(R.drawable.background_rounding_f6f6f6);
        // Following shows unfollow with the fill background, and not following shows follow with
        // the line background, matching what FollowCallback sets.
        if (result.getUser().isFollowing()) {
            binding.followButton.setText(fragment.getString(R.string.unfollow));
            binding.followButton.setBackground(fillDrawable);
        } else {
            binding.followButton.setText(fragment.getString(R.string.follow));
            binding.followButton.setBackground(lineDrawable);
        }

        binding.followButton.setOnClickListener(new FollowClickListener(
                this,
                result,
                binding,
                fillDrawable,
                lineDrawable
                ));
    }
}

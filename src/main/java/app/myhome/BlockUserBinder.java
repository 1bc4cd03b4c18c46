/*
 * Fills one row of the blocked-users list with avatar, nickname, code and a block button. Every
 * row is drawn as blocked, with the block_cancel label and the fill drawable, without reading any
 * state from the item. The BlockClickListener attached last carries the row's binding and both
 * drawables, so BlockCallback can switch the button's look after a request.
 */
package app.myhome;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.bumptech.glide.Glide;

import java.util.List;

import kr.zalbevio.blabla.dto.myhome.MyhomeBlockUsersDto;

import app.binding.ProfileHeaderBindingBase;
import app.dialog.UserProfileDialog;
import app.ui.ItemAdapter;
import app.ui.ItemViewHolder;

import vn.blablaenm.blabla.R;

public final class BlockUserBinder implements ItemAdapter.ItemBinder {
    public final FriendListFragment fragment;

    public BlockUserBinder(FriendListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void bind(ItemViewHolder<?> holder, List<?> items, int position) {
        // The list must hold MyhomeBlockUsersDto.Results and the holder a
        // ProfileHeaderBindingBase, or these casts throw ClassCastException.
        final MyhomeBlockUsersDto.Results result = (MyhomeBlockUsersDto.Results) items.get(position);
        final ProfileHeaderBindingBase binding = (ProfileHeaderBindingBase) holder.binding;

        Glide.with(fragment.context)
                .load(result.getImg())
                .circleCrop()
                .placeholder(R.drawable.img_profile_default)
                .error(R.drawable.img_profile_default)
                .into(binding.profileImage);
        // The listener captures this position's result, so a recycled holder opens the dialog for
        // whichever item was bound to it last.
        binding.profileImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new UserProfileDialog(
                        fragment.context,
                        result.getId(),
                        result.getNickname()
                ).show();
            }
        });

        binding.nicknameText.setText(result.getNickname());
        // Wraps the code in parentheses, e.g. code 1234 shows as "(1234)".
        binding.codeText.setText(new StringBuilder()
                .append("(")
                .append(result.getCode())
                .append(")")
                .toString());

        binding.followButton.setVisibility(View.VISIBLE);
        // Both resources must be shape drawables, since each is cast to GradientDrawable; the same
        // pair is handed to the listener for later restyling.
        GradientDrawable lineDrawable = (GradientDrawable) fragment.context.getDrawable(R.drawable.button_round_line);
        GradientDrawable fillDrawable = (GradientDrawable) fragment.context.getDrawable(R.drawable.background_rounding__block_users_13c5bf);
        binding.followButton.setText(fragment.getString(R.string.block_cancel));
        binding.followButton.setTextColor(Color.parseColor("#13c5bf"));
        binding.followButton.setBackground(fillDrawable);

        binding.followButton.setOnClickListener(new BlockClickListener(
                this,
                binding,
                result,
                fillDrawable,
                lineDrawable
                ));
    }
}

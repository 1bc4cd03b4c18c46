/*
 * Binds one chosen follower in the invite dialog's selection list with avatar and nickname. Its
 * remove control drops that follower from the dialog's selected collection and refreshes the
 * dialog.
 */
package app.dialog;

import android.view.View;

import java.util.List;

import kr.zalbevio.blabla.dto.FollowDto;

import app.binding.BaseTwoImageTextBinding;
import app.ui.ItemAdapter;
import app.ui.ItemViewHolder;
import vn.blablaenm.blabla.R;

public final class FollowMemberBinder implements ItemAdapter.ItemBinder {

    public final InviteDialog dialog;

    public FollowMemberBinder(InviteDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void bind(ItemViewHolder<?> holder, List<?> items, int position) {
        final FollowDto.Results result = (FollowDto.Results) items.get(position);
        BaseTwoImageTextBinding binding = (BaseTwoImageTextBinding) holder.binding;
        // The avatar goes into secondImageView, while imageView serves as the remove control.
        com.bumptech.glide.Glide.with(dialog.context)
                .load(result.getImg())
                .circleCrop()
                .placeholder(R.drawable.img_profile_default)
                .error(R.drawable.img_profile_default)
                .into(binding.secondImageView);

        binding.textView.setText(result.getNickname());
        binding.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // remove(Object) finds the entry by equals, so this relies on the same result
                // instance or an equal one being in selected.
                dialog.selected.remove(result);
                dialog.refresh();
            }
        });
    }
}

/*
 * Binds a user card in MyhomeFragment2's list: a round avatar, a live overlay and badge for users
 * who are currently live, and a tap that opens the user's profile dialog.
 */
package app.myhome;

import android.view.View;

import java.util.List;

import app.binding.CardItemBinding;
import app.dialog.UserProfileDialog;
import app.ui.ItemAdapter;
import app.ui.ItemViewHolder;
import kr.zalbevio.blabla.dto.UserShotDto;
import vn.blablaenm.blabla.R;

public final class UserShotBinder implements ItemAdapter.ItemBinder {
    public final MyhomeFragment2 fragment;

    public UserShotBinder(MyhomeFragment2 fragment) {

        this.fragment = fragment;
    }

    @Override
    public final void bind(ItemViewHolder<?> item, List<?> items, int position) {
        UserShotDto user = (UserShotDto) items.get(position);
        CardItemBinding binding = (CardItemBinding) item.binding;
        // Glide is tied to the fragment's activity, so the fragment must still be attached while
        // binding.
        com.bumptech.glide.Glide.with(fragment.getActivity())
                .load(user.getImg())
                .circleCrop()
                .placeholder(R.drawable.img_profile_default)
                .into(binding.coverImage);

        if(user.isLive()) {
            binding.overlayView.setVisibility(View.VISIBLE);
            binding.badgeView.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the views' space, so live and non-live cards keep the same layout.
            binding.overlayView.setVisibility(View.INVISIBLE);
            binding.badgeView.setVisibility(View.INVISIBLE);
        }
        // The title is hidden on every card bound here.
        binding.titleText.setVisibility(View.GONE);
        item.itemView.setOnClickListener(v -> {
            UserProfileDialog dialog = new UserProfileDialog(fragment.getActivity(), user.getId(), user.getNickname());
            dialog.show();

        });
    }
}

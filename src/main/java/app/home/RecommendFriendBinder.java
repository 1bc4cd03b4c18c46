/*
 * Binds a UserShotDto to a card. Glide loads the user's picture as a circle-cropped cover, the
 * overlay and badge show only when the user is live, and the title is always hidden. Tapping the
 * card opens a UserProfileDialog for that user on the host's activity.
 */
package app.home;

import android.view.View;

import com.bumptech.glide.Glide;

import java.util.List;

import app.binding.CardItemBinding;
import app.dialog.UserProfileDialog;
import app.ui.ItemAdapter;
import app.ui.ItemViewHolder;
import kr.zalbevio.blabla.dto.UserShotDto;

import vn.blablaenm.blabla.R;

/**
 * 추천친구 아이템을 할당한다.
 */
public final class RecommendFriendBinder implements ItemAdapter.ItemBinder {
    public final HomeFragment host;

    public RecommendFriendBinder(HomeFragment host) {
        this.host = host;
    }

    @Override
    public void bind(ItemViewHolder<?> holder, List<?> items, int position) {
        // Items must hold UserShotDto elements, or this cast throws.
        final UserShotDto user = (UserShotDto) items.get(position);
        final CardItemBinding binding = (CardItemBinding) holder.binding;

        // 커버이미지 출력
        Glide.with(host.getActivity())
            .load(user.getImg())
            .circleCrop()
            .placeholder(R.drawable.img_profile_default)
            .into(binding.coverImage);

        // LIVE 표시
        if (user.isLive()) {
            // Both branches set visibility because holders are reused. INVISIBLE keeps the space
            // of the overlay and badge, so the card does not change size with live state.
            binding.overlayView.setVisibility(View.VISIBLE);
            binding.badgeView.setVisibility(View.VISIBLE);
        } else {
            binding.overlayView.setVisibility(View.INVISIBLE);
            binding.badgeView.setVisibility(View.INVISIBLE);
        }

        // 타이틀 텍스트 숨김
        binding.titleText.setVisibility(View.GONE);

        // 아이템 클릭
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 팝업
                UserProfileDialog dialog = new UserProfileDialog(host.getActivity(), user.getId(), user.getNickname());
                dialog.show();
            }
        });
    }
}

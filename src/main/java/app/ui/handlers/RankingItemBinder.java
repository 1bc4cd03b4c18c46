/*
 * Binds one ranking row. It shows a circular profile image, the rank number with a badge for top
 * places, the nickname and the code. Tapping the image or the nickname opens that user's profile
 * dialog.
 */
package app.ui.handlers;

import androidx.annotation.NonNull;

import java.util.List;

import kr.zalbevio.blabla.dto.RankingDto;
import kr.zalbevio.blabla.ui.RankingActivity;

import app.binding.IconTextBinding;
import app.dialog.UserProfileDialog;
import app.ui.ItemAdapter;
import app.ui.ItemViewHolder;

import vn.blablaenm.blabla.R;

public final class RankingItemBinder implements ItemAdapter.ItemBinder {
    public final RankingActivity activity;

    public RankingItemBinder(RankingActivity activity) {
        this.activity = activity;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void bind(@NonNull ItemViewHolder<?> holder, @NonNull List<?> items, int position) {
        RankingDto.RankList rank = ((List<RankingDto.RankList>)(List<?>) items).get(position);
        IconTextBinding binding = (IconTextBinding) holder.binding;

        com.bumptech.glide.Glide.with(activity.self).load(rank.getImg()).circleCrop()
                .placeholder(R.drawable.img_profile_default)
                .into(binding.icon);

        // Ranks below 4 (1 to 3 in a normal ranking) get the badge. Any other rank passes resource
        // 0, which clears a badge left by the row's previous use.
        if (rank.getRank_num() < 4) {
            binding.tertiaryText.setBackgroundResource(R.drawable.icon_badge_ranking);
        } else {
            binding.tertiaryText.setBackgroundResource(0);
        }
            // The empty-string append matters: a bare int passed to setText would be read as a
            // string resource id.
            binding.tertiaryText.setText(rank.getRank_num() + "");
            binding.secondaryText.setText(rank.getNickname());
            binding.primaryText.setText(rank.getCode());

        // Each tap builds a new dialog from the row's user id and nickname.
        binding.icon.setOnClickListener(v -> new UserProfileDialog(activity.self, rank.getUser_id(), rank.getNickname()).show());
        binding.secondaryText.setOnClickListener(v -> new UserProfileDialog(activity.self, rank.getUser_id(), rank.getNickname()).show());
    }
}

/*
 * Binds the rows of the CohostPickDialog user list. Each row shows the avatar, nickname and code,
 * and its check box mirrors whether the user's id is in the owner's pendingIds. Checking adds the
 * id once, unchecking removes it, and every change redraws the whole list.
 */
package app.dialog;

import java.util.List;

import kr.zalbevio.blabla.dto.BlasJoinUserDto;
import kr.zalbevio.blabla.dto.UserShotDto;

import app.binding.CheckItemBinding;
import abx.push.ReportHelper;
import app.ui.ItemAdapter;
import app.ui.ItemViewHolder;

import vn.blablaenm.blabla.R;

public final class UserCheckBinder implements ItemAdapter.ItemBinder {

        @Override
        public final void bind(ItemViewHolder<?> holder, List<?> items, int position) {
            final BlasJoinUserDto.Results blaJoinUser = (BlasJoinUserDto.Results) items.get(position);
            final UserShotDto user = blaJoinUser.getUser();
            CheckItemBinding binding = (CheckItemBinding) holder.binding;
            com.bumptech.glide.Glide.with(owner.context).load(user.getImg()).circleCrop().placeholder(R.drawable.img_profile_default).error(R.drawable.img_profile_default).into(binding.iconView);
            binding.subtitleView.setText(user.getNickname());
            binding.titleView.setText(ReportHelper.newStringBuilder("(").append(user.getCode()).append(")").toString());
            // The old listener is removed first because a recycled row keeps the previous row's
            // listener. Otherwise setChecked would fire it and change pendingIds for the wrong
            // user.
            binding.checkBox.setOnCheckedChangeListener(null);
            binding.checkBox.setChecked(owner.pendingIds.contains(user.getId()));
            binding.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    // This check keeps pendingIds free of duplicate ids.
                    if (!owner.pendingIds.contains(user.getId())) {
                        owner.pendingIds.add(user.getId());
                    }
                } else {
                    // The Object cast selects remove by value: for id 5 it removes the element 5,
                    // while remove with an int 5 would remove the element at index 5.
                    owner.pendingIds.remove((Object)user.getId());
                }
                owner.adapter.notifyDataSetChanged();
            });
        }

    public final CohostPickDialog owner;

    public UserCheckBinder(final CohostPickDialog owner) {
        this.owner = owner;
    }
}

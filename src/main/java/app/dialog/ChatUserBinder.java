/*
 * Binds one regular-member row in the manager-pick dialog: an avatar with a default fallback, the
 * nickname, the code in parentheses such as "(1234)", and a checkbox that mirrors the owner's
 * selectedIds. Checking adds the user's id, unchecking removes it, and either change refreshes the
 * owner's whole adapter.
 */
package app.dialog;

import android.widget.CompoundButton;

import com.bumptech.glide.Glide;

import java.util.List;

import kr.zalbevio.blabla.dto.ChatUsersDto;

import app.binding.CheckItemBinding;
import app.ui.ItemAdapter;
import app.ui.ItemViewHolder;

import vn.blablaenm.blabla.R;

public final class ChatUserBinder implements ItemAdapter.ItemBinder {
    public final ManagerPickDialog owner;

    // 목록 아이템 바인딩
    // 매니저 선택 - 일반회원 아이템 바인딩
    @Override
    public final void bind(ItemViewHolder<?> itemViewHolder, List<?> list, int position) {
        ChatUsersDto.Users item = (ChatUsersDto.Users) list.get(position);
        CheckItemBinding binding = (CheckItemBinding) itemViewHolder.binding;

        Glide.with(owner.context).load(item.getUser().getImg()).circleCrop().placeholder(R.drawable.img_profile_default).error(R.drawable.img_profile_default).into(binding.iconView);
        binding.subtitleView.setText(item.getUser().getNickname());
        binding.titleView.setText(new StringBuilder().append("(").append(item.getUser().getCode()).append(")").toString());

        // Rows are recycled, so the old listener is cleared first; otherwise setChecked would fire
        // it and change the previous item's selection.
        binding.checkBox.setOnCheckedChangeListener(null);
        binding.checkBox.setChecked(owner.selectedIds.contains(item.getUser().getId()));
        binding.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // 선택됨
                if (isChecked) {
                    // The contains check keeps each id in the list at most once.
                    if (!owner.selectedIds.contains(item.getUser().getId())) {
                        owner.selectedIds.add(item.getUser().getId());
                    }
                }
                // 선택 취소
                else {
                    // Integer.valueOf selects remove(Object), so the id is removed by value
                    // instead of being taken as an index.
                    owner.selectedIds.remove(Integer.valueOf(item.getUser().getId()));
                }

                owner.adapter.notifyDataSetChanged();
            }
        });
    }

    public ChatUserBinder(ManagerPickDialog owner) {
        this.owner = owner;
    }
}

/*
 * Binds one followed-user row in an InviteDialog list: the profile picture, the nickname and the
 * code in brackets. A checkbox mirrors whether the item is in the dialog's selected collection.
 * Ticking adds the item at most once, unticking removes it, and each change asks the dialog to
 * refresh.
 */
package app.dialog;

import android.widget.CompoundButton;

import com.bumptech.glide.Glide;

import java.util.List;

import kr.zalbevio.blabla.dto.FollowDto;

import app.binding.CheckItemBinding;
import app.ui.ItemAdapter;
import app.ui.ItemViewHolder;

import vn.blablaenm.blabla.R;

public final class FollowUserBinder implements ItemAdapter.ItemBinder {

    public final InviteDialog adapter;
    public FollowUserBinder(InviteDialog adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void bind(ItemViewHolder<?> holder, List<?> items, int position) {
        FollowDto.Results item = (FollowDto.Results) items.get(position);
        CheckItemBinding binding = (CheckItemBinding) holder.binding;

        Glide.with(adapter.context)
                .load(item.getImg())
                .circleCrop()
                .placeholder(R.drawable.img_profile_default)
                .error(R.drawable.img_profile_default)
                .into(binding.iconView);

        binding.subtitleView.setText(item.getNickname());
        binding.titleView.setText("(" + item.getCode() + ")");
        // The old listener is removed before setChecked so that a recycled row does not fire it
        // and change the selection of the item it showed before.
        binding.checkBox.setOnCheckedChangeListener(null);
        // The box state comes from the selection collection, judged by the item's own equality,
        // not from whatever the reused row last showed.
        binding.checkBox.setChecked(adapter.selected.contains(item));
        binding.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    if (!adapter.selected.contains(item)) {
                        adapter.selected.add(item);
                    }
                } else {
                    adapter.selected.remove(item);
                }

                adapter.refresh();
            }
        });
    }
}

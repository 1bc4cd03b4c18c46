/*
 * Adapter for the original-pick items that sizes each view holder once, when it is created, rather
 * than on every bind. After the base class inflates item_original_pick, the item view gets
 * WRAP_CONTENT layout params so it takes the size of its container. The container is sized by
 * ScreenSize.scaled from 150 by 216, and the thumbnail from 149 by 149.
 */
package app.home;

import android.view.ViewGroup;

import util.ScreenSize;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemOriginalPickBinding;
import app.ui.ItemAdapter;
import app.ui.ItemViewHolder;

import vn.blablaenm.blabla.R;

public final class OriginalPickAdapter extends ItemAdapter {
    public final HomeFragment fragment;

    public OriginalPickAdapter(HomeFragment fragment, Integer initialType) {
        super(R.layout.item_original_pick, initialType);
        this.fragment = fragment;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemViewHolder<ItemOriginalPickBinding> holder = super.createItemViewHolder(parent, viewType);
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
        holder.itemView.setLayoutParams(layoutParams);

        ItemOriginalPickBinding b = holder.binding;
        // The returned array is read as width at index 0 and height at index 1.
        int[] size = ScreenSize.scaled(fragment.context, 150, 216);
        b.container.getLayoutParams().width = size[0];
        b.container.getLayoutParams().height = size[1];

        int[] size2 = ScreenSize.scaled(fragment.context, 149, 149);
        b.thumbnail.getLayoutParams().width = size2[0];
        b.thumbnail.getLayoutParams().height = size2[1];

        return holder;
    }
}

/*
 * Item adapter for category rows on the user update screen. It creates holders through the base
 * factory and makes every row match the parent's width while wrapping its content vertically.
 */
package app.myhome;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.ItemAdapter;
import vn.blablaenm.blabla.R;

public final class UserUpdateCategoryAdapter extends ItemAdapter {
    public UserUpdateCategoryAdapter(Integer num) {
        super(R.layout.recycler_myhome_user_update_item_category, num);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(-1, -2);
        RecyclerView.ViewHolder onCreateViewHolder = super.createItemViewHolder(viewGroup, i);
        onCreateViewHolder.itemView.setLayoutParams(layoutParams);
        return onCreateViewHolder;
    }
}

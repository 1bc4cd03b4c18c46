/*
 * Adapter for friend rows using the recycler_myhome_friend_item layout, passing the given ID on to
 * ItemAdapter.
 */
package app.myhome;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.ItemAdapter;

import vn.blablaenm.blabla.R;

public final class FriendItemAdapter2 extends ItemAdapter {
    public FriendItemAdapter2(Integer ID) {
        super(R.layout.recycler_myhome_friend_item, ID);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT
        );

        // The base holder's item view gets new layout params, so each row fills the list width and
        // is only as tall as its content.
        RecyclerView.ViewHolder holder = super.createItemViewHolder(parent, viewType);
        holder.itemView.setLayoutParams(layoutParams);
        return holder;
    }
}

/*
 * List adapter for friend rows. ItemAdapter inflates the item layout, and each new row is given
 * full-width, content-height layout params.
 */
package app.myhome;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.ItemAdapter;

import vn.blablaenm.blabla.R;

public final class FriendAdapter extends ItemAdapter {

    public FriendAdapter(Integer option) {
        super(R.layout.recycler_myhome_friend_item, option);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
        // Setting the params after the base class creates the holder replaces those of the
        // inflated root, so every row spans the list's width.
        RecyclerView.ViewHolder holder = super.createItemViewHolder(parent, viewType);
        holder.itemView.setLayoutParams(layoutParams);
        return holder;
    }
}

/*
 * Adapter for the followings list in FriendListFragment: rows come from the friend-item layout
 * through ItemAdapter, and each row gets full-width layout params.
 */
package app.otherhome;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import vn.blablaenm.blabla.R;

import app.ui.ItemAdapter;

public final class FollowingsAdapter
extends ItemAdapter {
    public FollowingsAdapter(Integer type) {
        super(R.layout.recycler_otherhome_friend_item, type);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // match_parent width, wrap_content height
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(-1, -2);
        // The base holder is made first, then its params are replaced so the row fills the list
        // width.
        RecyclerView.ViewHolder holder = super.createItemViewHolder(parent, viewType);
        holder.itemView.setLayoutParams(params);
        return holder;
    }
}

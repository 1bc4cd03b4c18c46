/*
 * Item adapter for the follow-friend layout. Every row it creates wraps its content in both
 * directions, so each row is only as wide as its content rather than the parent.
 */
package app.myhome;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.ItemAdapter;

import vn.blablaenm.blabla.R;

public final class FollowFriendAdapter extends ItemAdapter {
    public FollowFriendAdapter(Integer num) {
        super(R.layout.item_follow_friend, num);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        RecyclerView.ViewHolder onCreateViewHolder = super.createItemViewHolder(viewGroup, i);
        onCreateViewHolder.itemView.setLayoutParams(new RecyclerView.LayoutParams(-2, -2));
        return onCreateViewHolder;
    }
}

/*
 * Item adapter for the popular-user row using the item_follow_friend layout. Each holder it
 * creates gets WRAP_CONTENT in both directions, so each card keeps its own size in HomeFragment's
 * horizontal list.
 */
package app.home;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.ItemAdapter;

import vn.blablaenm.blabla.R;

public final class FollowFriendAdapter extends ItemAdapter {
  public FollowFriendAdapter(Integer variableId) {
    super(R.layout.item_follow_friend, variableId);
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    RecyclerView.ViewHolder rv = super.createItemViewHolder(parent, viewType);
    RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(-2, -2);
    rv.itemView.setLayoutParams(lp);
    return rv;
  }
}

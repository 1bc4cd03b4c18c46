/*
 * Creates friend list row holders through the item adapter base with the friend item layout, then
 * gives each row root full width and content height layout params.
 */
package app.otherhome;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.ItemAdapter;

import vn.blablaenm.blabla.R;

public final class FriendAdapter extends ItemAdapter {
	
	public FriendAdapter(Integer requestCode) {

		super(R.layout.recycler_otherhome_friend_item, requestCode);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		
		RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		
		RecyclerView.ViewHolder holder = super.createItemViewHolder(parent, viewType);
		holder.itemView.setLayoutParams(params);
		
		return holder;
	}

}

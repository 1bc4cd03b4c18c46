/*
 * An ItemAdapter for item_bla_user_list rows, with the mode chosen by the caller.
 */
package app.dialog;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.ItemAdapter;

import vn.blablaenm.blabla.R;

public final class UserListAdapter extends ItemAdapter {

    public UserListAdapter(Integer mode) {
        super(R.layout.item_bla_user_list, mode);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.LayoutParams params = new
                RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        // The holder comes from the base adapter, and its row then gets full width and content
        // height, so each row spans the list whatever params the inflated view had.
        RecyclerView.ViewHolder holder = super.createItemViewHolder(parent, viewType);
        holder.itemView.setLayoutParams(params);
        return holder;
    }
}

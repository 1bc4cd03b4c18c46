/*
 * Adapter behind VoteManageDialog's list. Rows use item_vote_list, and every holder from the base
 * class gets params of -1 and -2 (MATCH_PARENT width, WRAP_CONTENT height), so rows fill the
 * list's width.
 */
package app.vote;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ItemAdapter;

import vn.blablaenm.blabla.R;

public final class VoteManageAdapter extends ItemAdapter {

    public VoteManageAdapter(Integer count) {
        super(R.layout.item_vote_list, count);
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        RecyclerView.LayoutParams p = new RecyclerView.LayoutParams(-1, -2);
        RecyclerView.ViewHolder viewHolder = super.createItemViewHolder(parent, viewType);
        viewHolder.itemView.setLayoutParams(p);
        return viewHolder;
    }
}

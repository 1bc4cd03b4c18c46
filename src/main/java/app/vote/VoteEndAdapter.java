/*
 * Adapter behind VoteEndListDialog's list. Rows use the item_vote_list layout, and each holder the
 * base class creates gets new params of -1 and -2 (MATCH_PARENT width, WRAP_CONTENT height) so
 * rows span the list's width.
 */
package app.vote;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ItemAdapter;

import vn.blablaenm.blabla.R;

public final class VoteEndAdapter extends ItemAdapter {

    public VoteEndAdapter(Integer count) {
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

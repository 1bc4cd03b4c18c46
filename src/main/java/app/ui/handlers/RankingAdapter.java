/*
 * Adapts the shared item adapter to the ranking list: the row layout is fixed to
 * item_ranking_list, and every created row is stretched to full width.
 */
package app.ui.handlers;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ItemAdapter;

import vn.blablaenm.blabla.R;

public final class RankingAdapter extends ItemAdapter {
    public RankingAdapter(Integer itemLayoutId) {
        super(R.layout.item_ranking_list, itemLayoutId);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The new params replace whatever size the inflated view had, so each row matches the list
        // width and wraps its content height.
        RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        RecyclerView.ViewHolder holder = super.createItemViewHolder(parent, viewType);
        holder.itemView.setLayoutParams(lp);
        return holder;
    }
}

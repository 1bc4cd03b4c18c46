/*
 * Adapts the shared item adapter to the background-music list: the row layout is fixed to
 * item_bgm_list, and every row it creates is stretched to full width.
 */
package app.ui.handlers;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ItemAdapter;

import vn.blablaenm.blabla.R;

public final class BgmAdapter extends ItemAdapter {
    public BgmAdapter(Integer itemLayoutId) {
        super(R.layout.item_bgm_list, itemLayoutId);

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = super.createItemViewHolder(parent, viewType);
        // Setting new params here overrides whatever size the inflated view had, so each row
        // matches the list width and wraps its content height.
        RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        holder.itemView.setLayoutParams(lp);
        return holder;
    }
}

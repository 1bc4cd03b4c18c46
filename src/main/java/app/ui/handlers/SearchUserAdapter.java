/*
 * Adapts the shared item adapter to user search results: the row layout is fixed to
 * item_search_user, and every created row is stretched to full width.
 */
package app.ui.handlers;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ItemAdapter;

import vn.blablaenm.blabla.R;

public final class SearchUserAdapter extends ItemAdapter {
    public SearchUserAdapter(Integer itemLayoutId) {
        super(R.layout.item_search_user, itemLayoutId);

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = super.createItemViewHolder(parent, viewType);
        // The new params override the inflated view's size, so each row matches the list width and
        // wraps its content height.
        RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        holder.itemView.setLayoutParams(lp);
        return holder;
    }
}

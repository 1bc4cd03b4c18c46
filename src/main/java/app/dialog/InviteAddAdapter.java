/*
 * Item adapter for item_invite_add rows. Unlike the full-width adapters, it gives each row
 * wrap-content width and height, so each item sizes to its own content.
 */
package app.dialog;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.ItemAdapter;
import vn.blablaenm.blabla.R;

public final class InviteAddAdapter extends ItemAdapter {

    public InviteAddAdapter(Integer dependencyId) {
        super(R.layout.item_invite_add, dependencyId);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.WRAP_CONTENT,
                RecyclerView.LayoutParams.WRAP_CONTENT
        );
        // The params are set after the base class creates the holder, replacing whatever the
        // inflated root had.
        RecyclerView.ViewHolder viewHolder = super.createItemViewHolder(parent, viewType);
        viewHolder.itemView.setLayoutParams(params);
        return viewHolder;
    }
}

/*
 * Item adapter for item_bla_party_invites_list rows. It overrides holder creation only so that
 * each invite row spans the full width with content height.
 */
package app.dialog;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.ItemAdapter;
import vn.blablaenm.blabla.R;

public final class SeltaNoInvitesAdapter extends ItemAdapter {

    public SeltaNoInvitesAdapter(Integer dependencyId) {
        super(R.layout.item_bla_party_invites_list, dependencyId);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT
        );
        // The params are set after the base class creates the holder, replacing whatever the
        // inflated root had.
        RecyclerView.ViewHolder viewHolder = super.createItemViewHolder(parent, viewType);
        viewHolder.itemView.setLayoutParams(params);
        return viewHolder;
    }
}

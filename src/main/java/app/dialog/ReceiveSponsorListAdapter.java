/*
 * Item adapter for the item_receive_sponsor_list row layout that builds holders through
 * ItemAdapter.createItemViewHolder and then sets each row to full parent width and content height.
 */
package app.dialog;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.ItemAdapter;

import vn.blablaenm.blabla.R;

public final class ReceiveSponsorListAdapter extends ItemAdapter {
    public ReceiveSponsorListAdapter(Integer mode) {
        super(R.layout.item_receive_sponsor_list, mode);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // These params replace the row view's own, so each row spans the list width.
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        RecyclerView.ViewHolder holder = super.createItemViewHolder(parent, viewType);
        holder.itemView.setLayoutParams(layoutParams);
        return holder;
    }
}

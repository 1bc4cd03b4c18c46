/*
 * Creates charge rows from the item_cookie_charge_list layout through ItemAdapter, passing the
 * header layout id on unchanged. Each holder this adapter creates is forced to full parent width
 * and wrap-content height.
 */
package kr.zalbevio.blabla.ui;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.ItemAdapter;

import vn.blablaenm.blabla.R;

public final class ChargeListAdapter extends ItemAdapter {

    public ChargeListAdapter(Integer headerViewResId) {
        super(R.layout.item_cookie_charge_list, headerViewResId);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final RecyclerView.ViewHolder vh = super.createItemViewHolder(parent, viewType);
        // Hack : modify layout params
        {
            // Replacing the params discards the width from the inflated layout, so rows fill the
            // list's width whatever the item layout declares.
            final RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT
            );
            vh.itemView.setLayoutParams(params);
        }
        return vh;
    }
}

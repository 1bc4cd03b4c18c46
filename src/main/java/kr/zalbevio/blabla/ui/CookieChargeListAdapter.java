/*
 * Adapter for the cookie charge list: ItemAdapter inflates each row from item_cookie_charge_list,
 * and this class then stretches the row to the full width of the parent.
 */
package kr.zalbevio.blabla.ui;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.ItemAdapter;

import vn.blablaenm.blabla.R;

public final class CookieChargeListAdapter extends ItemAdapter {
    public CookieChargeListAdapter(Integer variableId) {
        super(R.layout.item_cookie_charge_list, variableId);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh = super.createItemViewHolder(parent, viewType);
        // Replacing the layout params after inflation makes each row as wide as the RecyclerView
        // and as tall as its content, whatever the inflated root declared.
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT
        );
        vh.itemView.setLayoutParams(params);
        return vh;
    }
}

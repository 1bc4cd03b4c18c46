/*
 * Adapter for received-cookie rows: it hands the row layout and the given number to ItemAdapter,
 * and after the base class builds each holder it swaps in layout params for full parent width and
 * wrapped height.
 */
package app.myhome;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import vn.blablaenm.blabla.R;

import app.ui.ItemAdapter;

public final class CookieReceivedAdapter extends ItemAdapter {

    public CookieReceivedAdapter(final Integer number) {
        super(R.layout.recycler_myhome_mycookie_received_item, number);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // full width, wrapped height
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(-1, -2);
        RecyclerView.ViewHolder holder = super.createItemViewHolder(parent, viewType);
        holder.itemView.setLayoutParams(params);
        return holder;
    }
}

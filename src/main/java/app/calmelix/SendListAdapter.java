/*
 * Adapter for the sent list. It shares its row layout with ReceiveListAdapter and, like it, gives
 * each new row full width and wrapped height.
 */
package app.calmelix;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.ItemAdapter;

import vn.blablaenm.blabla.R;

public final class SendListAdapter extends ItemAdapter {
    public SendListAdapter(Integer i) {
        super(R.layout.item_my_send_receive_calmelix_list, i);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup p, int i) {
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(-1, -2);
        RecyclerView.ViewHolder v = super.createItemViewHolder(p, i);
        v.itemView.setLayoutParams(params);
        return v;
    }
}

/*
 * Adapter for the history list of broadcast cards. Each card wraps its content, and its cover is a
 * square scaled from a 162 by 162 base size. The fragment is kept only for the context that the
 * size helper needs.
 */
package app.myhome;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.BroadcastCardBase;
import app.ui.ItemAdapter;
import app.ui.ItemViewHolder;

import vn.blablaenm.blabla.R;

public final class ValtaRiaHistoryAdapter extends ItemAdapter {
    public final MyhomeFragment2 fragment;

    public ValtaRiaHistoryAdapter(MyhomeFragment2 myhomeFragment2, Integer num) {
        super(R.layout.item_my_bla_show_history, num);
        this.fragment = myhomeFragment2;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        ItemViewHolder<BroadcastCardBase> itemViewHolder = super.createItemViewHolder(viewGroup, i);
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(-2, -2);
        itemViewHolder.itemView.setLayoutParams(layoutParams);
        BroadcastCardBase broadcastCardBase = itemViewHolder.binding;
        // The helper returns width and height as a two-element array. The cover image and the
        // overlay get the same values, so the overlay stays the same size as the image it covers.
        int[] size = util.ScreenSize.scaled(this.fragment.context, 162, 162);
        broadcastCardBase.coverImage.getLayoutParams().width = size[0];
        broadcastCardBase.coverImage.getLayoutParams().height = size[1];
        broadcastCardBase.coverOverlay.getLayoutParams().width = size[0];
        broadcastCardBase.coverOverlay.getLayoutParams().height = size[1];
        return itemViewHolder;
    }
}

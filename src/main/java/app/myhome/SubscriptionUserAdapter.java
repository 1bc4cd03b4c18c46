/*
 * Adapter for subscription user rows using the item_my_subscription_user_list layout, passing the
 * given ID on to ItemAdapter.
 */
package app.myhome;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.ItemAdapter;

import vn.blablaenm.blabla.R;

public final class SubscriptionUserAdapter extends ItemAdapter {
    public SubscriptionUserAdapter(Integer ID) {
        super(R.layout.item_my_subscription_user_list, ID);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT
        );

        // Replaces the holder view's layout params, so every row spans the full list width and
        // wraps its content height.
        RecyclerView.ViewHolder holder = super.createItemViewHolder(parent, viewType);
        holder.itemView.setLayoutParams(layoutParams);
        return holder;
    }

}

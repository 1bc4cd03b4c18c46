/*
 * A RecyclerView adapter for category items in the user-update screen. It creates holders through
 * the base class and then sets each item view to full parent width.
 */
package app.myhome;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.ItemAdapter;
import vn.blablaenm.blabla.R;

public final class MyhomeUserUpdateCategoryAdapter extends ItemAdapter {

    public MyhomeUserUpdateCategoryAdapter(Integer template) {
        super(R.layout.recycler_myhome_user_update_item_category, template);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width and wrapped height.
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(-1, -2);
        RecyclerView.ViewHolder holder = super.createItemViewHolder(parent, type);
        holder.itemView.setLayoutParams(params);
        return holder;
    }
}

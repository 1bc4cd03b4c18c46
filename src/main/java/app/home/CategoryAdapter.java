/*
 * Item adapter for category cells using the item_category layout. Each holder it creates gets
 * MATCH_PARENT width and WRAP_CONTENT height, so a cell fills its column of the three-column grid
 * HomeFragment sets up.
 */
package app.home;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.ItemAdapter;

import vn.blablaenm.blabla.R;

public final class CategoryAdapter extends ItemAdapter {
  public CategoryAdapter(Integer variableId) {
    super(R.layout.item_category, variableId);
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(-1, -2);
    RecyclerView.ViewHolder rv = super.createItemViewHolder(parent, viewType);
    // The params are set after the holder is built and replace whatever the inflated layout
    // carried.
    rv.itemView.setLayoutParams(lp);
    return rv;
  }
}

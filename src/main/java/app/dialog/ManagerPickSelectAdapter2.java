/*
 * An ItemAdapter for item_manager_pick_select rows whose holders are forced to full parent width
 * and wrapped height.
 */
package app.dialog;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.ItemAdapter;

import vn.blablaenm.blabla.R;

public final class ManagerPickSelectAdapter2 extends ItemAdapter {
  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // -1 is MATCH_PARENT and -2 is WRAP_CONTENT; these params replace whatever params the created
    // holder's view had.
    RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(-1, -2);
    RecyclerView.ViewHolder holder = super.createItemViewHolder(parent, viewType);
    holder.itemView.setLayoutParams(layoutParams);
    return holder;
  }

  /**
   * The category id is passed unchanged to ItemAdapter.
   */
  public ManagerPickSelectAdapter2(Integer categoryId) {
    super(R.layout.item_manager_pick_select, categoryId);
  }
}

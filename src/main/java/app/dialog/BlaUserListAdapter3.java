/*
 * Adapter for rows inflated from item_bla_user_list; it lets the base class build each holder and
 * then stretches the row to the list's width.
 */
package app.dialog;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.ItemAdapter;

import vn.blablaenm.blabla.R;

public final class BlaUserListAdapter3 extends ItemAdapter {
    public BlaUserListAdapter3(Integer context) {
        super(R.layout.item_bla_user_list, context);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 아이템 가로 크기를 부모에 맞춤
        ViewGroup.LayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        RecyclerView.ViewHolder viewHolder = super.createItemViewHolder(parent, viewType);
        // Set after creation so these params replace any the row view had; height still follows
        // content.
        viewHolder.itemView.setLayoutParams(params);

        return viewHolder;
    }
}

/*
 * Recycler adapter for fan board rows, built on the shared base adapter with the fan board item
 * layout. Both creation paths call the base holder factory and then force each row to the parent's
 * full width and a wrapped height. Row size therefore does not depend on the inflated layout's own
 * parameters.
 */
package app.myhome;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.MyCommentBinding;
import app.ui.BaseRecyclerAdapter;
import app.ui.BaseViewHolder;

import vn.blablaenm.blabla.R;

public final class FanBoardAdapter extends BaseRecyclerAdapter {
    public FanBoardAdapter(Integer num, Context context) {
        super(R.layout.recycler_myhome_fan_board_item, num, context);
    }

    @Override // app.ui.BaseRecyclerAdapter
    public final BaseViewHolder<MyCommentBinding> createBaseViewHolder(ViewGroup viewGroup, int i) {
        // -1 is MATCH_PARENT and -2 is WRAP_CONTENT.
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(-1, -2);
        BaseViewHolder createBaseViewHolder = super.createBaseViewHolder(viewGroup, i);
        createBaseViewHolder.itemView.setLayoutParams(layoutParams);
        return createBaseViewHolder;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(-1, -2);
        // This calls the base factory directly, not the override above, so each path has to set
        // the layout parameters on its own.
        RecyclerView.ViewHolder createBaseViewHolder = super.createBaseViewHolder(viewGroup, i);
        createBaseViewHolder.itemView.setLayoutParams(layoutParams);
        return createBaseViewHolder;
    }
}

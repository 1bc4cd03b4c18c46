/*
 * Adapter for one post's comment list, inflating recycler_myhome_fan_board_sub_item rows through
 * BaseRecyclerAdapter. Both view-holder factories give the row full width and content height.
 * FanBoardResultBinder creates one per post bind and sets FanBoardCommentBinder as its binder.
 */
package app.myhome;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.CommentItemBindingBase;
import app.ui.BaseRecyclerAdapter;
import app.ui.BaseViewHolder;

import vn.blablaenm.blabla.R;

public final class FanBoardCommentAdapter extends BaseRecyclerAdapter {
    public FanBoardCommentAdapter(Integer type, Context context) {
        super(R.layout.recycler_myhome_fan_board_sub_item, type, context);
    }

    @Override
    public final BaseViewHolder<CommentItemBindingBase> createBaseViewHolder(ViewGroup parent, int viewType) {
        // Params are set on the row explicitly, so it fills the list's width and grows with its
        // text whatever the inflated root declared.
        final RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            RecyclerView.LayoutParams.WRAP_CONTENT);
        BaseViewHolder<CommentItemBindingBase> baseViewHolder = super.createBaseViewHolder(parent, viewType);
        baseViewHolder.itemView.setLayoutParams(layoutParams);
        return baseViewHolder;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int viewType) {
        final RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            RecyclerView.LayoutParams.WRAP_CONTENT);
        // This goes to the base class's createBaseViewHolder directly, so the override above is
        // not on this path, and the same params are applied here instead.
        RecyclerView.ViewHolder viewHolder = super.createBaseViewHolder(viewGroup, viewType);
        viewHolder.itemView.setLayoutParams(layoutParams);
        return viewHolder;
    }
}

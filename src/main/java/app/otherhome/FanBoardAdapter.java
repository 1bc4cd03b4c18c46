/*
 * Supplies the fan board list's row holders: the base adapter builds each holder from the fan
 * board item layout, and this class then gives the row root RecyclerView layout params of full
 * width and content height. Both creation paths set the same params. A row spans the list whether
 * RecyclerView asks through onCreateViewHolder or the base class calls createBaseViewHolder.
 */
package app.otherhome;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.BaseCommentBinding;
import app.ui.BaseRecyclerAdapter;
import app.ui.BaseViewHolder;

import vn.blablaenm.blabla.R;

public final class FanBoardAdapter extends BaseRecyclerAdapter {
    
    public FanBoardAdapter(Integer requestCode, Context context) {

        super(R.layout.recycler_otherhome_fan_board_item, requestCode, context);
    }

    @Override
    public BaseViewHolder<BaseCommentBinding> createBaseViewHolder(ViewGroup parent, int viewType) {
        
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        
        // The params are applied after the base holder exists, so they replace whatever the base
        // inflation attached.
        BaseViewHolder<BaseCommentBinding> holder = super.createBaseViewHolder(parent, viewType);
        holder.itemView.setLayoutParams(params);
        
        return holder;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        
        BaseViewHolder<BaseCommentBinding> holder = super.createBaseViewHolder(parent, viewType);
        holder.itemView.setLayoutParams(params);
        
        return holder;
    }
}

/*
 * Shows the items list as mall cards in a RecyclerView. Callers fill items and set clickListener
 * directly, and the adapter reads both only at bind and tap time. The constructor builds one
 * rounded placeholder from a bundled image, which every card shares for loading and failed covers.
 * onBindViewHolder loads each cover through Glide with a center crop and a 10 dp corner, then
 * wires a tap that reports the bound item.
 */
package app.mall;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.util.ArrayList;

import kr.zalbevio.blabla.dto.blamall.BlaMallListDto;

import app.binding.ContentCardBindingBase;

import util.DimenUtil;

import vn.blablaenm.blabla.R;

/**
 * Mall items (item_bla_mall_list): cover, title and the adult mark. A tap hands the item to
 * clickListener (the home tab's mall row and the search results).
 */
public final class BlaMallAdapter extends RecyclerView.Adapter {

    public interface OnItemClickListener {
        void onMallItemClick(BlaMallListDto.Results model);
    }

    public static final class MallViewHolder extends RecyclerView.ViewHolder {
        public ContentCardBindingBase binding;

        public MallViewHolder(View itemView) {
            super(itemView);
            this.binding = DataBindingUtil.bind(itemView);
        }
    }

    public final Context context;
    public final ArrayList<BlaMallListDto.Results> items = new ArrayList<>();
    /**
     * Read only when a card is tapped, so it can be set or changed after the adapter is attached.
     */
    public OnItemClickListener clickListener;
    public RoundedBitmapDrawable placeholder;

    public BlaMallAdapter(Context context) {
        this.context = context;
        // The image is decoded once per adapter, not once per bind.
        Bitmap src = BitmapFactory.decodeResource(context.getResources(), R.drawable.default_640);
        placeholder = RoundedBitmapDrawableFactory.create(context.getResources(), src);
        // This uses the same 10 dp radius as the RoundedCorners transform in onBindViewHolder, so
        // the placeholder and the loaded cover have the same shape.
        placeholder.setCornerRadius(DimenUtil.dpToPx(context.getResources(), 10.0F));
        placeholder.setAntiAlias(true);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with no root leaves the view without layout params, so wrap-content params are
        // set on it next.
        View view = View.inflate(parent.getContext(), R.layout.item_bla_mall_list, null);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new MallViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        final BlaMallListDto.Results item = items.get(position);
        MallViewHolder holder = (MallViewHolder) viewHolder;
        // The error image is the same placeholder, so a failed or missing cover URL still shows
        // the default rounded cover.
        Glide.with(context)
                .load(item.getCover_image_url())
                .placeholder(placeholder)
                .error(placeholder)
                .transform(new CenterCrop(), new RoundedCorners(DimenUtil.dpToPx(context.getResources(), 10.0F)))
                .into(holder.binding.ivCorver);
        holder.binding.tvTitle.setText(item.getTitle());
        // Visibility is set in both branches because holders are recycled; otherwise a card could
        // keep the mark left by an earlier adult item.
        holder.binding.ivAdult.setVisibility(item.is_adult() ? View.VISIBLE : View.GONE);
        // The listener is replaced on every bind and captures this position's item, so a recycled
        // view reports the item it currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null listener makes taps do nothing.
                if (clickListener != null) {
                    clickListener.onMallItemClick(item);
                }
            }
        });
    }
}

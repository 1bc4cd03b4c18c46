/*
 * Shows BlaMallDetailDto entries as cards and turns a tap on one into a jump to
 * BlaMallPlayActivity. The owner fills items and may set listener; each bind reads both, and the
 * click handler built there sends the tapped id plus the whole current list.
 */
package adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.util.ArrayList;

import kr.zalbevio.blabla.dto.blamall.BlaMallDetailDto;
import kr.zalbevio.blabla.ui.blamall.BlaMallPlayActivity;

import app.binding.ContentCardBindingBase;

import util.DimenUtil;

import vn.blablaenm.blabla.R;

/**
 * The mall player's playlist (item_bla_mall_list rows). A tap tells the listener and plays that
 * item in the player screen, keeping the same playlist.
 */
public final class BlaMallListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface ItemListener {
        default void onItemClick(BlaMallDetailDto item) {
        }
    }

    public final Context context;
    /**
     * Owned and filled by the caller; nothing here notifies the RecyclerView, so the caller must
     * signal changes after editing it.
     */
    public final ArrayList<BlaMallDetailDto> items = new ArrayList<>();
    public ItemListener listener;

    public BlaMallListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, so the layout's own width and height are not applied; the next
        // line sets full width and content height instead.
        View view = View.inflate(parent.getContext(), R.layout.item_bla_mall_list, null);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final BlaMallDetailDto item = items.get(position);
        ContentCardBindingBase binding = DataBindingUtil.bind(holder.itemView);
        // Cropping comes first, so the 10 dp rounding, turned into pixels for this screen, is cut
        // on the final cropped image.
        Glide.with(context).load(item.getCover_image_url())
                .transform(new CenterCrop(), new RoundedCorners(DimenUtil.dpToPx(context.getResources(), 10.0F)))
                .into(binding.ivCorver);
        binding.tvTitle.setText(item.getTitle());
        binding.tvCategory.setText(item.getCategory_name());
        binding.tvNickname.setText(item.getNickname());
        // Duration is in seconds and shown as minutes:seconds with no hour part, e.g. 125 gives
        // 02:05 and 3700 gives 61:40.
        binding.tvDuration.setText(String.format("%02d:%02d", item.getDuration() / 60, item.getDuration() % 60));
        binding.ivAdult.setVisibility(item.is_adult() ? View.VISIBLE : View.GONE);
        // Shown only when the option is exactly SUBSCRIBE; a null option gives GONE without a
        // NullPointerException.
        binding.ivSubscription.setVisibility("SUBSCRIBE".equals(item.getOption()) ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(item);
                }
                Intent intent = new Intent(context, BlaMallPlayActivity.class);
                // If the player screen is already on top, it receives the new intent instead of
                // stacking a second copy.
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("blamall_id", item.getId());
                // The ArrayList goes in as a Serializable extra, so every element must serialize
                // when the intent is sent.
                intent.putExtra("list", items);
                context.startActivity(intent);
            }
        });
    }
}

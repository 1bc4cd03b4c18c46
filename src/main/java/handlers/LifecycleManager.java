/*
 * RecyclerView adapter for the tutorial pager. setItems replaces the whole list and refreshes it.
 * Each page is a vertical LinearLayout built in code with an image over a title, and
 * onBindViewHolder fills it from the TutorialDto at that position. A tap is routed to listener
 * with the position and item.
 */
package handlers;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import kr.zalbevio.blabla.dto.TutorialDto;

/**
 * Tutorial pager pages: one page per TutorialDto, its image above its title. A tap on a page goes to
 * the listener.
 */
public final class LifecycleManager extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnPageClickListener {
        void onPageClick(int position, TutorialDto item);
    }

    /**
     * Returned for every position, so all pages share one view type and one holder layout.
     */
    public final int viewType;
    public final ArrayList<TutorialDto> items = new ArrayList<>();
    public OnPageClickListener listener;

    public LifecycleManager(int viewType) {
        this.viewType = viewType;
    }

    /** The list holds TutorialDto items (the caller passes them under a wider list type). */
    public void setItems(List<?> list) {
        // Each element is cast to TutorialDto, so another element type throws ClassCastException
        // after the list was already cleared, leaving only the elements before it.
        items.clear();
        for (Object item : list) {
            items.add((TutorialDto) item);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return viewType;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout page = new LinearLayout(parent.getContext());
        page.setOrientation(LinearLayout.VERTICAL);
        page.setGravity(Gravity.CENTER);
        ImageView image = new ImageView(parent.getContext());
        // A height of 0 with weight 1 lets the image take all the height the title leaves free.
        image.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        TextView title = new TextView(parent.getContext());
        title.setGravity(Gravity.CENTER);
        title.setTextColor(Color.WHITE);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
        // 24 dp in pixels, for example 48 at density 2, applied on every side of the title.
        int pad = (int) (24 * parent.getResources().getDisplayMetrics().density);
        title.setPadding(pad, pad, pad, pad);
        page.addView(image);
        page.addView(title);
        return new RecyclerView.ViewHolder(page) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final TutorialDto item = items.get(position);
        ViewGroup page = (ViewGroup) holder.itemView;
        // Children are read by index, so this depends on the image being added before the title in
        // onCreateViewHolder.
        ImageView image = (ImageView) page.getChildAt(0);
        image.setContentDescription(item.getTitle());
        ((TextView) page.getChildAt(1)).setText(item.getTitle());
        Glide.with(image.getContext()).load(item.getImg()).into(image);
        page.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at tap time; null means taps do nothing.
                if (listener != null) {
                    listener.onPageClick(position, item);
                }
            }
        });
    }
}

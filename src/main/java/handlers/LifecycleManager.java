package handlers;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import kr.zalbevio.blabla.dto.TutorialDto;

/**
 * Tutorial pager pages: one full-page image per TutorialDto. A tap on a page goes to the listener.
 */
public final class LifecycleManager extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnPageClickListener {
        void onPageClick(int position, TutorialDto item);
    }

    public final int viewType;
    public final ArrayList<TutorialDto> items = new ArrayList<>();
    public OnPageClickListener listener;

    public LifecycleManager(int viewType) {
        this.viewType = viewType;
    }

    /** The list holds TutorialDto items (the caller passes them under a wider list type). */
    public void setItems(List<?> list) {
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
        ImageView image = new ImageView(parent.getContext());
        image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        return new RecyclerView.ViewHolder(image) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final TutorialDto item = items.get(position);
        ImageView image = (ImageView) holder.itemView;
        image.setContentDescription(item.getTitle());
        Glide.with(image.getContext()).load(item.getImg()).into(image);
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onPageClick(position, item);
                }
            }
        });
    }
}

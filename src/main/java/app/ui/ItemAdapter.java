package app.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of items shown through one data-bound item layout; the binder fills each row from the
 * items and its position.
 */
public class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /** Fills one row. */
    public interface ItemBinder {
        void bind(ItemViewHolder<?> holder, List<?> items, int position);
    }

    public final int layoutId;
    /** The view type of every row. */
    public final int viewType;
    public ArrayList items = new ArrayList();
    public ItemBinder binder;

    public ItemAdapter(int layoutId, Integer viewType) {
        this.layoutId = layoutId;
        this.viewType = viewType == null ? 0 : viewType;
    }

    /** Inflates the item layout with its binding. */
    public <T extends ViewDataBinding> ItemViewHolder<T> createItemViewHolder(ViewGroup parent, int viewType) {
        T binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false);
        return new ItemViewHolder<>(binding);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (binder != null) {
            binder.bind((ItemViewHolder<?>) holder, items, position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return viewType;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** Shows these items instead of the current ones. */
    public void setItems(List<?> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    /** Appends a further page of items. */
    public void addItems(List<?> list) {
        if (list != null && !list.isEmpty()) {
            items.addAll(list);
            notifyDataSetChanged();
        }
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }
}

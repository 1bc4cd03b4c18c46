package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A data-bound list whose rows may hold lists of their own (fan-board posts and their replies):
 * subAdapters keeps each row's inner adapter under the row's id.
 */
public class BaseRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /** Fills one row. */
    public interface Binder {
        void bind(BaseViewHolder<?> holder, List<?> items, int position);
    }

    public final int layoutId;
    /** The view type of every row. */
    public final int viewType;
    public final Context context;
    public ArrayList items = new ArrayList();
    public Binder binder;
    public HashMap<Integer, BaseRecyclerAdapter> subAdapters = new HashMap<>();

    public BaseRecyclerAdapter(int layoutId, Integer viewType, Context context) {
        this.layoutId = layoutId;
        this.viewType = viewType == null ? 0 : viewType;
        this.context = context;
    }

    /** Inflates the item layout with its binding. */
    public <T extends ViewDataBinding> BaseViewHolder<T> createBaseViewHolder(ViewGroup parent, int viewType) {
        T binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false);
        return new BaseViewHolder<>(binding);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (binder != null) {
            binder.bind((BaseViewHolder<?>) holder, items, position);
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
}

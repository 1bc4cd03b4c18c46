package app.ui;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** A list row holding the data binding of its item layout. */
public class ItemViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {
    public final T binding;

    public ItemViewHolder(T binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}

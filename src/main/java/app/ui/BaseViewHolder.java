package app.ui;

import androidx.databinding.ViewDataBinding;

/** A row of a BaseRecyclerAdapter list. */
public class BaseViewHolder<T extends ViewDataBinding> extends ItemViewHolder<T> {
    public BaseViewHolder(T binding) {
        super(binding);
    }
}

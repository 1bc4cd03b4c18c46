/*
 * Row holder for subscription notices (view type 7): the constructor binds the view through
 * DataBindingUtil and keeps the binding for MessageAdapter to fill.
 */
package chat.message;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.BaseImageTextBinding;

public final class SubscribeHolder extends RecyclerView.ViewHolder {
    public BaseImageTextBinding binding;

    public SubscribeHolder(View view) {
        super(view);
        this.binding = (BaseImageTextBinding) androidx.databinding.DataBindingUtil.bind(view);
    }
}

/*
 * Row holder for like notices (view type 3): the constructor binds the view through
 * DataBindingUtil and keeps the binding for MessageAdapter.
 */
package chat.message;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.IconRowBinding;

public final class LikeHolder extends RecyclerView.ViewHolder {
    public IconRowBinding binding;

    public LikeHolder(View view) {
        super(view);
        this.binding = (IconRowBinding) androidx.databinding.DataBindingUtil.bind(view);
    }
}

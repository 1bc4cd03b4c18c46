/*
 * Row holder for freeze and unfreeze notices (view type 4): the constructor binds the view through
 * DataBindingUtil and keeps the binding for MessageAdapter.
 */
package chat.message;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemHeaderBinding;

public final class FreezeHolder extends RecyclerView.ViewHolder {
    public ItemHeaderBinding binding;

    public FreezeHolder(View view) {
        super(view);
        this.binding = (ItemHeaderBinding) androidx.databinding.DataBindingUtil.bind(view);
    }
}

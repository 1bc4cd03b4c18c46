/*
 * Row holder for chat messages (view types 1 and 2): the constructor binds the view through
 * DataBindingUtil and keeps the binding for MessageAdapter to fill.
 */
package chat.message;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.BaseChatItemBinding;

public final class MessageHolder extends RecyclerView.ViewHolder {
    public BaseChatItemBinding binding;

    public MessageHolder(View view) {
        super(view);
        this.binding = (BaseChatItemBinding) androidx.databinding.DataBindingUtil.bind(view);
    }
}

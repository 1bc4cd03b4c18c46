/*
 * Row holder for plain notices (view type 0): the constructor binds the view through
 * DataBindingUtil and keeps the binding for MessageAdapter.
 */
package chat.message;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.MessageBinding2;

public final class NoticeHolder extends RecyclerView.ViewHolder {
    public MessageBinding2 binding;

    public NoticeHolder(View view) {
        super(view);
        this.binding = (MessageBinding2) androidx.databinding.DataBindingUtil.bind(view);
    }
}

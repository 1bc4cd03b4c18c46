/*
 * Row holder for two-hour notices (view type 8): the constructor binds the view through
 * DataBindingUtil and keeps the binding for MessageAdapter.
 */
package chat.message;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.MessageBinding;

public final class TwoHourNoticeHolder extends RecyclerView.ViewHolder {
    public MessageBinding binding;

    public TwoHourNoticeHolder(View view) {
        super(view);
        this.binding = (MessageBinding) androidx.databinding.DataBindingUtil.bind(view);
    }
}

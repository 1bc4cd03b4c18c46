/*
 * Row holder for shared votes (view type 9): the constructor binds the view through
 * DataBindingUtil and keeps the binding for MessageAdapter.
 */
package chat.message;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.SummaryBinding;

public final class VoteShareHolder extends RecyclerView.ViewHolder {
    public SummaryBinding binding;

    public VoteShareHolder(View view) {
        super(view);
        this.binding = (SummaryBinding) androidx.databinding.DataBindingUtil.bind(view);
    }
}

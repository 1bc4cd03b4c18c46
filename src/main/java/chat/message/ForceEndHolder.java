/*
 * Row holder for the force-end notice (view type 6): the constructor binds the inflated view
 * through DataBindingUtil and keeps the binding for MessageAdapter to fill.
 */
package chat.message;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.SingleTextBindingBase;

public final class ForceEndHolder extends RecyclerView.ViewHolder {
    public SingleTextBindingBase binding;

    public ForceEndHolder(View view) {
        super(view);
        this.binding = (SingleTextBindingBase) androidx.databinding.DataBindingUtil.bind(view);
    }
}

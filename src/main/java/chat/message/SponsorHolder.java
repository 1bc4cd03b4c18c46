/*
 * Row holder for sponsorship notices (view type 5): the constructor binds the view through
 * DataBindingUtil and keeps the binding for MessageAdapter to fill.
 */
package chat.message;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.CoHostItemBaseBinding;

public final class SponsorHolder extends RecyclerView.ViewHolder {
    public CoHostItemBaseBinding binding;

    public SponsorHolder(View view) {
        super(view);
        this.binding = (CoHostItemBaseBinding) androidx.databinding.DataBindingUtil.bind(view);
    }
}

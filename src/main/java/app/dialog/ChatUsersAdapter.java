/*
 * Item adapter for the chat user rows that makes each row span the full width of the list.
 */
package app.dialog;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.ItemAdapter;

import vn.blablaenm.blabla.R;

public final class ChatUsersAdapter extends ItemAdapter {
    public ChatUsersAdapter(Integer position) {
        super(R.layout.item_chats_users_list, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Replaces whatever layout params the inflated row had, so every row fills the
        // RecyclerView's width and wraps its content's height.
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
        RecyclerView.ViewHolder holder = super.createItemViewHolder(parent, viewType);
        holder.itemView.setLayoutParams(layoutParams);
        return holder;
    }
}

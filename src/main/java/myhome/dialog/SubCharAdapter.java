/*
 * Supplies the profile dialog's sub character carousel. The item count is read straight from the
 * dialog's subChars list. View holders come from ItemAdapter with the item_my_profile layout and
 * are drawn by the SubCharViewBinder the dialog assigns.
 */
package myhome.dialog;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.ItemAdapter;

import vn.blablaenm.blabla.R;

public final class SubCharAdapter extends ItemAdapter {
    public final ProfileImageDialog dialog;

    // Endless carousel: a non-empty list reports an unbounded item count
    @Override
    public final int getItemCount() {
        if (this.dialog.subChars.size() > 0) {
            return Integer.MAX_VALUE;
        }
        // An empty list reports 0, so no cell is bound, and no position is folded by a zero size,
        // before sub_chars arrives.
        return this.dialog.subChars.size();
    }

    public SubCharAdapter(ProfileImageDialog profileImageDialog, Integer num) {
        super(R.layout.item_my_profile, num);
        this.dialog = profileImageDialog;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return super.createItemViewHolder(viewGroup, i);
    }
}

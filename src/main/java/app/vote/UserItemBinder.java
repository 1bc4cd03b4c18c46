/*
 * Fills one list row from a UserDto: a circle-cropped profile image, the nickname, and the code in
 * parentheses. Tapping the row opens a UserProfileDialog for that user, using the owning dialog's
 * context.
 */
package app.vote;

import android.view.View;

import com.bumptech.glide.Glide;

import java.util.List;

import app.binding.ProfileItemBinding2;
import abx.push.ReportHelper;
import app.dialog.BaseDialog;
import app.dialog.UserProfileDialog;
import app.ui.ItemAdapter;
import app.ui.ItemViewHolder;

import kr.zalbevio.blabla.dto.UserDto;

import vn.blablaenm.blabla.R;

public final class UserItemBinder implements ItemAdapter.ItemBinder {
    public final VoteUserListDialog dialog;

    public UserItemBinder(VoteUserListDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void bind(ItemViewHolder<?> itemViewHolder, List<?> itemList, int position) {
        // Requires the list to hold a UserDto at this position and the holder's binding to be a
        // ProfileItemBinding2; otherwise the casts throw ClassCastException.
        final UserDto user = (UserDto) itemList.get(position);
        final ProfileItemBinding2 binding = (ProfileItemBinding2) itemViewHolder.binding;
        // The default profile drawable is shown while the image loads and also when loading fails,
        // so a missing image URL still leaves a picture.
        Glide.with(dialog.context).load(user.getImg()).circleCrop().placeholder(R.drawable.img_profile_default).error(R.drawable.img_profile_default).into(binding.profileImage);
        binding.nicknameText.setText(user.getNickname());
        // A code of 1234 is shown as "(1234)".
        binding.codeText.setText(ReportHelper.newStringBuilder("(").append(user.getCode()).append(")").toString());
        // A new listener is set on every bind, so a recycled view opens the user it currently
        // shows rather than the user bound to it earlier.
        itemViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                BaseDialog dialog = UserItemBinder.this.dialog;
                int mode = VoteUserListDialog.DEFAULT_MODE;
                new UserProfileDialog(dialog.context, user.getId(), user.getNickname()).show();
            }
        });
    }
}

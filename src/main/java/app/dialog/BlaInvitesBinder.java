/*
 * Binds one pending-invite row in the user-list dialog. It loads the inviting user's avatar and
 * shows their nickname, their code in parentheses and the invite message. The accept button sends
 * an approval request through the dialog.
 */
package app.dialog;

import android.view.View;

import java.util.List;

import kr.zalbevio.blabla.dto.BlaInvitesDto;

import app.api.ApiClient;
import app.binding.JoinRequestBaseBinding;
import app.ui.ItemAdapter;
import app.ui.ItemViewHolder;
import vn.blablaenm.blabla.R;

public final class BlaInvitesBinder implements ItemAdapter.ItemBinder {

    public final BlaUserListDialog dialog;

    public BlaInvitesBinder(BlaUserListDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void bind(ItemViewHolder<?> holder, List<?> items, int position) {
        // The casts are unchecked, so the adapter using this binder must hold only BlaInvitesDto
        // items and its holders must carry a JoinRequestBaseBinding.
        final BlaInvitesDto invite = (BlaInvitesDto) items.get(position);
        final JoinRequestBaseBinding binding = (JoinRequestBaseBinding) holder.binding;
        // The default profile drawable shows while the avatar loads and stays if loading fails.
        com.bumptech.glide.Glide.with(dialog.context3)
                .load(invite.getUser().getImg())
                .circleCrop()
                .placeholder(R.drawable.img_profile_default)
                .error(R.drawable.img_profile_default)
                .into(binding.profileImage);

        binding.nicknameText.setText(invite.getUser().getNickname());
        binding.codeText.setText("(" + invite.getUser().getCode() + ")");
        binding.contentText.setText(invite.getContent());
        binding.acceptButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // Approval goes through the dialog's requestWith, so BlaUserListDialog handles the
                // response and not this binder.
                dialog.requestWith(ApiClient.service.approveBlaInvite(invite.getId()), true, true);
            }
        });
    }
}

/*
 * Clears the profile image on click by sending an empty img and an empty sub_char_code through
 * ProfileImageDialog.updateProfileImage.
 */
package myhome.dialog;

import android.view.View;

public final class ResetImageClickListener implements View.OnClickListener {
    public final ProfileImageDialog dialog;

    public ResetImageClickListener(ProfileImageDialog profileImageDialog) {
        this.dialog = profileImageDialog;
    }

    @Override
    public final void onClick(View view) {
        ProfileImageDialog.updateProfileImage(this.dialog, "");
    }
}

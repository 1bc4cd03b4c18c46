/*
 * Closes the ProfileImageDialog it was given on any click; that dialog attaches it to its close
 * button.
 */
package myhome.dialog;

import android.view.View;

public final class DismissClickListener0 implements View.OnClickListener {
    public final ProfileImageDialog dialog;

    public DismissClickListener0(ProfileImageDialog profileImageDialog) {
        this.dialog = profileImageDialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}

package myhome.dialog;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

/**
 * Opens the gallery to pick a new profile image; the pick comes back to the dialog's
 * onActivityResult under request code 201, which checks and uploads it.
 */
public final class ProfileImageClickListener implements View.OnClickListener {
    public final ProfileImageDialog dialog;

    public ProfileImageClickListener(ProfileImageDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        this.dialog.startActivityForResult(intent, 201);
    }
}

package myhome.dialog;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

/**
 * Opens the gallery to pick a new cover image; the pick comes back to the dialog's
 * onActivityResult under request code 200, which checks and uploads it.
 */
public final class CoverImageClickListener implements View.OnClickListener {
    public final CoverImageDialog dialog;

    public CoverImageClickListener(CoverImageDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        this.dialog.startActivityForResult(intent, 200);
    }
}

/*
 * Stops the second announcement's visibility box from being checked while its text input is blank.
 * When that input is empty, it shows a toast and turns the box back off.
 */
package myhome.dialog;

import android.widget.CompoundButton;

import vn.blablaenm.blabla.R;

public final class AnnouncementCheckListener1 implements CompoundButton.OnCheckedChangeListener {
    public final AnnouncementEditDialog dialog;

    public AnnouncementCheckListener1(AnnouncementEditDialog announcementEditDialog) {
        this.dialog = announcementEditDialog;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // Trimmed text of length 0, so "   " fails the same as "". The test runs whichever way the
        // box changed.
        if (this.dialog.binding.secondInput.getText().toString().trim().length() == 0) {
            AnnouncementEditDialog announcementEditDialog = this.dialog;
            announcementEditDialog.showToast(announcementEditDialog.context.getString(R.string.not_content_input));
            this.dialog.binding.secondCheck.setChecked(false);
        }
    }
}

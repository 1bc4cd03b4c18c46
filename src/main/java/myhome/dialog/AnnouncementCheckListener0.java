/*
 * Stops the first announcement's visibility box from being checked while its text input is blank.
 * AnnouncementEditDialog attaches this listener. When the input is empty, it shows a
 * not_content_input toast and turns the box back off.
 */
package myhome.dialog;

import android.widget.CompoundButton;

import vn.blablaenm.blabla.R;

public final class AnnouncementCheckListener0 implements CompoundButton.OnCheckedChangeListener {
    public final AnnouncementEditDialog dialog;

    public AnnouncementCheckListener0(AnnouncementEditDialog announcementEditDialog) {
        this.dialog = announcementEditDialog;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        AnnouncementEditDialog announcementEditDialog = this.dialog;
        // The text is trimmed, so an input of only spaces counts as empty. The new state b is
        // never read, so the test runs on every change of the box.
        if (announcementEditDialog.binding.firstInput.getText().toString().trim().length() == 0) {
            AnnouncementEditDialog announcementEditDialog2 = this.dialog;
            announcementEditDialog2.showToast(announcementEditDialog2.context.getString(R.string.not_content_input));
            this.dialog.binding.firstCheck.setChecked(false);
        }
    }
}

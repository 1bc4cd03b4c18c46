/*
 * Closes a MainPopupDialog. When its don't-show box is checked, it first stores the popup's id
 * under main_popup_id in the session preferences.
 */
package app.dialog;

import android.view.View;

import session.SessionPrefs;

public final class PopupCloseClickListener implements View.OnClickListener{
    public final MainPopupDialog dialog;

    public PopupCloseClickListener(MainPopupDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        if (dialog.binding.dontShowCheck.isChecked()) {
            int id = dialog.popup.getId();
            SessionPrefs.getPrefsEditor(dialog.context).putInt("main_popup_id", id).commit();
        }

        dialog.dismiss();
    }
}

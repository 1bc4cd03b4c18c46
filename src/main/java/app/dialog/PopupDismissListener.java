/*
 * Click listener that only dismisses the dialog given to it, whatever view it is set on.
 */
package app.dialog;

import android.view.View;

public final class PopupDismissListener implements View.OnClickListener {

    public final ValtariaSettingDialog dialog;

    public PopupDismissListener(ValtariaSettingDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }

}

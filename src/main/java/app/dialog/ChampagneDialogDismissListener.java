/*
 * Dismisses the champagne send dialog; ChampagneSendDialog attaches it to binding.iconImage.
 */
package app.dialog;

import android.view.View;

public final class ChampagneDialogDismissListener implements View.OnClickListener {

    public final ChampagneSendDialog dialog;

    public ChampagneDialogDismissListener(ChampagneSendDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}

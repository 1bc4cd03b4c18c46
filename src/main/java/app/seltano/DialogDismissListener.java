package app.seltano;

import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {
    public final androidx.appcompat.app.b_2 dialog;

    @Override
    public final void onClick(View view) {
        // Any click dismisses the dialog this listener was built with.
        this.dialog.dismiss();
    }

    public DialogDismissListener(androidx.appcompat.app.b_2 dialog) {
        this.dialog = dialog;
    }
}

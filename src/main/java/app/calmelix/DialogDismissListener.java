package app.calmelix;

import android.view.View;

/**
 * Click handler that dismisses the CalmeLix list dialog it was built with.
 */
public final class DialogDismissListener implements View.OnClickListener {

    public final CalmeLixListDialog dialog;

    public DialogDismissListener(CalmeLixListDialog d) {
        dialog = d;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}

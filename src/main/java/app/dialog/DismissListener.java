package app.dialog;

import android.view.View;

/**
 * Only dismisses the owning CloseableDialog.
 */
public final class DismissListener implements View.OnClickListener {
    public final CloseableDialog owner;

    public DismissListener(final CloseableDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        owner.dismiss();
    }
}

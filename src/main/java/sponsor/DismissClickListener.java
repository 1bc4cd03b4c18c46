/*
 * Click listener that dismisses the given SponsorDialog, so tapping the animated image closes it.
 */
package sponsor;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final SponsorDialog dialog;

    public DismissClickListener(SponsorDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}

package app.dialog;

import android.view.View;

// Dismiss 리스너
public final class SponsorDialog2DismissClickListener implements View.OnClickListener {
    /**
     * Closes the SponsorDialog2 when the attached view is clicked.
     */
    public final SponsorDialog2 owner;

    @Override
    public final void onClick(View view) {
        owner.dismiss();
    }

    public SponsorDialog2DismissClickListener(SponsorDialog2 owner) {
        this.owner = owner;
    }
}

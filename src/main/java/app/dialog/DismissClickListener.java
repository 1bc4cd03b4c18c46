package app.dialog;

import android.view.View;

/**
 * Only dismisses the owning PartyScreen.
 */
public final class DismissClickListener implements View.OnClickListener {
        @Override
        public final void onClick(View v) {
            owner.dismiss();
        }

    public final PartyScreen owner;

    public DismissClickListener(final PartyScreen owner) {
        this.owner = owner;
    }
}

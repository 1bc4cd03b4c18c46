/*
 * Click listener that dismisses the CohostPickDialog passed to its constructor and has no other
 * effect.
 */
package app.dialog;

import android.view.View;

public final class CancelClickListener implements View.OnClickListener {
        @Override
        public final void onClick(View v) {
            owner.dismiss();
        }

    public final CohostPickDialog owner;

    public CancelClickListener(final CohostPickDialog owner) {
        this.owner = owner;
    }
}

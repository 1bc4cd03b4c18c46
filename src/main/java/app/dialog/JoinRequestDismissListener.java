/*
 * Click handler that closes the JoinRequestDialog passed to its constructor without sending
 * anything.
 */
package app.dialog;

import android.view.View;

public final class JoinRequestDismissListener implements View.OnClickListener {
    public final JoinRequestDialog dialog;

    public JoinRequestDismissListener(JoinRequestDialog joinRequestDialog) {
        this.dialog = joinRequestDialog;
    }

    @Override
    public final void onClick(View view) {
            this.dialog.dismiss();
    }
}

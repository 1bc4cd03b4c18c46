/*
 * Handles the more tile that HostContentsDialog adds when a host has fewer than three records.
 * When the host's user id equals the one stored by SessionPrefs it opens MainActivity with an
 * arguments bundle; otherwise it opens OtherhomeActivity with user_id and move_tab 1. Both intents
 * use the clear-top and single-top flags, and the dialog is dismissed afterwards.
 */
package blabla.ui.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.util.BundleBuilder;

import kr.zalbevio.blabla.ui.MainActivity;
import kr.zalbevio.blabla.ui.otherhome.OtherhomeActivity;

import session.SessionPrefs;

public final class MoreClickListener implements View.OnClickListener {
    public final HostContentsDialog dialog;

    public MoreClickListener(HostContentsDialog hostContentsDialog) {
        this.dialog = hostContentsDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (this.dialog.detail.getUserId() == SessionPrefs.getUserId(this.dialog.context)) {
            Intent intent = new Intent(this.dialog.context, MainActivity.class);
            // FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP
            Bundle bundle = BundleBuilder.build(intent, 603979776, "move_tab", 3);
            // Sets move_tab to 1 in the bundle returned by BundleBuilder.build, replacing any
            // value that key already held.
            bundle.putInt("move_tab", 1);
            intent.putExtra("arguments", bundle);
            this.dialog.context.startActivity(intent);
        } else {
            Intent intent2 = new Intent(this.dialog.context, OtherhomeActivity.class);
            intent2.putExtra("move_tab", 1);
            intent2.putExtra("user_id", this.dialog.detail.getUserId());
            // FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP
            intent2.addFlags(603979776);
            this.dialog.context.startActivity(intent2);
        }
        // Both branches reach this line, so the dialog closes whichever screen is opened.
        this.dialog.dismiss();
    }
}

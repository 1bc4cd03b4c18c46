/*
 * Dialog button handler that shuts down the host screen. It sends a local unbind broadcast,
 * unbinds the player service and then finishes the activity, in that order.
 */
package app.seltano;

import android.content.DialogInterface;
import android.content.Intent;

import java.util.Objects;

import kr.zalbevio.blabla.ui.seltano.SeltaNoHostActivity;

public final class ExitDialogClickListener implements DialogInterface.OnClickListener {
    public final SeltaNoHostEventListener listener;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        SeltaNoHostActivity hostActivity = this.listener.activity;
        int i = SeltaNoHostActivity.DUMMY_INDEX;
        Objects.requireNonNull(hostActivity);
        // Sent before unbindPlayerService, so local receivers of this action hear of it while the
        // binding still exists.
        Intent intent = new Intent("action_bla_player_unbind");
        broadcast.LocalBroadcast.getInstance(hostActivity.self).sendBroadcast(intent);
        hostActivity.unbindPlayerService();
        hostActivity.finish();
    }

    public ExitDialogClickListener(SeltaNoHostEventListener listener) {
        this.listener = listener;
    }
}

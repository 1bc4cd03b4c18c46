/*
 * Handler for the forced-exit dialog's button: any button leaves the party through exitParty on
 * the play activity held by the event listener.
 */
package app.seltano;

import android.content.DialogInterface;

import kr.zalbevio.blabla.ui.seltano.SeltaNoPlayActivity;

public final class ExitDialogPlayClickListener implements DialogInterface.OnClickListener {
    public final SeltaNoPlayEventListener listener;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        SeltaNoPlayActivity.exitParty(this.listener.activity);
    }

    public ExitDialogPlayClickListener(SeltaNoPlayEventListener seltaNoPlayEventListener) {
        this.listener = seltaNoPlayEventListener;
    }
}

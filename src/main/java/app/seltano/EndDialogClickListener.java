/*
 * Dialog button handler that leaves the party by calling exitParty on the play activity held by
 * the given event listener, for any button index.
 */
package app.seltano;

import android.content.DialogInterface;

import kr.zalbevio.blabla.ui.seltano.SeltaNoPlayActivity;

public final class EndDialogClickListener implements DialogInterface.OnClickListener {
    public final SeltaNoPlayEventListener listener;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        SeltaNoPlayActivity.exitParty(this.listener.activity);
    }

    public EndDialogClickListener(SeltaNoPlayEventListener seltaNoPlayEventListener) {
        this.listener = seltaNoPlayEventListener;
    }
}

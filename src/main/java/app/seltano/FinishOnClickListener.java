/*
 * Dialog button handler that finishes the given host activity for any button, with no other
 * cleanup before finish().
 */
package app.seltano;

import android.content.DialogInterface;

import kr.zalbevio.blabla.ui.seltano.SeltaNoHostActivity;

public final class FinishOnClickListener implements DialogInterface.OnClickListener {
    public final SeltaNoHostActivity activity;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        this.activity.finish();
    }

    public FinishOnClickListener(SeltaNoHostActivity hostActivity) {
        this.activity = hostActivity;
    }
}

package kr.zalbevio.blabla.ui.valtaria;

import android.content.DialogInterface;

public final class ValtaRiaPlayCancelDialogListener implements DialogInterface.OnClickListener {
    public final ValtaRiaPlayActivity target;

    public ValtaRiaPlayCancelDialogListener(final ValtaRiaPlayActivity target) {
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Exits play on target for any button; the which value is ignored.
        ValtaRiaPlayActivity.unbindAndFinish(this.target);
    }
}

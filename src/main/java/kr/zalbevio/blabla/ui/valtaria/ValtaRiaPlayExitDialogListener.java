package kr.zalbevio.blabla.ui.valtaria;

import android.content.DialogInterface;

public final class ValtaRiaPlayExitDialogListener implements DialogInterface.OnClickListener {
    public final ValtaRiaPlayActivity cancelTarget;

    public ValtaRiaPlayExitDialogListener(final ValtaRiaPlayActivity cancelTarget) {
        this.cancelTarget = cancelTarget;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        // Exits play on cancelTarget whichever button was pressed; which is never read.
        ValtaRiaPlayActivity.unbindAndFinish(this.cancelTarget);
    }
}

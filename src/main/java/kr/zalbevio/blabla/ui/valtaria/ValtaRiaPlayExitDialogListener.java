package kr.zalbevio.blabla.ui.valtaria;

import android.content.DialogInterface;

public final class ValtaRiaPlayExitDialogListener implements DialogInterface.OnClickListener {
    public final ValtaRiaPlayDialogOwner cancelTarget;

    public ValtaRiaPlayExitDialogListener(final ValtaRiaPlayDialogOwner cancelTarget) {
        this.cancelTarget = cancelTarget;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        // Exits play on cancelTarget.this$0 whichever button was pressed; which is never read.
        ValtaRiaPlayActivity.exitPlay(this.cancelTarget.this$0);
    }
}

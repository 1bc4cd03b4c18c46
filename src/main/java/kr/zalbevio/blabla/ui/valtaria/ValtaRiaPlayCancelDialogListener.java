package kr.zalbevio.blabla.ui.valtaria;

import android.content.DialogInterface;

public final class ValtaRiaPlayCancelDialogListener implements DialogInterface.OnClickListener {
    public final ValtaRiaPlayDialogOwner target;

    public ValtaRiaPlayCancelDialogListener(final ValtaRiaPlayDialogOwner target) {
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Exits play on target.this$0 for any button; the which value is ignored.
        ValtaRiaPlayActivity.exitPlay(this.target.this$0);
    }
}

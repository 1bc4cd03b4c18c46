/*
 * Click listener that only dismisses the AlertDialog given to its constructor; the video-to-audio
 * confirmation uses it for its cancel button.
 */
package kr.zalbevio.blabla.ui.seltano;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class CancelDismissListener implements View.OnClickListener {

    public final AlertDialog dialog;

    public CancelDismissListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}

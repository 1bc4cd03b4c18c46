/*
 * Blocks writing on the fan board: a click only shows a message dialog with the
 * fan_board_not_write string and does nothing else.
 */
package app.myhome;

import android.view.View;

import app.dialog.AlertDialogHelper;

import vn.blablaenm.blabla.R;

public final class FanBoardWriteClickListener implements View.OnClickListener {
    public final MyhomeFanBoardFragment fragment;

    public FanBoardWriteClickListener(MyhomeFanBoardFragment myhomeFanBoardFragment) {
        this.fragment = myhomeFanBoardFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AlertDialogHelper.showMessage(this.fragment.context, this.fragment.getString(R.string.fan_board_not_write), null);
    }
}

/*
 * Confirm handler for the player's action buttons. It releases the player, opens the current
 * record through BlaNavigator with its id, adult flag, a zero and the owner's user id, then
 * finishes the host activity.
 */
package app.valtaria;

import android.content.DialogInterface;

import app.navigation.BlaNavigator;

public final class ExitDialogListener implements DialogInterface.OnClickListener {

    public final BlaRecordPlayFragment fragment;

    public ExitDialogListener(BlaRecordPlayFragment blaRecordPlayFragment) {
        this.fragment = blaRecordPlayFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        this.fragment.releasePlayer();
        BlaRecordPlayFragment blaRecordPlayBlaRecordFragment = this.fragment;
        BlaNavigator.openBlaRecord(blaRecordPlayBlaRecordFragment.context, blaRecordPlayBlaRecordFragment.detail.getId(), this.fragment.detail.isAdult(), 0, this.fragment.detail.getUser_id());
        this.fragment.getActivity().finish();
    }
}

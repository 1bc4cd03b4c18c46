/*
 * Handles confirmation of the exit prompt from BlaRecordPlayFragment2: it frees the player,
 * enqueues a detail request for the loaded record with a BlaRecordPlusCallback, then finishes the
 * host activity.
 */
package app.valtaria;

import android.content.Context;
import android.content.DialogInterface;

import app.api.ApiClient;

import app.navigation.BlaRecordPlusCallback;

public final class ExitDialogListener2 implements DialogInterface.OnClickListener {
    public final BlaRecordPlayFragment2 fragment;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        fragment.releasePlayer();
        final Context context = fragment.context;
        final int id = fragment.blaDetail.getId();
        ApiClient.service.getBlaRecordPlusDetail(id).enqueue(new BlaRecordPlusCallback(context, id));
        fragment.getActivity().finish();
    }

    public ExitDialogListener2(BlaRecordPlayFragment2 fragment) {
        this.fragment = fragment;
    }
}

/*
 * Back button of BlaRecordPlayFragment2: releases the fragment's player, then finishes its
 * activity.
 */
package app.valtaria;

import android.view.View;

public final class BackClickListener2 implements View.OnClickListener {

    public final BlaRecordPlayFragment2 fragment;

    public BackClickListener2(BlaRecordPlayFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // A fragment with no activity ignores the tap, and the player is left as it is.
        if (this.fragment.getActivity() != null) {
            this.fragment.releasePlayer();
            this.fragment.getActivity().finish();
        }
    }
}

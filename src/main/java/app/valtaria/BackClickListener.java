/*
 * Handles the player's back button. If the fragment is still attached to an activity, it releases
 * the media player first and then finishes that activity.
 */
package app.valtaria;

import android.view.View;

public final class BackClickListener implements View.OnClickListener {

    public final BlaRecordPlayFragment fragment;

    public BackClickListener(BlaRecordPlayFragment blaRecordPlayFragment) {
        this.fragment = blaRecordPlayFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (this.fragment.getActivity() != null) {
            this.fragment.releasePlayer();
            this.fragment.getActivity().finish();
        }
    }
}

/*
 * Closes the loading dialog of BlaRecordPlayFragment2 when the player finishes a seek, such as one
 * started from the seek bar.
 */
package app.valtaria;

import android.media.MediaPlayer;

public final class SeekCompleteListener implements MediaPlayer.OnSeekCompleteListener {
    public final BlaRecordPlayFragment2 fragment;

    @Override
    public final void onSeekComplete(MediaPlayer value) {
        fragment.loadingDialog.dismiss();
    }

    public SeekCompleteListener(BlaRecordPlayFragment2 fragment) {
        this.fragment = fragment;
    }
}

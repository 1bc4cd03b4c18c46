/*
 * Closes the plus player's loading dialog once the MediaPlayer reports that a seek has finished.
 */
package ui.blarecord;

import android.media.MediaPlayer;

import kr.zalbevio.blabla.ui.blarecord.BlaRecordPlusPlayActivity;

public final class SeekCompleteListener implements MediaPlayer.OnSeekCompleteListener {
    public final BlaRecordPlusPlayActivity activity;

    @Override
    public final void onSeekComplete(MediaPlayer mediaPlayer) {
        this.activity.loadingDialog.dismiss();
    }

    public SeekCompleteListener(BlaRecordPlusPlayActivity activity) {
        this.activity = activity;
    }
}

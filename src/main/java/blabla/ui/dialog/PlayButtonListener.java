/*
 * Toggles playback in BlaRecordEditDialog: a playing player is paused, the button shows the play
 * icon and the progress timer is cancelled; otherwise playback starts, the stop icon is shown and
 * a timer is started for the time left.
 */
package blabla.ui.dialog;

import android.media.MediaPlayer;
import android.view.View;

import vn.blablaenm.blabla.R;

public final class PlayButtonListener implements View.OnClickListener {
    public final BlaRecordEditDialog playerDialog;

    public PlayButtonListener(BlaRecordEditDialog blaRecordEditDialog) {
        this.playerDialog = blaRecordEditDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MediaPlayer mediaPlayer = this.playerDialog.mediaPlayer;
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            this.playerDialog.mediaPlayer.pause();
            this.playerDialog.binding.btnPlay.setBackgroundResource(R.drawable.icon_pre_play);
            this.playerDialog.progressTimer.cancel();
            return;
        }
        this.playerDialog.binding.btnPlay.setBackgroundResource(R.drawable.icon_pre_stop);
        this.playerDialog.mediaPlayer.start();
        // The remaining milliseconds are passed on, e.g. a duration of 30000 at position 12000
        // gives 18000.
        BlaRecordEditDialog.startProgressTimer(this.playerDialog, this.playerDialog.mediaPlayer.getDuration() - this.playerDialog.mediaPlayer.getCurrentPosition());
    }
}

/*
 * Countdown that refreshes BlaRecordEditDialog's playback controls every 100ms for the length it
 * is given: each tick moves the seek bar to the player's position and updates the time label, and
 * finishing switches the button back to the play icon.
 */
package blabla.ui.dialog;

import android.os.CountDownTimer;

import logging.Logger2;

import vn.blablaenm.blabla.R;

public final class PlayerProgressTimer extends CountDownTimer {
    public final BlaRecordEditDialog playerDialog;

    public PlayerProgressTimer(BlaRecordEditDialog blaRecordEditDialog, long j) {
        super(j, 100L);
        this.playerDialog = blaRecordEditDialog;
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        Logger2.trace();
        this.playerDialog.binding.btnPlay.setBackgroundResource(R.drawable.icon_pre_play);
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long j) {
        String format;
        this.playerDialog.mediaPlayer.getCurrentPosition();
        this.playerDialog.mediaPlayer.getDuration();
        Logger2.trace();
        // Progress is given in milliseconds, the same unit PlayerSeekBarListener passes back to
        // seekTo.
        this.playerDialog.binding.seekBarPlay.setProgress(this.playerDialog.mediaPlayer.getCurrentPosition());
        int currentPosition = this.playerDialog.mediaPlayer.getCurrentPosition() / 1000;
        // The label stops at 1:00; e.g. 7450ms shows 0:07 and 65000ms shows 1:00.
        if (this.playerDialog.mediaPlayer.getCurrentPosition() / 1000 >= 60) {
            format = "1:00";
        } else {
            format = String.format("0:%02d", Integer.valueOf(currentPosition));
        }
        this.playerDialog.binding.tvPlayTime.setText(format);
    }
}

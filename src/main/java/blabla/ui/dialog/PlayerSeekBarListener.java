/*
 * Keeps BlaRecordEditDialog's time label and play icon in step with its seek bar, and moves
 * playback when the user lets go of the thumb.
 */
package blabla.ui.dialog;

import android.widget.SeekBar;

import vn.blablaenm.blabla.R;

public final class PlayerSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final BlaRecordEditDialog playerDialog;

    public PlayerSeekBarListener(BlaRecordEditDialog blaRecordEditDialog) {
        this.playerDialog = blaRecordEditDialog;
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        String format;
        // Runs for user drags and for setProgress calls from PlayerProgressTimer alike, since the
        // fromUser flag is not checked; reaching the max switches back to the play icon.
        if (seekBar.getMax() == i) {
            this.playerDialog.binding.btnPlay.setBackgroundResource(R.drawable.icon_pre_play);
        }
        // Progress is in milliseconds; e.g. 59999 shows 0:59 and 60000 or more shows 1:00.
        int seconds = i / 1000;
        if (seconds >= 60) {
            format = "1:00";
        } else {
            format = String.format("0:%02d", Integer.valueOf(seconds));
        }
        this.playerDialog.binding.tvPlayTime.setText(format);
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStopTrackingTouch(SeekBar seekBar) {
        // Seeks to the released position and restarts the timer for the time left; with no player
        // nothing happens.
        if (this.playerDialog.mediaPlayer != null) {
            this.playerDialog.mediaPlayer.seekTo(seekBar.getProgress());
            BlaRecordEditDialog.startProgressTimer(this.playerDialog, this.playerDialog.mediaPlayer.getDuration() - this.playerDialog.mediaPlayer.getCurrentPosition());
        }
    }
}

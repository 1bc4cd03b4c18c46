/*
 * Keeps the time label in step with the seek bar of BlaRecordPlayFragment2. When the user lets go
 * of the bar, it seeks the player to that point and restarts the progress timer for the time left.
 */
package app.valtaria;

import android.media.MediaPlayer;
import android.widget.SeekBar;

import vn.blablaenm.blabla.R;

public final class PlayerSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final BlaRecordPlayFragment2 owner;

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Runs for user drags and timer updates alike; progress is in milliseconds, so 65000 shows
        // "00:01:05", and reaching the maximum puts back the play icon.
        if (seekBar.getMax() == progress) {
            owner.binding.ivPlay.setBackgroundResource(R.drawable.icon_pre_play);
        }
        String formatTime = BlaRecordPlayFragment2.formatTime(owner, progress / 1000);
        owner.binding.tvTime.setText(formatTime);
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        try {
            final BlaRecordPlayFragment2 fragment = owner;
            if (fragment.player != null) {
                // SeekCompleteListener dismisses this dialog when the seek finishes.
                fragment.loadingDialog.show();
                owner.player.seekTo(seekBar.getProgress());
                final int duration = owner.player.getDuration();
                final MediaPlayer player = owner.player;
                owner.startProgressTimer(duration - player.getCurrentPosition());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public PlayerSeekListener(BlaRecordPlayFragment2 owner) {
        this.owner = owner;
    }
}

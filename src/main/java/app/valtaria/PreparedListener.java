/*
 * Finishes loading for BlaRecordPlayFragment2 once the player is prepared: it closes the dialog,
 * sets the seek bar maximum to the duration in milliseconds and shows the detail's duration text.
 * The constructor always sets autoStart to true, so playback and the progress timer start at once
 * and the play count is reported.
 */
package app.valtaria;

import android.media.MediaPlayer;

import app.api.ApiClient;

import vn.blablaenm.blabla.R;

public final class PreparedListener implements MediaPlayer.OnPreparedListener {
    public final boolean autoStart;

    public final BlaRecordPlayFragment2 fragment;

    @Override
    public final void onPrepared(MediaPlayer player) {
        fragment.loadingDialog.dismiss();
        fragment.binding.seekBar.setMax(player.getDuration());
        String time = fragment.blaDetail.getDuration();
        fragment.binding.tvDuration.setText(time);
        if (autoStart) {
            // Set before the request, so a later onPlayClick does not report the play a second
            // time.
            fragment.playReported = true;
            fragment.binding.ivPlay.setBackgroundResource(R.drawable.icon_pre_stop);
            player.start();
            final int duration = fragment.player.getDuration();
            final MediaPlayer mediaPlayer = fragment.player;
            fragment.startProgressTimer(duration - mediaPlayer.getCurrentPosition());
            fragment.execute(ApiClient.service.playBlaRecordAdd(fragment.blaDetail.getId()));
        } else {
            fragment.playReported = false;
        }
    }

    public PreparedListener(BlaRecordPlayFragment2 owner) {
        this.fragment = owner;
        autoStart = true;
    }
}

/*
 * Finishes setting up the plus player once the MediaPlayer is prepared. It closes the loading
 * dialog, sizes the seek bar to the track length in milliseconds and shows the detail's duration
 * text. With autoPlay it also starts playback, the progress timer and the play-count request;
 * otherwise it only marks the play as not yet counted.
 */
package ui.blarecord;

import android.media.MediaPlayer;

import java.util.Objects;

import app.api.ApiClient;
import kr.zalbevio.blabla.ui.blarecord.BlaRecordPlusPlayActivity;

import vn.blablaenm.blabla.R;

public final class PreparedListener implements MediaPlayer.OnPreparedListener {
    public final BlaRecordPlusPlayActivity activity;
    public final boolean autoPlay;

    @Override
    public final void onPrepared(MediaPlayer mp) {
        this.activity.loadingDialog.dismiss();
        this.activity.binding.seekBar.setMax(mp.getDuration());
        Objects.requireNonNull(activity);
        this.activity.binding.durationText.setText(activity.detail.getDuration());
        if (autoPlay) {
            this.activity.playCounted = true;
            this.activity.binding.playButton.setBackgroundResource(R.drawable.icon_pre_stop);
            mp.start();
            // Time left in milliseconds for the progress timer; for example, a duration of 180000
            // at position 0 gives 180000.
            int diff = this.activity.mediaPlayer.getDuration() - this.activity.mediaPlayer.getCurrentPosition();
            this.activity.startProgressTimer(diff);
            this.activity.sendRequest(ApiClient.service.playBlaRecordAdd(this.activity.detail.getId()));
        } else {
            this.activity.playCounted = false;
        }
    }

    public PreparedListener(BlaRecordPlusPlayActivity activity, boolean autoPlay) {
        this.activity = activity;
        this.autoPlay = autoPlay;
    }
}

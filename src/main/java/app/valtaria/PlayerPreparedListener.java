/*
 * Starts a record once its MediaPlayer is prepared. It sets the progress view's maximum to the
 * duration with linear timing, resets the countdown to the full duration and shows it. autoStart
 * is always true from the constructor, so it then starts playback, animates the progress, begins
 * the one-second ticks and sends the play-count request. It also sets statsRequested, so a later
 * play-area resume does not send that request again.
 */
package app.valtaria;

import android.media.MediaPlayer;
import android.view.View;

import app.api.ApiClient;

import logging.Logger2;

public final class PlayerPreparedListener implements MediaPlayer.OnPreparedListener {
    public final boolean autoStart;
    public final BlaRecordPlayFragment fragment;

    public PlayerPreparedListener(BlaRecordPlayFragment blaRecordPlayFragment) {
        this.fragment = blaRecordPlayFragment;
        this.autoStart = true;
    }

    @Override // android.media.MediaPlayer.OnPreparedListener
    public final void onPrepared(MediaPlayer mp) {
        this.fragment.binding.progressView.getCurrentValue();
        this.fragment.detail.getDuration();
        Logger2.log();
        BlaRecordPlayFragment blaRecordPlayFragment = this.fragment;
        blaRecordPlayFragment.binding.progressView.setMaxValue(blaRecordPlayFragment.detail.getDuration());
        this.fragment.binding.progressView.setValueInterpolator(new IdentityInterpolator());
        BlaRecordPlayFragment blaRecordPlayFragment2 = this.fragment;
        blaRecordPlayFragment2.remainingSeconds = blaRecordPlayFragment2.detail.getDuration();
        this.fragment.finished = false;
        this.fragment.binding.countdownLayout.setVisibility(View.VISIBLE);
        this.fragment.binding.playButton.setVisibility(View.GONE);
        this.fragment.binding.countdownText.setText(this.fragment.remainingSeconds + "");
        if (this.autoStart) {
            this.fragment.statsRequested = true;
            mp.start();
            // Animates toward the full duration over duration × 1000 ms, so a 15 s record takes
            // 15000 ms and stays in step with the one-second countdown ticks.
            this.fragment.binding.progressView.setValueAnimated(this.fragment.detail.getDuration(), this.fragment.detail.getDuration() * 1000);
            this.fragment.handler.sendEmptyMessageDelayed(0, 1000L);
            BlaRecordPlayFragment blaRecordPlayFragment3 = this.fragment;
            blaRecordPlayFragment3.executeWith(ApiClient.service.playBlaRecord(blaRecordPlayFragment3.detail.getId()), false, false);
        } else {
            this.fragment.statsRequested = false;
        }
    }
}

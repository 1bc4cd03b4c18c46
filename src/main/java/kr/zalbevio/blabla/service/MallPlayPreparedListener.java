/*
 * Finishes starting a shop playback once the media player is ready: it seeks to the service's
 * saved position, starts playback, schedules the first progress tick 200 ms later and, when a
 * screen callback is registered, updates that screen and reports the play to the server.
 */
package kr.zalbevio.blabla.service;

import android.media.MediaPlayer;

import app.api.ApiClient;

import logging.Logger2;

import kr.zalbevio.blabla.ui.blamall.BlaMallPlayActivity;
import kr.zalbevio.blabla.ui.blamall.PlaybackListenerImpl;

import vn.blablaenm.blabla.R;

public final class MallPlayPreparedListener implements MediaPlayer.OnPreparedListener {

  public final BlaMallPlayService service;

  @Override
  public final void onPrepared(MediaPlayer mp) {
    service.isPrepared = true;
    mp.seekTo(service.seekPosition);

    mp.start();

    // Message 0 is the progress tick on the service's handler; with no callback set, playback and
    // ticks still run.
    service.progressHandler.sendEmptyMessageDelayed(0, 200L);

    BlaMallPlayService.PlayerCallback callback = service.callback;

    if (callback != null) {
      int duration = mp.getDuration();

      // The registered callback must be a PlaybackListenerImpl, because the cast reaches through
      // it to its activity.
      PlaybackListenerImpl listener = (PlaybackListenerImpl) callback;

      Logger2.log();

      BlaMallPlayActivity activity = listener.connection.activity;

      activity.ready = true;
      // The seek bar range is the track length in milliseconds, so seek positions map directly
      // onto it.
      activity.binding.seekBar.setMax(duration);

      listener.connection.activity.binding.btnPlay.setBackgroundResource(R.drawable.icon_pre_stop);

      BlaMallPlayActivity activity1 = listener.connection.activity;

      activity1.sendRequestWithFlags(ApiClient.service.playBlaMall(activity1.detail.getId()), false, false);
    }
  }

  public MallPlayPreparedListener(BlaMallPlayService owner) {
    this.service = owner;
  }
}

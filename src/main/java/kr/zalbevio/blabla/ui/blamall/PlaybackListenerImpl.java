/*
 * Forwards playback events from the service to the activity's current views through the
 * connection: the position goes to the seek bar, the time text to its label, and completion resets
 * the play icon. A next-item id is passed to loadDetail.
 */
package kr.zalbevio.blabla.ui.blamall;

import android.media.MediaPlayer;

import kr.zalbevio.blabla.service.BlaMallPlayService;

import vn.blablaenm.blabla.R;

public final class PlaybackListenerImpl implements BlaMallPlayService.PlayerCallback{

    public final PlayConnection connection;

    public PlaybackListenerImpl(PlayConnection connection) {
        this.connection = connection;
    }

    @Override
    public void seek(int progress) {
        connection.activity.binding.seekBar.setProgress(progress);
    }

    @Override
    public void timer(String text) {
        connection.activity.binding.tvCurrentTime.setText(text);
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        connection.activity.binding.btnPlay.setBackgroundResource(R.drawable.icon_pre_play);
    }

    @Override
    public void nextMusic(int id) {
        // Loading this id ends in onSuccess, which starts the service again with the new item.
        connection.activity.loadDetail(id);
    }
}

/*
 * Starts a MediaPlayer as soon as its asynchronous preparation completes.
 */
package app.ui.handlers;

import android.media.MediaPlayer;

public final class PlaybackStartListener implements MediaPlayer.OnPreparedListener {
    public PlaybackStartListener() {}

    @Override
    public void onPrepared(MediaPlayer mp) {
        mp.start();
    }
}

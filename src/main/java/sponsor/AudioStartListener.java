/*
 * Starts the prepared MediaPlayer and then the given TimedAnimationDrawable in one call, so sound
 * and animation begin together.
 */
package sponsor;

import android.media.MediaPlayer;

import app.ui.TimedAnimationDrawable;

public final class AudioStartListener implements MediaPlayer.OnPreparedListener {
    public final TimedAnimationDrawable drawable;

    public AudioStartListener(TimedAnimationDrawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public final void onPrepared(MediaPlayer mp) {
        mp.start();
        this.drawable.start();
    }
}

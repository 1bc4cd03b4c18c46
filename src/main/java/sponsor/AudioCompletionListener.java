/*
 * Dismisses the owning SponsorDialog when its MediaPlayer finishes playback, so the end of the
 * sound closes the dialog.
 */
package sponsor;

import android.media.MediaPlayer;

public final class AudioCompletionListener implements MediaPlayer.OnCompletionListener {
    public final SponsorDialog dialog;

    public AudioCompletionListener(SponsorDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        this.dialog.dismiss();
    }
}

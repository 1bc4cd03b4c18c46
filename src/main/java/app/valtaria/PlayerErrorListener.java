/*
 * Closes the loading dialog when the player reports an error; returning false leaves the error
 * unhandled, so MediaPlayer calls any completion listener.
 */
package app.valtaria;

import android.media.MediaPlayer;

public final class PlayerErrorListener implements MediaPlayer.OnErrorListener {
    public final BlaRecordPlayFragment2 fragment;

    @Override
    public final boolean onError(MediaPlayer mp, int what, int extra) {
        fragment.loadingDialog.dismiss();
        return false;
    }

    public PlayerErrorListener(BlaRecordPlayFragment2 fragment) {
        this.fragment = fragment;
    }
}

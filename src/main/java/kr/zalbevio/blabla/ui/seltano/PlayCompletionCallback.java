/*
 * Sent listener for the send dialog whose onSent callback does nothing when sending finishes.
 */
package kr.zalbevio.blabla.ui.seltano;

import app.calmelix.CalmeLixSendDialog;

public final class PlayCompletionCallback implements CalmeLixSendDialog.OnSentListener {
    @Override
    public final void onSent() {
    }
}

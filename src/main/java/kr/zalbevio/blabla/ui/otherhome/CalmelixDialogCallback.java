package kr.zalbevio.blabla.ui.otherhome;

import app.calmelix.CalmeLixSendDialog;

/**
 * An empty sent-callback, so nothing on the page changes after a calmelix is sent.
 */
public final class CalmelixDialogCallback implements CalmeLixSendDialog.OnSentListener{
    @Override
    public final void onSent() {
    }
}

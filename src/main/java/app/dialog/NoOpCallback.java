/*
 * OnSentListener whose onSent does nothing, used where a send needs no follow-up.
 */
package app.dialog;

import app.calmelix.CalmeLixSendDialog;

public final class NoOpCallback implements CalmeLixSendDialog.OnSentListener {
    @Override
    public final void onSent() {
    }
}

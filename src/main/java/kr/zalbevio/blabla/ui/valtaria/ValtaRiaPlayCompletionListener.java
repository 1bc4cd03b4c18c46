package kr.zalbevio.blabla.ui.valtaria;

import app.calmelix.CalmeLixSendDialog;

/**
 * Listener for CalmeLixSendDialog whose onSent does nothing and returns at once.
 */
public final class ValtaRiaPlayCompletionListener implements CalmeLixSendDialog.OnSentListener {
	
    @Override
	public final void onSent() {
        return;
	}
}

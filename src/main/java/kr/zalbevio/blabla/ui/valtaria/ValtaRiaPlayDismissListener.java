package kr.zalbevio.blabla.ui.valtaria;

import app.dialog.SponsorDialog2;

/**
 * Listener for SponsorDialog2 whose onComplete does nothing and returns at once.
 */
public final class ValtaRiaPlayDismissListener implements SponsorDialog2.SponsorCompleteListener {
	
    @Override
	public final void onComplete() {
        return;
	}
}

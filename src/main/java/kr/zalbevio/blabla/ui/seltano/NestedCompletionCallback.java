/*
 * Sponsor-completion listener whose onComplete does nothing, so completion has no effect here.
 */
package kr.zalbevio.blabla.ui.seltano;

import app.dialog.SponsorDialog2;

public final class NestedCompletionCallback implements SponsorDialog2.SponsorCompleteListener {
    @Override
    public final void onComplete() {
    }
}

/*
 * Runnable that calls refreshDetail on the given player activity each time it runs, so it can be
 * posted or scheduled to reload the detail.
 */
package app.seltano;

import kr.zalbevio.blabla.ui.seltano.SeltaNoPlayActivity;

public final class PlayRunnable implements Runnable {
    public final SeltaNoPlayActivity activity;

    @Override
    public final void run() {
        SeltaNoPlayActivity seltaNoPlayActivity = this.activity;
        int i = SeltaNoPlayActivity.DUMMY_INDEX;
        seltaNoPlayActivity.refreshDetail();
    }

    public PlayRunnable(SeltaNoPlayActivity seltaNoPlayActivity) {
        this.activity = seltaNoPlayActivity;
    }
}

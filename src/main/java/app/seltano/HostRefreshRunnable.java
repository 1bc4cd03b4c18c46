/*
 * Runnable that reloads the host screen's party info by calling loadBlaInfo on the given activity
 * each time it runs.
 */
package app.seltano;

import kr.zalbevio.blabla.ui.seltano.SeltaNoHostActivity;

public final class HostRefreshRunnable implements Runnable {
    public final SeltaNoHostActivity activity;

    @Override
    public final void run() {
        SeltaNoHostActivity hostActivity = this.activity;
        int i = SeltaNoHostActivity.DUMMY_INDEX;
        hostActivity.loadBlaInfo();
    }

    public HostRefreshRunnable(SeltaNoHostActivity hostActivity) {
        this.activity = hostActivity;
    }
}

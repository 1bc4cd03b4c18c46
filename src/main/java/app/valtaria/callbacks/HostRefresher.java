/*
 * Runnable that calls the activity's fetchDetail each time it runs, so a reload of the host
 * screen's detail data can be scheduled.
 */
package app.valtaria.callbacks;

import kr.zalbevio.blabla.ui.valtaria.ValtariaHostActivity;

public final class HostRefresher implements Runnable {
    public final ValtariaHostActivity activity;

    public HostRefresher(ValtariaHostActivity activity) {
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ValtariaHostActivity valtariaHostActivity = this.activity;
        int i = ValtariaHostActivity.DEFAULT_VALUE;
        valtariaHostActivity.fetchDetail();
    }
}

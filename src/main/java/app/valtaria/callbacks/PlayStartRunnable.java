/*
 * Runnable that asks the play screen to load its user list whenever it runs; it holds no state of
 * its own.
 */
package app.valtaria.callbacks;

import kr.zalbevio.blabla.ui.valtaria.ValtaRiaPlayActivity;

public final class PlayStartRunnable implements Runnable {
    
    public final ValtaRiaPlayActivity activity;

    public PlayStartRunnable(final ValtaRiaPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        int requestCode = ValtaRiaPlayActivity.requestCode;
        activity.loadBlaUsers();
    }
}

package app.seltano;

import kr.zalbevio.blabla.ui.seltano.SeltaNoPlayActivity;

public final class PlayRunnable implements Runnable {
    public final SeltaNoPlayActivity activity;

    @Override
    public final void run() {
        SeltaNoPlayActivity seltaNoPlayActivity = this.activity;
        int i = SeltaNoPlayActivity.STATIC_INIT;
        // Each run calls loadBlaInfo on the player activity again.
        seltaNoPlayActivity.loadBlaInfo();
    }

    public PlayRunnable(SeltaNoPlayActivity seltaNoPlayActivity) {
        this.activity = seltaNoPlayActivity;
    }
}

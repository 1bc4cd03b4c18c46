package widget;

import app.ui.NetworkFragment;

import kr.zalbevio.blabla.ui.pre.PrePlayActivity;

/**
 * Holds the preview pager's playing page, so that the player and RTC channel of that page can be
 * released before another screen takes the sound over.
 */
public final class PrePlayHelper {
    public final PrePlayActivity activity;

    public PrePlayHelper(PrePlayActivity activity) {
        this.activity = activity;
    }

    public void release() {
        NetworkFragment fragment = activity.currentFragment;
        activity.currentFragment = null;
        if (fragment != null) {
            fragment.onRetry();
        }
    }
}

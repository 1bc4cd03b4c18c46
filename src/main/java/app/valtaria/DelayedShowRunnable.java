/*
 * Re-enables swiping on the PrePlayActivity hosting a ValtaRiaFragment; the cast needs that host,
 * and a detached fragment's null activity would throw.
 */
package app.valtaria;

import kr.zalbevio.blabla.ui.pre.PrePlayActivity;

public final class DelayedShowRunnable implements Runnable {
    public final ValtaRiaFragment fragment;

    @Override
    public final void run() {
        final PrePlayActivity prePlayActivity = ((PrePlayActivity) fragment.getActivity());
        prePlayActivity.setSwipeEnabled(true);
    }

    public DelayedShowRunnable(ValtaRiaFragment fragment) {
        this.fragment = fragment;
    }
}

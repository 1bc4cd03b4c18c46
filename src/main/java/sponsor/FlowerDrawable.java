/*
 * Wraps the flower frame animation of SponsorDialog; onFinished dismisses that dialog and
 * onStarted does nothing.
 */
package sponsor;

import android.graphics.drawable.AnimationDrawable;

import app.ui.TimedAnimationDrawable;

public final class FlowerDrawable extends TimedAnimationDrawable {
    public final SponsorDialog dialog;

    public FlowerDrawable(SponsorDialog dialog, AnimationDrawable drawable) {
        super(drawable);
        this.dialog = dialog;
    }

    @Override
    public final void onStarted() {

    }

    @Override
    public final void onFinished() {
        this.dialog.dismiss();
    }
}

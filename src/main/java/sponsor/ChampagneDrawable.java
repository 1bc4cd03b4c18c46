/*
 * Wraps the dialog's background frame animation and dismisses the dialog when its onFinished hook
 * runs.
 */
package sponsor;

import android.graphics.drawable.AnimationDrawable;

import app.base.BaseActivity;
import app.ui.TimedAnimationDrawable;

public final class ChampagneDrawable extends TimedAnimationDrawable {
    public final SponsorDialog dialog;

    public ChampagneDrawable(SponsorDialog dialog, AnimationDrawable drawable) {
        super(drawable);
        this.dialog = dialog;
    }

    @Override
    public final void onStarted() {

    }

    @Override
    public final void onFinished() {
        // Champagne is left for the audio completion to close, and a finishing or destroyed host
        // is skipped; context must be a BaseActivity.
        if (this.dialog.type.equals("champagne") || ((BaseActivity) this.dialog.context).isFinishing() || ((BaseActivity) this.dialog.context).isDestroyed()) {
            return;
        }
        this.dialog.dismiss();
    }
}

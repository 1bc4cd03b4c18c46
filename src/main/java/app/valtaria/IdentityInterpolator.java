/*
 * Linear interpolator: it returns the input fraction unchanged, so animated progress moves at a
 * constant rate.
 */
package app.valtaria;

import android.view.animation.BaseInterpolator;

public final class IdentityInterpolator extends BaseInterpolator {
    @Override // android.animation.TimeInterpolator
    public final float getInterpolation(float input) {
        return input;
    }
}

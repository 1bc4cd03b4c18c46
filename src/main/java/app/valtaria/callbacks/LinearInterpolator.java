/*
 * Identity interpolator: returns the input fraction unchanged, so 0.25 stays 0.25.
 */
package app.valtaria.callbacks;

import android.view.animation.BaseInterpolator;

public final class LinearInterpolator extends BaseInterpolator {
    @Override // android.animation.TimeInterpolator
    public final float getInterpolation(float f) {
        return f;
    }
}

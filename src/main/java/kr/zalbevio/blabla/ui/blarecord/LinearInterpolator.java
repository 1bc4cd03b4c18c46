/*
 * Interpolator that returns its input unchanged, so the progress view animates at constant speed.
 */
package kr.zalbevio.blabla.ui.blarecord;

import android.view.animation.BaseInterpolator;

public final class LinearInterpolator extends BaseInterpolator
{

    @Override public float getInterpolation(float input)
    {
        return input;
    }
}

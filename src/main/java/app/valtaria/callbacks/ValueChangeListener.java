/*
 * Listens to the record progress ring's animation states and, on each change, reads the activity's
 * record seconds and slider value and logs.
 */
package app.valtaria.callbacks;

import kr.zalbevio.blabla.ui.valtaria.ValtariaHostActivity;

import logging.Logger2;

import at.grabner.circleprogress.AnimationState;
import at.grabner.circleprogress.AnimationStateChangedListener;

/**
 * Receives the record progress ring's animation state changes; state 1 takes its own branch. Neither branch changes
 * activity state.
 */
public final class ValueChangeListener implements AnimationStateChangedListener {
    public final ValtariaHostActivity activity;

    public ValueChangeListener(ValtariaHostActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAnimationStateChanged(AnimationState i) {
        // ordinal() depends on the declaration order of AnimationState, so reordering that enum
        // changes which state takes this branch; both branches currently do the same reads.
        if (i.ordinal() == 1) {
            int seconds = activity.recordSeconds;
            activity.binding.slider.getCurrentValue();
            Logger2.log();
        } else {
            int seconds = activity.recordSeconds;
            activity.binding.slider.getCurrentValue();
            Logger2.log();
        }
    }
}

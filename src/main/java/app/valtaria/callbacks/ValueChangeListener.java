package app.valtaria.callbacks;

import kr.zalbevio.blabla.ui.valtaria.ValtariaHostActivity;

import logging.Logger2;

import slider.SliderListener;

/**
 * Receives slider value changes; a value of 1 takes its own branch. Neither branch changes
 * activity state.
 */
public final class ValueChangeListener implements SliderListener {
    public final ValtariaHostActivity activity;

    public ValueChangeListener(ValtariaHostActivity activity) {
        this.activity = activity;
    }

    @Override // slider.SliderListener
    public final void onValueChanged(int i) {
        if (i == 1) {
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

package app.valtaria.callbacks;

import android.view.View;

import io.galvezo.Galvezo;

/**
 * Calls Galvezo's hide on any click and ignores the clicked view.
 */
public final class GalvezoHideClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View it) {
        Galvezo.Companion.hide();
    }
}

package kr.zalbevio.blabla.ui.seltano;

import android.view.View;

import io.galvezo.Galvezo;

/**
 * Closes the Galvezo sticker view on any click; the clicked view is ignored.
 */
public final class HideGalvezoClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        Galvezo.Companion.hide();
    }
}

package kr.zalbevio.blabla.ui.valtaria;

import android.view.View;

import io.galvezo.Galvezo;

public final class GalvezoHideClickListener implements View.OnClickListener {

    @Override
    public final void onClick(final View view) {
        // Any click hides the Galvezo UI through its companion object, whatever view was clicked.
        Galvezo.Companion.hide();
    }
}

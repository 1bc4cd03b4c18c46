/*
 * Click listener that dismisses the PopupWindow it was given at construction, whatever view was
 * clicked.
 */
package kr.zalbevio.blabla.ui.valtaria;

import android.view.View;
import android.widget.PopupWindow;

public final class PopupDismissClickListener implements View.OnClickListener {
    public final PopupWindow popupWindow;

    public PopupDismissClickListener(final PopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    @Override
    public final void onClick(final View view) {
        this.popupWindow.dismiss();
    }
}

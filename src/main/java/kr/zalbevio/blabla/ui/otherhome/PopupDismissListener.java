/*
 * Click listener that closes the PopupWindow given to its constructor; the gift popup uses it for
 * its close icon.
 */
package kr.zalbevio.blabla.ui.otherhome;

import android.view.View;
import android.widget.PopupWindow;

public final class PopupDismissListener implements View.OnClickListener {
    public final PopupWindow popupWindow;

    public PopupDismissListener(PopupWindow hostRef) {
        popupWindow = hostRef;
    }

    @Override
    public final void onClick(View v) {
        popupWindow.dismiss();
    }
}

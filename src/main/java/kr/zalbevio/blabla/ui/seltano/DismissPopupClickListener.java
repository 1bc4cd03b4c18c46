/*
 * Click listener that dismisses the PopupWindow passed to its constructor when clicked; the
 * clicked view itself is not used.
 */
package kr.zalbevio.blabla.ui.seltano;

import android.view.View;
import android.widget.PopupWindow;

public final class DismissPopupClickListener implements View.OnClickListener {
    public final PopupWindow window;

    public DismissPopupClickListener(PopupWindow window) {
        this.window = window;
    }

    @Override
    public final void onClick(View view) {
        this.window.dismiss();
    }
}

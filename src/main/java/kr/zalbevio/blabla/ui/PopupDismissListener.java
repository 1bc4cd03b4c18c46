/*
 * Click listener that dismisses the PopupWindow passed to its constructor; RankingActivity
 * attaches it to the close icon of its info popup.
 */
package kr.zalbevio.blabla.ui;

import android.view.View;
import android.widget.PopupWindow;

public final class PopupDismissListener implements View.OnClickListener {
    public final PopupWindow window;

    public PopupDismissListener(PopupWindow popupWindow) {
        this.window = popupWindow;
    }

    @Override
    public final void onClick(View v) {
        this.window.dismiss();
    }
}

/*
 * Click listener that holds one PopupWindow and dismisses it on any click; the sponsor popup's
 * close icon uses it.
 */
package kr.zalbevio.blabla.ui.blarecord;

import android.view.View;
import android.widget.PopupWindow;

public final class PopupDismissClickListener implements View.OnClickListener
{
    private final PopupWindow popup;

    public PopupDismissClickListener(PopupWindow popup)
    {
        this.popup = popup;
    }

    @Override public void onClick(View v)
    {
        popup.dismiss();
    }
}

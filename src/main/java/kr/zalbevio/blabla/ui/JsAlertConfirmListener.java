/*
 * Dialog button handler that confirms a pending JavaScript alert result, so the page's script goes
 * on once the dialog is dismissed.
 */
package kr.zalbevio.blabla.ui;

import android.content.DialogInterface;
import android.webkit.JsResult;

public final class JsAlertConfirmListener implements DialogInterface.OnClickListener {

    public final JsResult result;

    public JsAlertConfirmListener(JsResult result) {
        this.result = result;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        result.confirm();
    }
}

package io.selvedex.sdk.inappmessage;

import android.app.Dialog;
import android.content.Context;

/** The dialog an in-app message is shown in. */
public final class InAppMessageDialog extends Dialog {
    public InAppMessageDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}

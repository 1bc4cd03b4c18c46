/*
 * Dialog button handler that does nothing, whatever button was pressed.
 */
package app.valtaria.callbacks;

import android.content.DialogInterface;

public final class EmptyDialogClickListener implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}

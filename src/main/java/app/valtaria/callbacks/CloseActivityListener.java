/*
 * Dialog button handler that finishes the activity held by the given ChatEventHandler, whichever
 * button was pressed.
 */
package app.valtaria.callbacks;

import android.content.DialogInterface;

public final class CloseActivityListener implements DialogInterface.OnClickListener {
    
    public final ChatEventHandler host;

    public CloseActivityListener(final ChatEventHandler host) {
        this.host = host;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.host.activity.finish();
    }
}

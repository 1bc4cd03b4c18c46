package party;

import android.content.DialogInterface;

/** The OK button of the party's "chat could not connect" notice: it only closes the notice. */
public final class LifecycleManager implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}

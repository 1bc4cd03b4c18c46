/*
 * Click listener for the send dialog's cancel button. Dismissing it also detaches the window,
 * which unregisters the charge receiver.
 */
package app.calmelix;

import android.view.View;

public final class DismissSendDialogButtonListener implements View.OnClickListener
{
    public final CalmeLixSendDialog dialog;
    
    public DismissSendDialogButtonListener(final CalmeLixSendDialog dialog) {
        this.dialog = dialog;
    }
    
    @Override
    public final void onClick(final View view) {
        this.dialog.dismiss();
    }
}

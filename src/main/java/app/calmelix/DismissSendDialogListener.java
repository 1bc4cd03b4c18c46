/*
 * Click listener for the send dialog's close button; it dismisses the dialog just as the cancel
 * button does.
 */
package app.calmelix;

import android.view.View;

public final class DismissSendDialogListener implements View.OnClickListener
{
    public final CalmeLixSendDialog dialog;
    
    public DismissSendDialogListener(final CalmeLixSendDialog dialog) {
        this.dialog = dialog;
    }
    
    @Override
    public final void onClick(final View view) {
        this.dialog.dismiss();
    }
}

package app.dialog;

import android.view.View;

public final class InviteSearchClearListener implements View.OnClickListener {

    public final ManagerPickDialog dialog;

    public InviteSearchClearListener(ManagerPickDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Any tap empties binding.messageInput; the clicked view is not used.
     */
    @Override
    public final void onClick(View v) {
        dialog.binding.messageInput.setText("");
    }
}

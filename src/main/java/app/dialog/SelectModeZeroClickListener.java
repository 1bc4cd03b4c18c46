package app.dialog;

import android.view.View;

/**
 * Switches the ChatTabScreen to tab index 0 on click.
 */
public final class SelectModeZeroClickListener implements View.OnClickListener {
    public final ChatTabScreen dialog;

    @Override
    public final void onClick(View view) {
        ChatTabScreen.selectTab(dialog, 0);
    }

    public SelectModeZeroClickListener(ChatTabScreen dialog) {
        this.dialog = dialog;
    }
}

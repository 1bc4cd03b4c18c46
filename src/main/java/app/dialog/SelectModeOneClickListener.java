package app.dialog;

import android.view.View;

/**
 * Switches the ChatTabScreen to tab index 1 on click.
 */
public final class SelectModeOneClickListener implements View.OnClickListener {
    public final ChatTabScreen dialog;

    @Override
    public final void onClick(View view) {
        ChatTabScreen.selectTab(dialog, 1);
    }

    public SelectModeOneClickListener(ChatTabScreen dialog) {
        this.dialog = dialog;
    }
}

/*
 * Keeps the option buttons of a ReportDialog single-choice: the clicked one becomes selected and
 * every other one is deselected.
 */
package app.dialog;

import android.view.View;

public final class ReportOptionClickListener implements View.OnClickListener {

    public final ReportDialog dialog;
    public ReportOptionClickListener(ReportDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        for (View button : dialog.optionButtons) {
            if (v == button) {
                button.setSelected(true);
                continue;
            }
            button.setSelected(false);
        }
    }
}

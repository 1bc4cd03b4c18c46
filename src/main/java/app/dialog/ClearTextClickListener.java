/*
 * Click handler that empties the search input of the CohostPickDialog it was built with; the
 * clicked view is ignored.
 */
package app.dialog;

import android.view.View;

public final class ClearTextClickListener implements View.OnClickListener {
    public final CohostPickDialog dialog;

    public ClearTextClickListener(CohostPickDialog cohostPickDialog) {
        this.dialog = cohostPickDialog;
    }

    @Override
    public final void onClick(View view) {
            this.dialog.binding.searchInput.setText("");
    }
}

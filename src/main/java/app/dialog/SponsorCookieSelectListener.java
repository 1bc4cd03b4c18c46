/*
 * Single selection across SponsorDialog's cookie tiles: the tapped tile is selected and all others
 * are cleared. The tapped tile's tag becomes amount and is mirrored into inputEdit.
 */
package app.dialog;

import android.view.View;

public final class SponsorCookieSelectListener implements View.OnClickListener {

    public final SponsorDialog dialog;

    public SponsorCookieSelectListener(SponsorDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        for (View child : dialog.cookieViews) {
            // Tags must be numeric strings, or parseInt throws; tag "100" sets amount to 100 and
            // the input text to "100".
            int tag = Integer.parseInt((String) v.getTag());
            if (v == child) {
                dialog.amount = tag;
                child.setSelected(true);
                dialog.binding.inputEdit.setText("" + tag);
            } else {
                child.setSelected(false);
            }
        }
    }
}

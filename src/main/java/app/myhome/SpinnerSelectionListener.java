/*
 * Refreshes the sign-up activity's day choices through the static updateDayOptions whenever the
 * spinner's selection changes.
 */
package app.myhome;

import android.view.View;
import android.widget.AdapterView;

import kr.zalbevio.blabla.ui.myhome.EmailSignUpActivity;

public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    public final EmailSignUpActivity activity;

    public SpinnerSelectionListener(EmailSignUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        EmailSignUpActivity.updateDayOptions(activity);
    }

    /**
     * Nothing needs refreshing when the selection is cleared.
     */
    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}

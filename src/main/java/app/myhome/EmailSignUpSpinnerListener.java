/*
 * Refreshes the sign-up screen's day choices whenever the spinner selection changes. Every
 * selected position and id leads to the same static updateDayOptions call on the activity, and
 * losing the selection does nothing.
 */
package app.myhome;

import android.view.View;
import android.widget.AdapterView;

import kr.zalbevio.blabla.ui.myhome.EmailSignUpActivity;

public final class EmailSignUpSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final EmailSignUpActivity activity;

    public EmailSignUpSpinnerListener(final EmailSignUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(final AdapterView<?> adapterView, final View v, final int position, final long id) {
        EmailSignUpActivity.updateDayOptions(this.activity);
    }

    @Override
    public final void onNothingSelected(final AdapterView<?> adapterView) {
    }
}

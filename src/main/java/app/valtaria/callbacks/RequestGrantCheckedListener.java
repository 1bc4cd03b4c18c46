/*
 * Enables the confirm button only while the watched box is checked. It also switches the button's
 * background between two drawables, so the button's look matches its enabled state.
 */
package app.valtaria.callbacks;

import android.widget.CompoundButton;

import kr.zalbevio.blabla.ui.valtaria.RequestGrantActivity;

import vn.blablaenm.blabla.R;

public final class RequestGrantCheckedListener implements CompoundButton.OnCheckedChangeListener {
    
    public final RequestGrantActivity activity;

    public RequestGrantCheckedListener(final RequestGrantActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton it, boolean isChecked) {
        // Updated on every change in either direction, so unchecking disables the button again.
        activity.binding.btnConfirm.setEnabled(isChecked);

        if (isChecked) {
            activity.binding.btnConfirm.setBackgroundResource(R.drawable.round_rect_13c5bf_radius_20);
        } else {
            activity.binding.btnConfirm.setBackgroundResource(R.drawable.round_rect_eeeeee_radius_20);
        }
    }
}

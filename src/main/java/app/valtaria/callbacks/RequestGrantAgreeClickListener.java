/*
 * Passes a click on the agree row to the agree checkbox through performClick, so the box toggles
 * and its listeners fire as if it had been tapped.
 */
package app.valtaria.callbacks;

import android.view.View;

import kr.zalbevio.blabla.ui.valtaria.RequestGrantActivity;

public final class RequestGrantAgreeClickListener implements View.OnClickListener {
    
    public final RequestGrantActivity activity;

    public RequestGrantAgreeClickListener(final RequestGrantActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        activity.binding.cbAgree.performClick();
    }
}

/*
 * Handles a click by performing a click on the hosting OtherhomeActivity's record tab, so the
 * button behaves like selecting that tab; the fragment must be attached to that activity type.
 */
package app.otherhome;

import android.view.View;

import kr.zalbevio.blabla.ui.otherhome.OtherhomeActivity;

public final class OtherhomeInfoClickListener implements View.OnClickListener {
    public final OtherhomeMyBlablaFragment fragment;

    public OtherhomeInfoClickListener(OtherhomeMyBlablaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        OtherhomeActivity activity = (OtherhomeActivity) fragment.getActivity();
        activity.binding.recordTab.performClick();
    }
}

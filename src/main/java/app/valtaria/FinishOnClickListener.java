/*
 * Finishes the activity that hosts a ValtaRiaFragment when the view is clicked; this needs the
 * fragment to still be attached.
 */
package app.valtaria;

import android.view.View;

public final class FinishOnClickListener implements View.OnClickListener {
    public final ValtaRiaFragment fragment;

    @Override
    public final void onClick(View view) {
        fragment.getActivity().finish();
    }

    public FinishOnClickListener(ValtaRiaFragment fragment) {
        this.fragment = fragment;
    }
}

/*
 * Turns the keyboard's send action in a ValtaRiaFragment text field into a click on its send
 * button, consuming only that action and returning false for the others so default editor handling
 * goes on.
 */
package app.valtaria;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final ValtaRiaFragment fragment;

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            fragment.binding.btnSend.performClick();
            return true;
        }
        return false;
    }

    public EditorActionListener(ValtaRiaFragment fragment) {
        this.fragment = fragment;
    }
}

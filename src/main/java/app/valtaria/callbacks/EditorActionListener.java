/*
 * Lets the keyboard's send action submit chat input by clicking the activity's send button, so
 * both paths run the same send code.
 */
package app.valtaria.callbacks;

import android.view.KeyEvent;
import android.widget.TextView;

import java.util.Objects;

import kr.zalbevio.blabla.ui.valtaria.ValtariaHostActivity;

import logging.Logger2;

public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final ValtariaHostActivity activity;

    public EditorActionListener(ValtariaHostActivity activity) {
        this.activity = activity;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        Objects.toString(keyEvent);
        Logger2.log();
        // 4 is the "send" editor action
        if (i != 4) {
            return false;
        }
        activity.binding.sendButton.performClick();
        return true;
    }
}

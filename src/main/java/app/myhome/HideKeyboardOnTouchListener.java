/*
 * Hides the soft keyboard whenever the add-input screen is touched, using the window token of the
 * view that currently has focus.
 */
package app.myhome;

import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import kr.zalbevio.blabla.ui.myhome.AddInputActivity;

public final class HideKeyboardOnTouchListener implements View.OnTouchListener {
    public final AddInputActivity activity;

    public HideKeyboardOnTouchListener(AddInputActivity addInputActivity) {
        this.activity = addInputActivity;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        AddInputActivity addInputActivity = this.activity;
        // When no view has focus, getCurrentFocus returns null and the call throws; the catch logs
        // this, so the touch is still handled normally.
        try {
            ((InputMethodManager) addInputActivity.getSystemService("input_method"))
                    .hideSoftInputFromWindow(addInputActivity.getCurrentFocus().getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returning false leaves the touch unconsumed, so the touched view still receives and
        // handles it.
        return false;
    }
}

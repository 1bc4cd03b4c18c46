/*
 * Hides the touched info view and stores "is_pre_play_info_looked" as true in session preferences
 * with a synchronous commit; returning false lets the touch go on to other handlers.
 */
package app.valtaria;

import android.view.MotionEvent;
import android.view.View;

import kr.zalbevio.blabla.ui.pre.PrePlayActivity;

import session.SessionPrefs;

public final class InfoTouchListener implements View.OnTouchListener {
    public final PrePlayActivity activity;

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        view.setVisibility(View.GONE);
        SessionPrefs.getPrefsEditor(activity.self).putBoolean("is_pre_play_info_looked", true).commit();
        return false;
    }

    public InfoTouchListener(PrePlayActivity activity) {
        this.activity = activity;
    }
}

/*
 * Any touch on the watched view hides the chat input row, shows the menu row and closes the
 * keyboard.
 */
package app.valtaria.callbacks;

import android.view.MotionEvent;
import android.view.View;

import util.AndroidUtils;

import kr.zalbevio.blabla.ui.valtaria.ValtariaHostActivity;

public final class HostTouchListener implements View.OnTouchListener {
    
    public final ValtariaHostActivity activity;

    public HostTouchListener(final ValtariaHostActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        activity.binding.layoutChatInput.setVisibility(View.GONE);
        activity.binding.layoutChatMenu.setVisibility(View.VISIBLE);

        AndroidUtils.hideKeyboard(activity.self, activity.binding.etChat);
        // Returns false so the touch is not consumed and the view still handles it, for example to
        // scroll.
        return false;
    }
}

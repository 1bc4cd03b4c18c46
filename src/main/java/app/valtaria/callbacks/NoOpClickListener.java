/*
 * Click handler with no visible effect; it holds no state, so one shared INSTANCE is enough.
 */
package app.valtaria.callbacks;

import android.view.View;

import kr.zalbevio.blabla.ui.valtaria.ValtariaHostActivity;

public final class NoOpClickListener implements View.OnClickListener {
    
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override
    public final void onClick(View it) {
        int requestCode = ValtariaHostActivity.requestCode;
    }
}

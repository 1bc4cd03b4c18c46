package app.valtaria.callbacks;

import android.view.View;

import kr.zalbevio.blabla.ui.valtaria.ValtariaHostActivity;
import kr.zalbevio.blabla.util.ui.MyEditText;

public final class EditTextFocusListener implements MyEditText.OnBackPressListener {
    
    public final ValtariaHostActivity activity;

    public EditTextFocusListener(final ValtariaHostActivity activity) {
        this.activity = activity;
    }

    /**
     * When back closes the chat field's keyboard, the input row is hidden and the menu row shown.
     * HostTouchListener does the same swap.
     */
    @Override
    public final void onBackPress() {
        activity.binding.layoutChatInput.setVisibility(View.GONE);
        activity.binding.layoutChatMenu.setVisibility(View.VISIBLE);
    }
}

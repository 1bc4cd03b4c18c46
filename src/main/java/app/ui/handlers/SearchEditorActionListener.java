/*
 * Makes the keyboard's search action behave like a tap on the screen's search button.
 */
package app.ui.handlers;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import kr.zalbevio.blabla.ui.SearchActivity;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final SearchActivity activity;

    public SearchEditorActionListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int i, KeyEvent k) {
        // Returning true marks the action as handled. Any other action returns false, so the
        // default editor handling still runs.
        if (i == EditorInfo.IME_ACTION_SEARCH) {
            activity.binding.searchButton.performClick();
            return true;
        }
        return false;
    }
}

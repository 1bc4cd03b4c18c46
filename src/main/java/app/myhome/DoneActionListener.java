/*
 * Makes the keyboard's search action in the friend list act like a tap on its search button.
 */
package app.myhome;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

public final class DoneActionListener implements TextView.OnEditorActionListener {
    public final FriendListFragment owner;

    public DoneActionListener(FriendListFragment owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the search action is consumed by returning true. Any other action returns false, so
        // the editor's default handling still runs.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            owner.binding.btnSearch.performClick();
            return true;
        }
        return false;
    }
}

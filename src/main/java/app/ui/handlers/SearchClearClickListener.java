/*
 * Empties the search screen's input field when the clear control is tapped.
 */
package app.ui.handlers;

import android.view.View;

import kr.zalbevio.blabla.ui.SearchActivity;

public final class SearchClearClickListener implements View.OnClickListener {
    public final SearchActivity activity;

    public SearchClearClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.binding.searchInput.setText("");
    }
}

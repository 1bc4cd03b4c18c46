/*
 * Covers the search screen reached from the main screen's search tab. An empty search only warns
 * with a toast, and a query for "bob" sends GET search and fills the users and shows sections. The
 * follow button on the single user row switches icons and keeps the new state when the row is
 * bound again. main is also used by the ranking, category, player-bar and web-page tests to open a
 * signed-in main screen.
 */
package kr.zalbevio.blabla.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import app.binding.FollowCardBindingBase;
import app.ui.ItemViewHolder;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import session.SessionPrefs;
import support.AppTest;
import vn.blablaenm.blabla.R;

public class SearchActivityTest extends AppTest {

    /**
     * Stores token and user id and then builds the screen. Unlike MainActivityTest.openMain it
     * writes no preview-mode flag, so that flag keeps whatever value the preferences hold.
     */
    static MainActivity main(String token, int userId) {
        SessionPrefs.setToken(RuntimeEnvironment.getApplication(), token);
        SessionPrefs.setUserId(RuntimeEnvironment.getApplication(), userId);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void searchTabFindsUsersShowsAndRecords() {
        MainActivity main = main("token-alice", 1);
        main.binding.layoutTabSearch.performClick();
        SearchActivity search = next(main, SearchActivity.class);

        // With nothing typed, the search button yields the input alert toast.
        search.binding.searchButton.performClick();
        assertEquals(search.getString(vn.blablaenm.blabla.R.string.search_text_input_alert), ShadowToast.getTextOfLatestToast());

        search.binding.searchInput.setText("bob");
        search.binding.searchButton.performClick();
        // searchDone is read before any result view, because the results are filled in only after
        // the request returns.
        waitFor(() -> search.searchDone);

        assertTrue(backend.requests().contains("GET search"));
        assertEquals(View.VISIBLE, search.binding.usersLayout.getVisibility());
        // The count text begins with the single match, which agrees with the adapter's item count
        // checked below.
        assertTrue(search.binding.usersCountText.getText().toString().startsWith("1"));
        assertEquals(View.VISIBLE, search.binding.showsLayout.getVisibility());
        assertTrue(search.binding.resultText.getText().toString().contains("bob"));
        assertEquals(1, search.binding.usersList.getAdapter().getItemCount());

        // Alice unfollows Bob from his row, and the row drawn again keeps that
        FollowCardBindingBase bob = (FollowCardBindingBase) ((ItemViewHolder<?>) search.binding.usersList.findViewHolderForAdapterPosition(0)).binding;
        // getCreatedFromResId names the drawable resource the icon came from. The "on" icon marks
        // Bob as followed at first, and the wait below covers the round trip until "off" shows.
        assertEquals(R.drawable.icon_friendadd_on_77, shadowOf(bob.followButton.getDrawable()).getCreatedFromResId());
        bob.followButton.performClick();
        waitFor(() -> shadowOf(bob.followButton.getDrawable()).getCreatedFromResId() == R.drawable.icon_friendadd_off_75);
        // Rebinding every row proves the new state is kept in the adapter's data and not just in
        // the old button's drawable.
        search.binding.usersList.getAdapter().notifyDataSetChanged();
        FollowCardBindingBase redrawn = (FollowCardBindingBase) ((ItemViewHolder<?>) search.binding.usersList.findViewHolderForAdapterPosition(0)).binding;
        assertEquals(R.drawable.icon_friendadd_off_75, shadowOf(redrawn.followButton.getDrawable()).getCreatedFromResId());
    }
}

package kr.zalbevio.blabla.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import session.SessionPrefs;
import support.AppTest;

public class SearchActivityTest extends AppTest {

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

        search.binding.searchButton.performClick();
        assertEquals(search.getString(vn.blablaenm.blabla.R.string.search_text_input_alert), ShadowToast.getTextOfLatestToast());

        search.binding.searchInput.setText("bob");
        search.binding.searchButton.performClick();
        waitFor(() -> search.searchDone);

        assertTrue(backend.requests().contains("GET search"));
        assertEquals(View.VISIBLE, search.binding.usersLayout.getVisibility());
        assertTrue(search.binding.usersCountText.getText().toString().startsWith("1"));
        assertEquals(View.VISIBLE, search.binding.showsLayout.getVisibility());
        assertTrue(search.binding.resultText.getText().toString().contains("bob"));
        assertEquals(1, search.binding.usersList.getAdapter().getItemCount());
    }
}

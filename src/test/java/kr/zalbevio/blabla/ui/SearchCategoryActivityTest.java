/*
 * Opens the first category on the home tab once the category list has rows. It checks that the
 * category page is titled "Talk" and lists one show, with its empty view hidden.
 */
package kr.zalbevio.blabla.ui;

import static org.junit.Assert.assertEquals;

import android.view.View;

import app.home.HomeFragment;
import app.home.HomeTabsFragment;

import org.junit.Test;

import support.AppTest;
import vn.blablaenm.blabla.R;

public class SearchCategoryActivityTest extends AppTest {

    @Test
    public void homeCategoryOpensItsShowsAndRecords() {
        MainActivity main = SearchActivityTest.main("token-alice", 1);
        // The home fragment sits inside HomeTabsFragment's child manager at layout_content. The
        // cast fails if the main screen opened on another fragment.
        HomeFragment home = (HomeFragment) ((HomeTabsFragment) main.currentFragment)
                .getChildFragmentManager().findFragmentById(R.id.layout_content);
        waitFor(() -> home.binding.categoryList.getChildCount() > 0);
        home.binding.categoryList.getChildAt(0).performClick();
        SearchCategoryActivity page = next(main, SearchCategoryActivity.class);
        // The test waits for both lists to fill, since they load separately and the assertions
        // read both.
        waitFor(() -> page.binding.showsList.getChildCount() > 0 && page.binding.recordsList.getChildCount() > 0);

        assertEquals("Talk", page.binding.titleText.getText().toString());
        assertEquals(1, page.binding.showsList.getChildCount());
        assertEquals(View.GONE, page.binding.emptyView.getVisibility());
    }
}

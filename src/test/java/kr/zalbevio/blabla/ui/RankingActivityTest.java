/*
 * Opens the ranking screen from the main screen's ranking button as user 1 with token-alice. It
 * waits for three rows, then checks the rank sentence, the two layouts' visibility and the first
 * row's nickname.
 */
package kr.zalbevio.blabla.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import org.junit.Test;

import support.AppTest;
import vn.blablaenm.blabla.R;

public class RankingActivityTest extends AppTest {

    @Test
    public void rankingButtonShowsHostsByCookiesReceivedAndMyRank() {
        MainActivity main = SearchActivityTest.main("token-alice", 1);
        main.findViewById(R.id.iv_ranking).performClick();
        RankingActivity ranking = next(main, RankingActivity.class);
        // Rows appear only after the ranking data arrives, so the test waits for exactly three of
        // them before reading any.
        waitFor(() -> ranking.binding.recyclerView.getChildCount() == 3);

        assertEquals("Your current rank is #3.", ranking.binding.titleText.getText().toString());
        assertEquals(View.VISIBLE, ranking.binding.emptyLayout.getVisibility());
        assertEquals(View.GONE, ranking.binding.listLayout.getVisibility());
        View first = ranking.binding.recyclerView.getChildAt(0);
        assertTrue(((TextView) first.findViewById(R.id.tv_nickname)).getText().toString().equals("Bob"));
    }
}

/*
 * Checks the home page of the main screen against the test backend. Every section fills from its
 * request. A pull to refresh and a report broadcast must each load the sections again, and the
 * original pick of a live show must open that show. Reloads are measured by counting "GET
 * home/top_banners" in the backend's request log, which rises by one per reload.
 */
package app.home;

import static kr.zalbevio.blabla.ui.MainActivityTest.openMain;
import static kr.zalbevio.blabla.ui.MainActivityTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import app.binding.HomeFragmentBinding;
import broadcast.LocalBroadcast;
import kr.zalbevio.blabla.ui.MainActivity;
import kr.zalbevio.blabla.ui.valtaria.ValtaRiaPlayActivity;

import org.junit.Test;

import support.AppTest;
import vn.blablaenm.blabla.R;

public class HomeFragmentTest extends AppTest {

    /**
     * Waits until the tabs fragment's content slot holds the home page, since the child
     * transaction may not have run yet.
     */
    static HomeFragment home(MainActivity main) {
        HomeTabsFragment tabs = (HomeTabsFragment) main.currentFragment;
        waitFor(() -> tabs.getChildFragmentManager().findFragmentById(R.id.layout_content) instanceof HomeFragment);
        return (HomeFragment) tabs.getChildFragmentManager().findFragmentById(R.id.layout_content);
    }

    /**
     * Counts exact matches in the backend's request log, such as "GET home/top_banners"; any other
     * method or path is not counted.
     */
    static int count(String request) {
        return (int) backend.requests().stream().filter(request::equals).count();
    }

    @Test
    public void showsTheSectionsAndReloadsOnPullAndReport() {
        MainActivity main = openMain("token-alice", false);
        HomeFragment home = home(main);
        HomeFragmentBinding b = home.binding;
        waitFor(() -> b.oneLineNotiText.getText().toString().equals("Welcome to the spring event!"));
        waitFor(() -> texts(b.originalPickList).contains("Tonight's pick"));
        waitFor(() -> texts(b.categoryList).contains("Talk"));
        waitFor(() -> b.popularUserLayout.getVisibility() == View.VISIBLE);
        waitFor(() -> b.recommendFriendLayout.getVisibility() == View.VISIBLE);
        waitFor(() -> b.bannerPager.getVisibility() == View.VISIBLE);
        // the banner picture takes the banner's size; the host's picture on a show banner stays small
        waitFor(() -> b.bannerPager.findViewById(R.id.iv_main) != null);
        // Compares the width values set in the two picture views' layout params, not their drawn
        // size.
        assertTrue(b.bannerPager.findViewById(R.id.iv_profile).getLayoutParams().width < b.bannerPager.findViewById(R.id.iv_main).getLayoutParams().width);
        waitFor(() -> texts(b.hotShowList).contains("Bob's evening talk"));
        waitFor(() -> texts(b.newPartyList).contains("Chloe's game party"));
        assertEquals(View.VISIBLE, b.oneLineNotiLayout.getVisibility());

        // pull to refresh asks for every section again
        int banners = count("GET home/top_banners");
        // The banner requests are counted before the pull, and the pull must add exactly one. The
        // drag goes from y 10 to y 400 over 100 ms, a 390 pixel pull, sent as a down, a move and
        // an up that share one down time.
        long t = SystemClock.uptimeMillis();
        b.swipeRefreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        b.swipeRefreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 400, 0));
        b.swipeRefreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, 400, 0));
        waitFor(() -> count("GET home/top_banners") == banners + 1);

        // a report elsewhere reloads the home lists
        LocalBroadcast.getInstance(main).sendBroadcast(new Intent("action_report_success"));
        // The report must add one more reload, banners + 2, and the hot-show list must still show
        // its shows afterwards.
        waitFor(() -> count("GET home/top_banners") == banners + 2 && texts(b.hotShowList).contains("Bob's evening talk"));

        // the original pick of a live show opens that show
        b.originalPickList.getChildAt(0).performClick();
        // Tapping the first original pick must start the live show's screen for room 1.
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(ValtaRiaPlayActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(1, started.getIntExtra("bla_id", -1));
    }
}

/*
 * Tests of the preview pager that the main screen opens when the preview mode is on, and of the
 * main screen staying put when it is off. page waits until the pager has made the fragment tagged
 * "f" followed by the page position, then returns it. The first test checks the live show on page
 * 0 and a record on page 2, whose like asks to leave for the record's own screen. The second
 * compares request counts before and after the main screen opens, to show that no preview is
 * fetched.
 */
package kr.zalbevio.blabla.ui.pre;

import static kr.zalbevio.blabla.ui.MainActivityTest.openMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.valtaria.BlaRecordPlayFragment;
import app.valtaria.ValtaRiaFragment;
import kr.zalbevio.blabla.ui.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import support.AppTest;
import vn.blablaenm.blabla.R;

public class PrePlayActivityTest extends AppTest {

    static Fragment page(PrePlayActivity pre, int position) {
        // Pager pages are created only when they are needed, so the fragment is looked up after
        // waiting.
        waitFor(() -> pre.getSupportFragmentManager().findFragmentByTag("f" + position) != null);
        return pre.getSupportFragmentManager().findFragmentByTag("f" + position);
    }

    @Test
    public void mainOpensThePreviewPagerOfLiveShowsAndRecords() {
        // The second argument turns the preview on, so the main screen starts PrePlayActivity.
        MainActivity main = openMain("token-alice", true);
        PrePlayActivity pre = next(main, PrePlayActivity.class);
        assertTrue(page(pre, 0) instanceof ValtaRiaFragment);
        // a show open to everyone keeps its chat button once it loads, with no subscribers-only mark
        ValtaRiaFragment show = (ValtaRiaFragment) page(pre, 0);
        waitFor(() -> show.binding != null && show.binding.layoutLoading.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, show.getView().findViewById(R.id.iv_chat).getVisibility());
        assertEquals(View.GONE, show.getView().findViewById(R.id.iv_subscription).getVisibility());
        // The pager holds four pages: live shows and records.
        assertEquals(4, pre.binding.viewPager.getAdapter().getItemCount());
        pre.binding.viewPager.setCurrentItem(2);
        // Moving to position 2 creates its fragment, which is compared by simple class name.
        assertEquals("BlaRecordPlayFragment", page(pre, 2).getClass().getSimpleName());

        // a like on a record page asks to leave for the record's own screen
        BlaRecordPlayFragment record = (BlaRecordPlayFragment) page(pre, 2);
        waitFor(() -> record.binding != null);
        // Liking from the preview does not like the record here; it raises the exit dialog checked
        // below.
        record.binding.likeButton.performClick();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals(pre.getString(R.string.blaview_record_exit), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void staysOnMainWhenThePreviewIsOff() {
        // Counts are taken first because the backend log already holds requests from earlier
        // steps.
        long views = backend.requests().stream().filter("GET blas/bla_view"::equals).count();
        long popups = backend.requests().stream().filter("GET home/popup"::equals).count();
        MainActivity main = openMain("token-alice", false);
        // A new "GET home/popup" shows that the main screen finished loading, by which time a
        // preview fetch would also have been sent.
        waitFor(() -> backend.requests().stream().filter("GET home/popup"::equals).count() > popups);
        assertEquals(views, backend.requests().stream().filter("GET blas/bla_view"::equals).count());
        // No activity is started, so the main screen stays.
        assertEquals(null, shadowOf(main).peekNextStartedActivity());
    }
}

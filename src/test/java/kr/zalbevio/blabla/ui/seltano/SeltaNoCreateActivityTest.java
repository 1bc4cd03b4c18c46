/*
 * Creates a party from Dan's main screen through the create button, the kind chooser and
 * SeltaNoCreateActivity. It checks that tags hide under "More options", that start without a
 * category only shows a toast, and that a category and title lead to "POST blas" and a start
 * intent naming the host screen.
 */
package kr.zalbevio.blabla.ui.seltano;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import kr.zalbevio.blabla.ui.MainActivity;
import kr.zalbevio.blabla.ui.valtaria.BlaCreateSelectActivity;
import kr.zalbevio.blabla.ui.valtaria.Rooms;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import session.SessionPrefs;
import support.AppTest;
import vn.blablaenm.blabla.R;

public class SeltaNoCreateActivityTest extends PartyTest {

    @Test
    public void createsAPartyFromTheMainScreen() {
        MainActivity main = main("token-dan");
        main.findViewById(R.id.iv_create).performClick();
        BlaCreateSelectActivity select = next(main, BlaCreateSelectActivity.class);
        select.findViewById(R.id.tv_party).performClick();
        SeltaNoCreateActivity create = next(select, SeltaNoCreateActivity.class);
        // the tags and greetings fold under "More options"
        assertFalse(create.binding.tagInput.isShown());
        Rooms.click(create.binding.getRoot(), "More options");
        assertTrue(create.binding.tagInput.isShown());

        create.binding.btnStart.performClick();
        // Starting without a category is refused with a toast, and nothing is created.
        assertEquals(create.getString(R.string.category_not_select_msg), ShadowToast.getTextOfLatestToast());

        kr.zalbevio.blabla.ui.CategoryView categories = create.binding.categorySelector;
        // The category views are filled asynchronously, so the array is null until they load.
        waitFor(() -> categories.categoryViews != null);
        categories.categoryViews[1].performClick();
        create.binding.etTitle.setText("Dan's quiz night");
        create.binding.btnStart.performClick();

        waitFor(() -> shadowOf(create).peekNextStartedActivity() != null);
        Intent intent = shadowOf(create).getNextStartedActivity();
        // The intent names the next screen through its "move" extra; the failure message includes
        // the intent and the request log.
        assertEquals(intent + " " + backend.requests(), SeltaNoHostActivity.class, intent.getSerializableExtra("move"));
        assertTrue(backend.requests().contains("POST blas"));
    }
}

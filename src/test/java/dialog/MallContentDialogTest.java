/*
 * Checks that a viewer of a live show sees the mall items linked to it. A banner shows the first
 * item's length, a dialog lists every item, and tapping a row opens the mall screen for that item.
 * The links are set first by a PUT signed as the show's owner. The viewer then navigates through
 * BlaNavigator, so the play activity is built from the intent that was really started.
 */
package dialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.base.BaseActivity;
import app.navigation.BlaNavigator;

import kr.zalbevio.blabla.ui.blamall.BlaMallActivity;
import kr.zalbevio.blabla.ui.valtaria.ValtaRiaPlayActivity;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import support.AppTest;
import vn.blablaenm.blabla.R;

public class MallContentDialogTest extends AppTest {

    @Test
    public void aViewerOpensTheShowsMallLinks() throws Exception {
        // Bob links two mall items to his live show
        try (okhttp3.Response r = new OkHttpClient().newCall(new Request.Builder().url(backend.baseUrl() + "blas/1")
                .header("X-BLABLA-TOKEN", "token-bob")
                .put(RequestBody.create("{\"bla_mall_content_ids\":[\"1\",\"2\"]}", MediaType.get("application/json"))).build()).execute()) {
            assertEquals(200, r.code());
        }
        login("token-alice");
        BaseActivity list = Robolectric.buildActivity(BaseActivity.class).setup().get();
        BlaNavigator.openValtaRia(list, 1, false);
        // The navigator starts the show asynchronously, so the test waits on peek and then takes
        // that same intent, with its extras, to build the controller.
        waitFor(() -> shadowOf(list).peekNextStartedActivity() != null);
        ActivityController<ValtaRiaPlayActivity> room = Robolectric.buildActivity(ValtaRiaPlayActivity.class, shadowOf(list).getNextStartedActivity()).setup();
        ValtaRiaPlayActivity play = room.get();

        // the banner shows the first item; the arrow lists both with their lengths
        waitFor(() -> play.binding.blaMallView.getVisibility() == View.VISIBLE);
        // Lengths are shown as mm:ss, for example "01:00" for the first item and "02:30" for the
        // second row.
        assertEquals("01:00", ((TextView) play.binding.blaMallView.findViewById(R.id.tv_duration)).getText().toString());
        play.binding.blaMallView.findViewById(R.id.iv_up).performClick();
        MallContentDialog dialog = (MallContentDialog) ShadowDialog.getLatestDialog();
        LinearLayout rows = dialog.findViewById(R.id.layout_list);
        assertEquals("02:30", ((TextView) rows.getChildAt(1).findViewById(R.id.tv_duration)).getText().toString());
        rows.getChildAt(1).performClick();
        Intent mall = shadowOf(play).getNextStartedActivity();
        assertEquals(BlaMallActivity.class.getName(), mall.getComponent().getClassName());
        // The mall screen receives the item id under "data"; it is 2 because row 1 is the second
        // item.
        assertEquals(2, mall.getIntExtra("data", 0));
        play.onBackPressed();
        // Runs the lifecycle through to destroy, so the show is torn down before the next test.
        room.pause().stop().destroy();
    }
}

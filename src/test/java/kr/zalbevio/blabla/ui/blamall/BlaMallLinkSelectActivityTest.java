/*
 * Follows mall links from the show creation form to the new show. The mall button opens the link
 * picker page with the token in its URL, and the page's JavaScript bridge confirms a pick with a
 * toast and returns the ids "1,2". The picker's result is fed back into the form by hand. After a
 * category is picked and the show is started, the backend's record of the new show must list both
 * mall contents in order.
 */
package kr.zalbevio.blabla.ui.blamall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import java.util.ArrayList;

import kr.zalbevio.blabla.ui.valtaria.ValtariaCreateActivity;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import support.AppTest;
import vn.blablaenm.blabla.R;

public class BlaMallLinkSelectActivityTest extends AppTest {

    @Test
    public void mallLinksPickedOnThePageGoWithTheNewShow() throws Exception {
        login("token-dan");
        ValtariaCreateActivity create = Robolectric.buildActivity(ValtariaCreateActivity.class).setup().get();
        create.findViewById(R.id.iv_mall).performClick();
        BlaMallLinkSelectActivity picker = next(create, BlaMallLinkSelectActivity.class);
        assertTrue(shadowOf(picker.binding.webView).getLastLoadedUrl().endsWith("recommend-list/?x_blabla_token=token-dan"));

        // the page's bridge: a pick is confirmed by a toast, the picked ids come back to the form
        BlaMallLinkSelectActivity.BlaMallJsBridge page =
                (BlaMallLinkSelectActivity.BlaMallJsBridge) shadowOf(picker.binding.webView).getJavascriptInterface("blabla");
        // Passing true makes the bridge show the selected-content toast.
        page.sendToastBlamall(true);
        waitFor(() -> picker.getString(R.string.select_content_msg).equals(ShadowToast.getTextOfLatestToast()));
        // The ids come as one comma-separated string. Sending them finishes the picker with
        // RESULT_OK.
        page.sendBlamallData("1,2");
        waitFor(picker::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // Robolectric does not return results between activities by itself, so the picker's result
        // intent is handed to the form here.
        shadowOf(create).receiveResult(new Intent(create, BlaMallLinkSelectActivity.class), Activity.RESULT_OK, shadowOf(picker).getResultIntent());

        // The form's "Talk" entry appears only after loading, and the first match is clicked
        // below.
        waitFor(() -> !texts(create, "Talk").isEmpty());
        create.binding.descriptionInput.setText("Dan's mall show");
        texts(create, "Talk").get(0).performClick();
        create.findViewById(R.id.btn_start).performClick();
        waitFor(() -> shadowOf(create).peekNextStartedActivity() != null);
        // The started screen carries the new show's id, which is then used to read the show back
        // from the backend.
        int blaId = shadowOf(create).getNextStartedActivity().getIntExtra("bla_id", 0);
        try (okhttp3.Response response = new OkHttpClient().newCall(new Request.Builder()
                .url(backend.baseUrl() + "blas/info/" + blaId).build()).execute()) {
            // The body is read once inside try-with-resources, which closes the response. Entry 1
            // having id 2 shows the order "1,2" was kept.
            JsonArray malls = JsonParser.parseString(response.body().string()).getAsJsonObject().getAsJsonArray("bla_mall_contents");
            assertEquals(2, malls.size());
            assertEquals(2, malls.get(1).getAsJsonObject().get("id").getAsInt());
        }
    }

    /**
     * Collects every view under the window whose displayed text contains the given text, ignoring
     * case, in tree order.
     */
    static ArrayList<View> texts(Activity activity, String text) {
        ArrayList<View> out = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(out, text, View.FIND_VIEWS_WITH_TEXT);
        return out;
    }
}

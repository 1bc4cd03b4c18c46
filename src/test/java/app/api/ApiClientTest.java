/*
 * Drives requests through a test activity against the test backend. An error answer must first
 * appear as an alert and reach the screen only after the alert is confirmed. A request made
 * without an active network must toast and reach no backend at all.
 */
package app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import support.AppTest;
import support.ResultActivity;
import vn.blablaenm.blabla.R;

public class ApiClientTest extends AppTest {

    @Test
    public void anErrorAnswerIsShownAndThenHandedToTheScreen() {
        ResultActivity activity = Robolectric.buildActivity(ResultActivity.class).setup().get();

        activity.sendRequest(ApiClient.service.getMyUser());
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Please log in.", shadowOf(dialog).getMessage().toString());
        // No URL yet: the screen hears nothing while the alert is open.
        assertNull(activity.url);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> activity.error != null);
        assertEquals(401, activity.error.getCode());
        assertTrue(activity.url.endsWith("users/me"));
    }

    @Test
    public void withoutNetworkNothingIsSent() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(null);
        ResultActivity activity = Robolectric.buildActivity(ResultActivity.class).setup().get();
        // Counted after setup, so requests made while the activity opens are not charged to the
        // call below.
        int before = backend.requests().size();

        // Asserted right after the call with no wait, so the network check and its toast must
        // happen synchronously, before anything is sent.
        activity.sendRequest(ApiClient.service.getTutorials());

        assertEquals(activity.getString(R.string.network_error_msg), ShadowToast.getTextOfLatestToast());
        assertEquals(before, backend.requests().size());
    }
}

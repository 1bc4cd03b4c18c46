/*
 * Confirms that Robolectric boots the app's own Application class from the manifest, and that the
 * shared API client reaches the test backend. A request sent through ResultActivity must come back
 * with a non-empty list and no error, and must appear in the backend's request log.
 */
package kr.zalbevio.blabla;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.api.ApiClient;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import support.AppTest;
import support.ResultActivity;

public class GlobalApplicationTest extends AppTest {

    @Test
    public void bootsFromTheManifestAndReachesTheBackend() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof GlobalApplication);
        ResultActivity activity = Robolectric.buildActivity(ResultActivity.class).setup().get();

        activity.sendRequest(ApiClient.service.getTutorials());
        // url is set when the response arrives, so this wait covers success and failure alike; the
        // next assert's message carries the error.
        waitFor(() -> activity.url != null);

        assertTrue(activity.url + " " + activity.error, activity.url.endsWith("home/tutorial") && activity.error == null);
        assertFalse(((List<?>) activity.data).isEmpty());
        assertTrue(backend.requests().contains("GET home/tutorial"));
    }
}

package kr.zalbevio.blabla;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.api.ApiClient;
import app.base.BaseActivity;
import app.http.Call;

import java.util.List;

import kr.zalbevio.blabla.dto.ErrorDto;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import support.AppTest;

public class GlobalApplicationTest extends AppTest {

    public static class ResultActivity extends BaseActivity {
        String url;
        Object data;
        ErrorDto error;

        @Override
        public void onSuccess(String url, Call call, Object data) {
            this.url = url;
            this.data = data;
        }

        @Override
        public void onError2(String url, Call call, ErrorDto error) {
            this.url = url;
            this.error = error;
        }
    }

    @Test
    public void bootsFromTheManifestAndReachesTheBackend() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof GlobalApplication);
        ResultActivity activity = Robolectric.buildActivity(ResultActivity.class).setup().get();

        activity.sendRequest(ApiClient.service.getTutorials());
        waitFor(() -> activity.url != null);

        assertTrue(activity.url + " " + activity.error, activity.url.endsWith("home/tutorial") && activity.error == null);
        assertFalse(((List<?>) activity.data).isEmpty());
        assertTrue(backend.requests().contains("GET home/tutorial"));
    }
}

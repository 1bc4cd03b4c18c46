package support;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import backend.BackendServer;

import com.google.gson.Gson;

import kr.zalbevio.blabla.GlobalApplication;
import kr.zalbevio.blabla.dto.UserDto;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import session.SessionPrefs;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Base of the job tests: one stand-in backend on loopback for the whole run, handed to the app
 * through its base-URL settings before each test's Application is created.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    public static BackendServer backend;

    /** Runs in the test's sandbox before any test's Application is created. */
    @BeforeClass
    public static void startBackend() {
        if (backend == null) {
            backend = BackendServer.start(0);
        }
        System.setProperty("blabla.baseUrl", backend.baseUrl());
        System.setProperty("blabla.configUrl", backend.configUrl());
        System.setProperty("blabla.iamportUrl", backend.iamportUrl());
    }

    /** Runs the main looper (timers included) until the condition holds; HTTP answers arrive meanwhile. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The activity that the given one started last, created and resumed. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (!type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("started " + intent.getComponent().getClassName());
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Signs in as the splash screen does after users/me: token, id, code, nickname and the cached user. */
    public static UserDto login(String token) {
        Request request = new Request.Builder().url(backend.baseUrl() + "users/me").header("X-BLABLA-TOKEN", token).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            UserDto user = new Gson().fromJson(response.body().string(), UserDto.class);
            SessionPrefs.setToken(RuntimeEnvironment.getApplication(), token);
            SessionPrefs.setUserId(RuntimeEnvironment.getApplication(), user.getId());
            SessionPrefs.setUserCode(RuntimeEnvironment.getApplication(), user.getCode());
            SessionPrefs.setNickName(RuntimeEnvironment.getApplication(), user.getNickname());
            GlobalApplication.user = user;
            return user;
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}

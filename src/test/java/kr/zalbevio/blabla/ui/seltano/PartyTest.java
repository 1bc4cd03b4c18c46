package kr.zalbevio.blabla.ui.seltano;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;

import kr.zalbevio.blabla.ui.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import session.SessionPrefs;
import support.AppTest;

/** The party tests' start: a signed-in user on the main screen (preview pager turned off), and a second phone's REST calls. */
abstract class PartyTest extends AppTest {

    static MainActivity main(String token) {
        Application app = RuntimeEnvironment.getApplication();
        login(token);
        SessionPrefs.getPrefsEditor(app).putBoolean("is_blaview_mode_use", false).commit();
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.MODIFY_AUDIO_SETTINGS);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Chloe's party 4 from the main screen, hosted and loaded, with its service. */
    static SeltaNoHostActivity host(kr.zalbevio.blabla.service.SeltaNoHostService service) {
        MainActivity main = main("token-chloe");
        app.navigation.BlaNavigator.openBlaDetail(main, 4);
        SeltaNoHostActivity host = next(main, SeltaNoHostActivity.class);
        deliverStart(service);
        waitFor(() -> host.hostService == service && host.binding.layoutLoading.getVisibility() == android.view.View.GONE);
        return host;
    }

    static void post(String token, String path, String form) throws Exception {
        okhttp3.Request request = new okhttp3.Request.Builder().url(backend.baseUrl() + path)
                .header("X-BLABLA-TOKEN", token)
                .post(okhttp3.RequestBody.create(form, okhttp3.MediaType.get("application/x-www-form-urlencoded")))
                .build();
        try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(request).execute()) {
            assertTrue(response.body().string(), response.isSuccessful());
        }
    }

    /** A REST answer as another phone reads it. */
    static com.google.gson.JsonObject get(String token, String path) throws Exception {
        okhttp3.Request request = new okhttp3.Request.Builder().url(backend.baseUrl() + path).header("X-BLABLA-TOKEN", token).build();
        try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(request).execute()) {
            return com.google.gson.JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    /** The drawable a view's background was set from. */
    static int icon(android.view.View view) {
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    /** Like next(), with the controller, for tests that close the screen. */
    static <T extends android.app.Activity> ActivityController<T> nextController(android.app.Activity from, Class<T> type) {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        android.content.Intent intent = shadowOf(from).getNextStartedActivity();
        org.junit.Assert.assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** Whether the app has stopped the given service. */
    static boolean stopped(Class<?> type) {
        for (android.content.Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService()) != null; ) {
            if (type.getName().equals(i.getComponent().getClassName())) {
                return true;
            }
        }
        return false;
    }

    /** Clicks the notification's close button and hands the stop it sends to the service, as the OS would. */
    static void closeNotification(android.app.Service service, android.view.View notification) {
        notification.findViewById(vn.blablaenm.blabla.R.id.iv_close).performClick();
        android.content.Intent stop;
        while (!"action_stop_bla_play".equals((stop = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()).getAction())) { }
        service.onStartCommand(stop, 0, 2);
    }
    /** The last shown dialog of the given type (a loading dialog may have opened after it). */
    static <D extends android.app.Dialog> D shown(Class<D> type) {
        java.util.List<android.app.Dialog> dialogs = org.robolectric.shadows.ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (type.isInstance(dialogs.get(i))) {
                return type.cast(dialogs.get(i));
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }
}

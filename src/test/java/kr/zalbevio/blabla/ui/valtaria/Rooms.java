package kr.zalbevio.blabla.ui.valtaria;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import chatserver.ChatServer;

import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.robolectric.RuntimeEnvironment;

import session.SessionPrefs;
import support.AppTest;

/** What the room tests share: a signed-in user, a room's chat channel, a second chat member. */
public final class Rooms {

    /** Signed in as the start screen leaves it: the stored token and id, and the user from users/me. */
    public static void login(String name, int userId) {
        SessionPrefs.setToken(RuntimeEnvironment.getApplication(), "token-" + name);
        SessionPrefs.setUserId(RuntimeEnvironment.getApplication(), userId);
        try (okhttp3.Response response = new OkHttpClient().newCall(new Request.Builder()
                .url(AppTest.backend.baseUrl() + "users/me").header("X-BLABLA-TOKEN", "token-" + name).build()).execute()) {
            kr.zalbevio.blabla.GlobalApplication.user = new com.google.gson.Gson().fromJson(response.body().string(),
                    kr.zalbevio.blabla.dto.UserDto.class);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    private static final List<org.robolectric.android.controller.ActivityController<?>> opened = new ArrayList<>();

    /** Opens a room screen (created and resumed); closeAll destroys it after the test. */
    public static <T extends android.app.Activity> T open(Class<T> type, android.content.Intent intent) {
        org.robolectric.android.controller.ActivityController<T> controller =
                org.robolectric.Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    /** Destroys the screens open left open, so no room stays marked as playing for the next test. */
    public static void closeAll() {
        for (int i = opened.size() - 1; i >= 0; i--) {
            org.robolectric.android.controller.ActivityController<?> controller = opened.get(i);
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
        opened.clear();
    }

    /** The room's chat channel url, as the backend gives it to every client. */
    public static String channelOf(int blaId) {
        try (okhttp3.Response response = new OkHttpClient().newCall(new Request.Builder()
                .url(AppTest.backend.baseUrl() + "blas/info/" + blaId).build()).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject().get("key").getAsString();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** A POST to the backend as another user's app would send it (form fields "k=v&..."). */
    public static void post(String path, String form, String name) {
        send("POST", path, form, name);
    }

    /** A request of this method to the backend as another user's app would send it. */
    public static void send(String method, String path, String form, String name) {
        okhttp3.RequestBody body = okhttp3.RequestBody.create(form,
                okhttp3.MediaType.get("application/x-www-form-urlencoded"));
        try (okhttp3.Response response = new OkHttpClient().newCall(new Request.Builder()
                .url(AppTest.backend.baseUrl() + path).header("X-BLABLA-TOKEN", "token-" + name).method(method, body).build()).execute()) {
            if (!response.isSuccessful()) {
                throw new AssertionError(path + ": " + response.body().string());
            }
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The view with this id in the row that shows this text. */
    public static View inRow(View root, String text, int id) {
        texts(root);
        View view = find(root, text);
        while (view != null && view.findViewById(id) == null) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        if (view == null) {
            throw new AssertionError("no row shows " + text);
        }
        return view.findViewById(id);
    }

    /** A second chat member that keeps what it receives. */
    public static final class Member implements ChatServer.Listener {
        final List<ChatServer.Message> received = new ArrayList<>();

        @Override
        public synchronized void onMessage(ChatServer.Message message) {
            received.add(message);
        }

        @Override
        public void onMetaData(String channelUrl, Map<String, String> changed, boolean created) {
        }

        public synchronized String lastData() {
            return received.isEmpty() ? "" : received.get(received.size() - 1).data;
        }

        public synchronized boolean got(String text) {
            for (ChatServer.Message m : received) {
                if (m.message.equals(text)) {
                    return true;
                }
            }
            return false;
        }
    }

    /** Every text shown in the view tree (laid out first, so lists bind their rows). */
    public static String texts(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        StringBuilder out = new StringBuilder();
        collect(root, out);
        return out.toString();
    }

    /** The first view in the tree whose tag is of this type. */
    public static View tagged(View view, Class<?> tagType) {
        if (tagType.isInstance(view.getTag())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = tagged(((ViewGroup) view).getChildAt(i), tagType);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The dialog of this type shown last. */
    public static <T extends android.app.Dialog> T dialog(Class<T> type) {
        AppTest.waitFor(() -> last(type) != null);
        return last(type);
    }

    private static <T extends android.app.Dialog> T last(Class<T> type) {
        java.util.List<android.app.Dialog> shown = org.robolectric.shadows.ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (type.isInstance(shown.get(i))) {
                return type.cast(shown.get(i));
            }
        }
        return null;
    }

    /** Clicks the view in the tree that shows exactly this text (or its row, if the row takes the click). */
    public static void click(View root, String text) {
        texts(root);
        View view = find(root, text);
        if (view == null) {
            throw new AssertionError("no view shows " + text);
        }
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void collect(View view, StringBuilder out) {
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}

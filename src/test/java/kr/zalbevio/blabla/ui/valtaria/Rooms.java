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
final class Rooms {

    static void login(String name, int userId) {
        SessionPrefs.setToken(RuntimeEnvironment.getApplication(), "token-" + name);
        SessionPrefs.setUserId(RuntimeEnvironment.getApplication(), userId);
    }

    /** The room's chat channel url, as the backend gives it to every client. */
    static String channelOf(int blaId) {
        try (okhttp3.Response response = new OkHttpClient().newCall(new Request.Builder()
                .url(AppTest.backend.baseUrl() + "blas/info/" + blaId).build()).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject().get("key").getAsString();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** A second chat member that keeps what it receives. */
    static final class Member implements ChatServer.Listener {
        final List<ChatServer.Message> received = new ArrayList<>();

        @Override
        public synchronized void onMessage(ChatServer.Message message) {
            received.add(message);
        }

        @Override
        public void onMetaData(String channelUrl, Map<String, String> changed, boolean created) {
        }

        synchronized boolean got(String text) {
            for (ChatServer.Message m : received) {
                if (m.message.equals(text)) {
                    return true;
                }
            }
            return false;
        }
    }

    /** Every text shown in the view tree (laid out first, so lists bind their rows). */
    static String texts(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        StringBuilder out = new StringBuilder();
        collect(root, out);
        return out.toString();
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

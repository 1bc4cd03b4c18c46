package kr.zalbevio.blabla.ui.blarecord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import kr.zalbevio.blabla.ui.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import session.SessionPrefs;
import support.AppTest;
import vn.blablaenm.blabla.R;

public class BlaRecordPlayActivityTest extends AppTest {

    /** Opens a clip the way a shared clip link does, signed in as the given user, with its audio registered. */
    static BlaRecordPlayActivity open(String token, int recordId) {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(backend.baseUrl().replace("api/", "files/silence.wav")),
                new ShadowMediaPlayer.MediaInfo(600000, 0));
        SessionPrefs.setToken(RuntimeEnvironment.getApplication(), token);
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent().putExtra("data", Uri.parse("blabla://zzal/" + recordId))).setup().get();
        return next(main, BlaRecordPlayActivity.class);
    }

    static View button(Activity activity, String text) {
        ArrayList<View> out = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(out, text, View.FIND_VIEWS_WITH_TEXT);
        return out.get(0);
    }

    /** The content of the popup window shown last. */
    static View popup() {
        List<View> views = ReflectionHelpers.getField(ReflectionHelpers.callStaticMethod(
                android.view.WindowManagerGlobal.class, "getInstance"), "mViews");
        return views.get(views.size() - 1);
    }

    /** The dialog of the given type shown last. */
    static <T extends Dialog> T shown(Class<T> type) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (type.isInstance(dialogs.get(i))) {
                return type.cast(dialogs.get(i));
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " shown");
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void listenLikeShareAndSponsorAClip() {
        BlaRecordPlayActivity player = open("token-alice", 1);
        waitFor(() -> player.mediaPlayer != null && player.mediaPlayer.isPlaying());
        assertEquals("Best of the morning", player.binding.tvTitle.getText().toString());
        waitFor(() -> backend.requests().contains("PUT bla_records/play"));

        player.findViewById(R.id.iv_mute).performClick();
        assertTrue(player.muted);

        player.findViewById(R.id.iv_like).performClick();
        waitFor(() -> !player.likePending);
        assertTrue(backend.requests().contains("POST bla_records/like"));
        player.findViewById(R.id.iv_like).performClick();
        assertEquals(player.getString(R.string.like_not_possible_msg),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        button(player, "Share click").performClick();
        Intent share = shadowOf(player).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());

        player.findViewById(R.id.layout_sponsor).performClick();
        popup().findViewById(R.id.layout_cookie_present).performClick();
        Dialog sponsor = shown(app.dialog.SponsorDialog.class);
        waitFor(() -> ((TextView) sponsor.findViewById(R.id.tv_rcv_cookie_cnt)).getText().toString().equals("5,000"));
        sponsor.findViewById(R.id.layout_cookie_3).performClick();
        sponsor.findViewById(R.id.btn_send).performClick();
        waitFor(() -> !sponsor.isShowing());
        assertEquals(4900, backend.cookieBalance("alice@blabla.test"));
    }
}

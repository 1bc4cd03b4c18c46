/*
 * Drives the clip player end to end through Robolectric, starting from a clip deep link handled by
 * MainActivity and checking both the screen and the requests the backend records. open() registers
 * the audio, sets the session token and follows MainActivity to BlaRecordPlayActivity. The small
 * lookups button(), popup(), shown() and confirm() find the view, popup window, dialog or alert
 * each step acts on. Each test first waits for playback, because the player's fields are only
 * filled once the clip has loaded and started.
 */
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

import android.app.AlertDialog;
import android.content.DialogInterface;

import app.dialog.ReportDialog;

import blabla.ui.dialog.BlaRecordEditDialog;

import kr.zalbevio.blabla.dto.blarecord.BlaRecordDetailDto;
import kr.zalbevio.blabla.ui.GlobalChargeActivity;
import kr.zalbevio.blabla.ui.MainActivity;

import ui.subscription.SubscriptionDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import session.SessionPrefs;
import support.AppTest;
import vn.blablaenm.blabla.R;

public class BlaRecordPlayActivityTest extends AppTest {

    /** Opens a clip the way a shared clip link does, signed in as the given user, with its audio registered. */
    static BlaRecordPlayActivity open(String token, int recordId) {
        // The URL is built the way the clip's audio URL is, with api/ swapped for
        // files/silence.wav, so the shadow player knows this source; MediaInfo(600000, 0) gives it
        // a 600000 ms (ten minute) length and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(backend.baseUrl().replace("api/", "files/silence.wav")),
                new ShadowMediaPlayer.MediaInfo(600000, 0));
        // The token must be stored before MainActivity is built, since the deep link is handled
        // during setup and the clip is loaded as this user.
        SessionPrefs.setToken(RuntimeEnvironment.getApplication(), token);
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent().putExtra("data", Uri.parse("blabla://zzal/" + recordId))).setup().get();
        return next(main, BlaRecordPlayActivity.class);
    }

    /**
     * Matches the given text against the whole window, so the first match wins and an
     * IndexOutOfBoundsException is thrown when nothing matches.
     */
    static View button(Activity activity, String text) {
        ArrayList<View> out = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(out, text, View.FIND_VIEWS_WITH_TEXT);
        return out.get(0);
    }

    /** The content of the popup window shown last. */
    static View popup() {
        // Reads the private mViews list of WindowManagerGlobal by reflection; its last entry is
        // the root of the window added most recently, which is the popup just opened.
        List<View> views = ReflectionHelpers.getField(ReflectionHelpers.callStaticMethod(
                android.view.WindowManagerGlobal.class, "getInstance"), "mViews");
        return views.get(views.size() - 1);
    }

    /** The dialog of the given type shown last. */
    static <T extends Dialog> T shown(Class<T> type) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        // Walks from the newest dialog back, so when several of one type were shown the latest is
        // returned.
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (type.isInstance(dialogs.get(i))) {
                return type.cast(dialogs.get(i));
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " shown");
    }

    /**
     * Throws ClassCastException if the id is not a TextView and NullPointerException if the view
     * is not in the layout.
     */
    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void listenLikeShareAndSponsorAClip() {
        BlaRecordPlayActivity player = open("token-alice", 1);
        waitFor(() -> player.mediaPlayer != null && player.mediaPlayer.isPlaying());
        assertEquals("Best of the morning", player.binding.tvTitle.getText().toString());
        // The play count is reported asynchronously, so the test waits for the request rather than
        // checking it at once.
        waitFor(() -> backend.requests().contains("PUT bla_records/play"));

        player.findViewById(R.id.iv_mute).performClick();
        assertTrue(player.muted);

        player.findViewById(R.id.iv_like).performClick();
        // likePending clears when the like call completes; a second tap before then would not
        // reach the already-liked check below.
        waitFor(() -> !player.likePending);
        assertTrue(backend.requests().contains("POST bla_records/like"));
        // A second like on the same clip is refused locally with an alert.
        player.findViewById(R.id.iv_like).performClick();
        assertEquals(player.getString(R.string.like_not_possible_msg),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        button(player, "Share").performClick();
        Intent share = shadowOf(player).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());

        player.findViewById(R.id.layout_sponsor).performClick();
        popup().findViewById(R.id.layout_cookie_present).performClick();
        Dialog sponsor = shown(app.dialog.SponsorDialog.class);
        long before = backend.cookieBalance("alice@blabla.test");
        // The balance label uses grouped digits, so a balance of 12345 must read "12,345" before
        // the amount is sent.
        waitFor(() -> ((TextView) sponsor.findViewById(R.id.tv_rcv_cookie_cnt)).getText().toString().equals(String.format("%,d", before)));
        sponsor.findViewById(R.id.layout_cookie_3).performClick();
        TextView amount = sponsor.findViewById(R.id.et_send_cookie_cnt);
        // After choosing the third preset, an oversized typed amount ends up as "100", which is
        // what gets sent and subtracted below.
        amount.setText("99999999999");
        assertEquals("100", amount.getText().toString());
        sponsor.findViewById(R.id.btn_send).performClick();
        waitFor(() -> !sponsor.isShowing());
        assertEquals(before - 100, backend.cookieBalance("alice@blabla.test"));
    }

    /**
     * Checks the latest alert's message, taps its positive button and then runs the main looper,
     * so work posted by the click has happened before the caller goes on.
     */
    static AlertDialog confirm(String message) {
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(message, shadowOf(alert).getMessage().toString());
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return alert;
    }

    @Test
    public void subscribeGiftWhenShortAndReportAClip() {
        BlaRecordPlayActivity player = open("token-chloe", 3);
        waitFor(() -> player.mediaPlayer != null && player.mediaPlayer.isPlaying());

        player.findViewById(R.id.layout_sponsor).performClick();
        popup().findViewById(R.id.layout_subscription).performClick();
        SubscriptionDialog plans = shown(SubscriptionDialog.class);
        long before = backend.cookieBalance("chloe@blabla.test");
        waitFor(() -> ((TextView) plans.findViewById(R.id.tv_rcv_cookie_cnt)).getText().toString().equals(String.format("%,d", before)));
        plans.findViewById(R.id.layout_subscription_item2).performClick();
        // The confirmation text is the item2 template filled with the clip host's name.
        confirm(String.format(player.getString(R.string.subscription_item2_confirm), "Alice"));
        // Both conditions are needed: the dialog closing and the loaded detail now marking the
        // user as a subscriber of the host.
        waitFor(() -> !plans.isShowing() && player.recordDetail.isHost_subscriber());
        assertEquals(before - 100, backend.cookieBalance("chloe@blabla.test"));

        player.findViewById(R.id.layout_sponsor).performClick();
        popup().findViewById(R.id.layout_cookie_present).performClick();
        Dialog sponsor = shown(app.dialog.SponsorDialog.class);
        // Any digit in the label means the balance has loaded; the exact value is not needed for
        // this part.
        waitFor(() -> ((TextView) sponsor.findViewById(R.id.tv_rcv_cookie_cnt)).getText().toString().matches(".*\\d.*"));
        // With no preset chosen and no amount typed, send is refused with a toast.
        sponsor.findViewById(R.id.btn_send).performClick();
        assertEquals(player.getString(R.string.select_cookie_msg), ShadowToast.getTextOfLatestToast());
        ((TextView) sponsor.findViewById(R.id.et_send_cookie_cnt)).setText("100000");
        sponsor.findViewById(R.id.btn_send).performClick();
        // Confirming the charge prompt starts GlobalChargeActivity, checked on the next line.
        confirm(player.getString(R.string.charge_cookie_move_msg));
        assertEquals(GlobalChargeActivity.class.getName(),
                shadowOf(player).getNextStartedActivity().getComponent().getClassName());
        // The sponsor dialog is still showing after the charge prompt, so it is closed by hand
        // before the options menu is used.
        sponsor.dismiss();

        button(player, "More").performClick();
        player.optionsPopup.getContentView().findViewById(R.id.layout_report).performClick();
        ReportDialog report = shown(ReportDialog.class);
        report.findViewById(R.id.btn_report).performClick();
        assertEquals(player.getString(R.string.report_not_select_msg), ShadowToast.getTextOfLatestToast());
        report.findViewById(R.id.btn1).performClick();
        report.findViewById(R.id.btn_report).performClick();
        confirm(String.format(player.getString(R.string.report_contents_confirm_msg), "Alice"));
        // After the report is confirmed the player finishes itself, and the success toast follows.
        waitFor(player::isFinishing);
        assertEquals(player.getString(R.string.report_success_msg), ShadowToast.getTextOfLatestToast());
        assertTrue(backend.requests().contains("POST bla_reports"));
    }

    @Test
    public void ownerEditsAndDeletesAClip() {
        BlaRecordPlayActivity player = open("token-bob", 2);
        waitFor(() -> player.mediaPlayer != null && player.mediaPlayer.isPlaying());

        button(player, "More").performClick();
        player.optionsPopup.getContentView().findViewById(R.id.layout_modify).performClick();
        BlaRecordEditDialog edit = shown(BlaRecordEditDialog.class);
        ((TextView) edit.findViewById(R.id.et_title)).setText("Listener stories, part two");
        edit.findViewById(R.id.btn_save).performClick();
        waitFor(() -> !edit.isShowing());
        assertEquals("Listener stories, part two", player.binding.tvTitle.getText().toString());
        assertEquals(player.getString(R.string.modify_success), ShadowToast.getTextOfLatestToast());

        // Clip 1 chosen in the strip is the one deleted, not clip 2 opened first.
        for (View item : player.itemViews) {
            // Each strip item carries its BlaRecordDetailDto as the view tag, which identifies the
            // clip it opens.
            if (((BlaRecordDetailDto) item.getTag()).getId() == 1) {
                item.performClick();
            }
        }
        // Tapping the strip item switches the player to that clip, so the delete below targets
        // clip 1.
        assertEquals("Best of the morning", player.binding.tvTitle.getText().toString());
        button(player, "More").performClick();
        player.optionsPopup.getContentView().findViewById(R.id.layout_delete).performClick();
        confirm(player.getString(R.string.delete_confirm));
        // The delete runs asynchronously; the success toast marks its end.
        waitFor(() -> player.getString(R.string.delete_success).equals(ShadowToast.getTextOfLatestToast()));
        // The delete reaches the backend as an update request on the clip.
        assertTrue(backend.requests().contains("PUT bla_records/update"));
        // Only the deleted clip leaves the local list; the one opened first stays.
        assertTrue(player.records.stream().noneMatch(r -> r.getId() == 1));
        assertTrue(player.records.stream().anyMatch(r -> r.getId() == 2));
    }
}

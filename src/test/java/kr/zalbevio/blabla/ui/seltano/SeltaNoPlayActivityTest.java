/*
 * Runs a member's path through party 4's play screen: joining with an approved invite, chatting
 * and leaving, sending a join request when not invited, sending gifts, switching the microphone,
 * using the sticker keyboard, and the background notification. The shared joined helper opens the
 * party from the main screen as a given user, delivers the play service's start, and waits until
 * the screen is bound to that service and its chat is ready. Most tests then act on the screen's
 * views and wait for the backend's requests or the screen's state to change.
 */
package kr.zalbevio.blabla.ui.seltano;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;
import android.widget.PopupWindow;

import app.dialog.ChampagneSendDialog;
import app.dialog.JoinRequestDialog;
import app.dialog.JoinUserListDialog;
import app.dialog.SponsorDialog2;
import app.navigation.BlaNavigator;

import kr.zalbevio.blabla.service.SeltaNoPlayService;
import kr.zalbevio.blabla.ui.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import vn.blablaenm.blabla.R;

/**
 * Each test's state relies on the party fixture set up by PartyTest, where party 4 is hosted by
 * Chloe.
 */
public class SeltaNoPlayActivityTest extends PartyTest {

    @Test
    public void joinsWithAnApprovedInviteChatsAndLeaves() {
        SeltaNoPlayActivity play = joined("token-bob");
        play.binding.etChat.setText("Hi Chloe");
        play.binding.btnSend.performClick();
        // Chat is asynchronous, so the test waits until the sent text appears among the screen's
        // chat items.
        waitFor(() -> play.chatItems.stream().anyMatch(m -> "Hi Chloe".equals(m.msg)));

        assertTrue(play.findViewById(R.id.layout_more).isShown());
        play.findViewById(R.id.layout_more).performClick();
        // The more menu is read from the screen's own field rather than from the shadow's latest
        // popup.
        PopupWindow menu = play.moreMenuPopup;
        menu.getContentView().findViewById(R.id.layout_exit).performClick();
        // The exit confirmation uses a custom layout, so its confirm button is found by id instead
        // of a standard dialog button.
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.btn_confirm).performClick();
        waitFor(play::isFinishing);
        // Leaving from the menu sends the party-exit request.
        assertTrue(backend.requests().contains("POST bla_users/party_exit"));
    }

    @Test
    public void asksToJoinAPartyThatTakesRequests() {
        // This user holds no invite, so opening the party asks for a join request.
        MainActivity main = main("token-sam");
        BlaNavigator.openBlaDetail(main, 4);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof JoinRequestDialog);
        JoinRequestDialog request = (JoinRequestDialog) ShadowDialog.getLatestDialog();
        request.binding.input.setText("Chess, please");
        request.binding.confirmButton.performClick();
        // Both conditions are needed: the request must be posted and the result dialog showing a
        // standard message view must be open.
        waitFor(() -> backend.requests().contains("POST bla_invites/join_request")
                && ShadowDialog.getLatestDialog().findViewById(android.R.id.message) != null);
        Dialog done = ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.join_request_success), ((android.widget.TextView) done.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void sendsChampagneAndCookiesToTheHost() {
        // Every media source gets a default MediaInfo, so Robolectric's media player shadow can
        // prepare whatever the gift effect plays.
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo());
        SeltaNoPlayActivity play = joined("token-bob");

        // champagne (30 cookies) to Chloe: the room plays it for everyone, the sender included
        play.onChampagneClick(null);
        ChampagneSendDialog champagne = shown(ChampagneSendDialog.class);
        champagne.binding.secondButton.performClick(); // before users/me is answered: nothing is sent
        // The dialog holds the sender's user once users/me is answered; only then does the send
        // button act.
        waitFor(() -> champagne.user != null);
        assertFalse(backend.requests().contains("POST sponsors"));
        champagne.binding.secondButton.performClick();
        waitFor(() -> play.giftDialog != null && play.giftDialog.isShowing() && "champagne".equals(play.giftDialog.type));
        // Bob started with 100 cookies; the champagne costs 30, leaving 70.
        assertEquals(70, backend.cookieBalance("Bob"));

        // cookies: more than Bob has offers charging, 10 are sent
        play.findViewById(R.id.iv_sponsor).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.layout_cookie_present).performClick();
        SponsorDialog2 sponsor = shown(SponsorDialog2.class);
        waitFor(() -> sponsor.user != null);
        // This amount is larger than Bob's 70 cookies, so sending shows the charge prompt instead
        // of a request.
        sponsor.findViewById(R.id.layout_cookie_4).performClick();
        sponsor.binding.sendButton.performClick();
        assertEquals(play.getString(R.string.charge_cookie_move_msg), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        // The first amount, 10 cookies, is within his balance and goes through.
        sponsor.findViewById(R.id.layout_cookie_0).performClick();
        sponsor.binding.sendButton.performClick();
        waitFor(() -> !sponsor.isShowing());
        assertEquals(play.getString(R.string.sponsor_done_msg), ShadowToast.getTextOfLatestToast());
        // the backend's gift message replaces the champagne with the small cookie effect
        waitFor(() -> "step1".equals(play.giftDialog.type));
        // 70 minus the 10 cookies sent leaves 60.
        assertEquals(60, backend.cookieBalance("Bob"));
    }

    @Test
    public void coHostTurnsHisMicOnAndOffSeesItInTheMemberListAndOpensStickers() {
        // Party 4 is made a video party as its host before Bob joins, so the screen opens in video
        // mode.
        kr.zalbevio.blabla.ui.valtaria.Rooms.put("blas/4", "video=true", "chloe");
        SeltaNoPlayActivity play = joined("token-bob");
        // The mic button is usable only once the RTC engine exists; the co-host starts muted.
        waitFor(() -> play.playService.rtcEngine != null && play.binding.btnMike.isEnabled());
        assertEquals(R.drawable.icon_mic_off, icon(play.binding.btnMike));
        // in a video party his slot in the video grid, where his camera state shows, carries his name
        assertEquals("Bob", ((TextView) play.binding.layoutVideoGrid.findViewWithTag(2).findViewById(R.id.tv_nickname)).getText().toString());

        // Unmuting is asynchronous, so the test waits for both the service flag and the icon.
        play.binding.btnMike.performClick();
        waitFor(() -> !play.playService.localAudioMuted
                && icon(play.binding.btnMike) == R.drawable.icon_mic_on);

        // the member list: Chloe (host) first, then Bob (co-host) with his mic on
        play.onJoinUserListClick(null);
        JoinUserListDialog list = shown(JoinUserListDialog.class);
        // Two rows: the host at index 0 and Bob at index 1.
        waitFor(() -> list.binding.recyclerView.getChildCount() == 2);
        View bob = list.binding.recyclerView.getChildAt(1);
        assertEquals("Bob", ((TextView) bob.findViewById(R.id.tv_nickname)).getText().toString());
        // The visible circle marks an open microphone.
        assertEquals(View.VISIBLE, bob.findViewById(R.id.view_circle).getVisibility());
        list.dismiss();

        // A second press mutes again and the icon returns to off.
        play.binding.btnMike.performClick();
        waitFor(() -> play.playService.localAudioMuted
                && icon(play.binding.btnMike) == R.drawable.icon_mic_off);

        // the sticker keyboard lifts the chat; closed, the chat sits under the co-hosts again
        play.onEmoticonClick(null);
        // The sticker keyboard hides the top layout while it is open.
        waitFor(() -> play.binding.layoutTop.getVisibility() == View.GONE);
        io.galvezo.Galvezo.Companion.hide();
        waitFor(() -> play.binding.layoutTop.getVisibility() == View.VISIBLE);
        // After the keyboard closes, the message layout is placed below the co-host parent layout
        // again.
        assertEquals(R.id.layout_cohost_parent, ((android.widget.RelativeLayout.LayoutParams) play.binding.layoutMessage.getLayoutParams()).getRule(android.widget.RelativeLayout.BELOW));
    }

    @Test
    public void playsInTheBackgroundItsNotificationReopensThePartyAndItsCloseLeavesTheRoom() {
        SeltaNoPlayActivity play = joined("token-bob");
        SeltaNoPlayService service = play.playService;
        // The foreground notification is posted asynchronously once the service runs.
        waitFor(() -> shadowOf(service).getLastForegroundNotification() != null);
        android.app.Notification notification = shadowOf(service).getLastForegroundNotification();
        // Inflating the notification's RemoteViews into a frame lets its shown texts be read.
        View shown = notification.contentView.apply(play, new android.widget.FrameLayout(play));
        assertTrue(kr.zalbevio.blabla.ui.valtaria.Rooms.texts(shown).contains("Chloe's game party"));

        // a tap goes through the trampoline to the main screen, which brings the party back
        while (shadowOf(play).getNextStartedActivity() != null) { }
        // The notification's saved intent is replayed by building the trampoline activity with it.
        org.robolectric.Robolectric.buildActivity(kr.zalbevio.blabla.ui.TempActivity.class, shadowOf(notification.contentIntent).getSavedIntent()).setup();
        waitFor(() -> shadowOf(play).peekNextStartedActivity() != null);
        android.content.Intent reopen = shadowOf(play).getNextStartedActivity();
        assertEquals(SeltaNoPlayActivity.class.getName(), reopen.getComponent().getClassName());
        // The reopen intent carries the party id 4.
        assertEquals(4, reopen.getIntExtra("bla_id", 0));

        // its close button stops the service, closes the screen and leaves the room
        closeNotification(service, shown);
        // Closing from the notification stops the service itself and finishes the screen.
        waitFor(() -> shadowOf(service).isStoppedBySelf() && play.isFinishing());
        // The shadow only records that the service stopped, so onDestroy is called directly; the
        // exit request follows it.
        service.onDestroy();
        waitFor(() -> backend.requests().contains("POST bla_users/exit"));
    }

    /** Bob in Chloe's party 4 (his invite is approved), with the play service bound. */
    static SeltaNoPlayActivity joined(String token) {
        // The service is made bindable before navigation, so the screen can bind it when it opens.
        SeltaNoPlayService service = bindable(SeltaNoPlayService.class);
        MainActivity main = main(token);
        BlaNavigator.openBlaDetail(main, 4);
        SeltaNoPlayActivity play = next(main, SeltaNoPlayActivity.class);
        deliverStart(service);
        // Callers rely on both: the screen bound to this service instance and its chat adapter
        // ready.
        waitFor(() -> play.playService == service && play.chatAdapter != null);
        return play;
    }
}

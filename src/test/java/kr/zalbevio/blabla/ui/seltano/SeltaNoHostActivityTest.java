/*
 * Tests of the party host screen, SeltaNoHostActivity, for Chloe's party 4 with its
 * SeltaNoHostService. Each test gets a service from bindable, opens the screen either itself or
 * through PartyTest.host, and drives it with clicks, REST calls made with other members' tokens,
 * phone-state broadcasts and the service's notification. It then checks the screen, the service's
 * fields and the backend request log. Several tests go off air and back live, then wait for
 * service.rtcEngine to be set. more opens the more menu and clicks one of its items, and phone
 * broadcasts a call state and runs the main looper until it is idle.
 */
package kr.zalbevio.blabla.ui.seltano;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.telephony.TelephonyManager;
import android.view.View;

import app.dialog.BlaUserListDialog;
import app.dialog.FaceBeautyDialog;
import app.dialog.NoticeWriteDialog;
import app.dialog.PartySettingDialog;
import app.dialog.PartyTypeSelectDialog;
import app.navigation.BlaNavigator;

import bgm.BgmDialog;

import kr.zalbevio.blabla.service.SeltaNoHostService;
import kr.zalbevio.blabla.ui.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import session.SessionPrefs;
import support.AppTest;
import vn.blablaenm.blabla.R;

public class SeltaNoHostActivityTest extends PartyTest {

    @Test
    public void hostsAPartyAndApprovesAJoinRequest() throws Exception {
        // bindable supplies the service that the screen binds to; deliverStart below passes the
        // start to it.
        SeltaNoHostService service = bindable(SeltaNoHostService.class);
        Application app = RuntimeEnvironment.getApplication();
        MainActivity main = main("token-chloe");

        BlaNavigator.openBlaDetail(main, 4);
        // The controller is kept so that the test can stop and destroy the screen itself after
        // closing the party.
        ActivityController<SeltaNoHostActivity> controller = nextController(main, SeltaNoHostActivity.class);
        SeltaNoHostActivity host = controller.get();
        deliverStart(service);
        // Waiting for hostService to be this same instance ties the checks on service fields to
        // the bound service.
        waitFor(() -> host.hostService == service && host.binding.layoutLoading.getVisibility() == View.GONE);

        // goes off air and back live: the RTC stand-in joins the party's channel
        host.binding.btnLive.performClick();
        waitFor(() -> !host.blaDetail.isStart());
        // Two seconds of main-looper time run any timed work before the second click.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        host.binding.btnLive.performClick();
        // Going live again must set isStart and give the service an engine.
        waitFor(() -> host.blaDetail.isStart() && service.rtcEngine != null);
        assertEquals(View.VISIBLE, host.binding.layoutLiveBadge.getVisibility());

        // chat
        host.binding.etChat.setText("Welcome, gamers");
        host.binding.btnSend.performClick();
        waitFor(() -> host.chatItems.stream().anyMatch(m -> "Welcome, gamers".equals(m.msg)));

        // Dan asks to join from his phone; the host approves him in the member list
        post("token-dan", "bla_invites/join_request", "bla_id=4&content=Tetris");
        // The handler is called directly, with null in place of the clicked view, and opens the
        // member list dialog read next.
        host.onJoinUserListClick(null);
        BlaUserListDialog list = (BlaUserListDialog) ShadowDialog.getLatestDialog();
        list.binding.inviteTab.performClick();
        waitFor(() -> list.binding.inviteList.getChildCount() > 0);
        // the requests tab shows the requests alone; the pick buttons stay on the members tab
        assertTrue(list.binding.inviteList.isShown());
        assertFalse(list.binding.firstActionButton.isShown());
        list.binding.inviteList.getChildAt(0).findViewById(vn.blablaenm.blabla.R.id.btn_approval).performClick();
        // The approval goes to a path with the invite's id, which this test does not know, hence
        // the pattern.
        waitFor(() -> backend.requests().stream().anyMatch(r -> r.matches("POST bla_invites/\\d+/approve")));
        // Two entries in the host container are Chloe and the approved Dan.
        waitFor(() -> list.binding.hostContainer.getChildCount() == 2);
        // back on the members tab the member list shows again
        list.binding.joinTab.performClick();
        assertTrue(list.binding.memberList.isShown());
        list.dismiss();

        // the host closes the party: the screen goes and stops the service (whose end is left to the OS)
        host.binding.btnClose.performClick();
        assertTrue(host.isFinishing());
        // stopped reads the stopped-service queue, which it drains as it goes.
        assertTrue(stopped(SeltaNoHostService.class));
        controller.pause().stop().destroy();
        // The exit request follows only once the screen has been destroyed through the controller.
        waitFor(() -> backend.requests().contains("POST bla_users/exit"));
    }

    @Test
    public void turnsTheMicOffAndOnKeepsItOnAfterAPhoneCallAndEndsThePartyFromTheNotification() {
        SeltaNoHostService service = bindable(SeltaNoHostService.class);
        SeltaNoHostActivity host = host(service);

        // off air the play time goes and the more menu stays; back live the engine joins with the mic on
        host.binding.btnLive.performClick();
        waitFor(() -> !host.blaDetail.isStart());
        // Off air, the play time is INVISIBLE while the more menu stays visible.
        assertEquals(View.INVISIBLE, host.binding.layoutPlayTime.getVisibility());
        assertEquals(View.VISIBLE, host.findViewById(R.id.layout_more).getVisibility());
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        host.binding.btnLive.performClick();
        // Back live, the mic must be on in the party state, on the icon and with the engine set.
        waitFor(() -> service.rtcEngine != null && host.blaDetail.isMike() && icon(host.binding.btnMike) == R.drawable.icon_mic_on);
        assertEquals(View.VISIBLE, host.binding.layoutPlayTime.getVisibility());

        host.binding.btnMike.performClick();
        // Muting must agree in three places: the party state, the icon and the service's
        // recordingMuted.
        waitFor(() -> !host.blaDetail.isMike() && icon(host.binding.btnMike) == R.drawable.icon_mic_off && service.recordingMuted);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        host.binding.btnMike.performClick();
        waitFor(() -> host.blaDetail.isMike() && icon(host.binding.btnMike) == R.drawable.icon_mic_on && !service.recordingMuted);

        // a call shows the mic off; hanging up brings it back on
        long puts = backend.requests().stream().filter("PUT blas/4"::equals).count();
        phone(TelephonyManager.EXTRA_STATE_RINGING);
        // phone runs the main looper until idle, so the icon shows mic off as soon as the
        // broadcast returns.
        assertEquals(R.drawable.icon_mic_off, icon(host.binding.btnMike));
        phone(TelephonyManager.EXTRA_STATE_IDLE);
        // Ringing and hanging up send two party updates in all: the count must rise by exactly
        // two.
        waitFor(() -> backend.requests().stream().filter("PUT blas/4"::equals).count() == puts + 2);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        // The icon is checked again only after two seconds of looper time.
        assertEquals(R.drawable.icon_mic_on, icon(host.binding.btnMike));

        // the sticker keyboard lifts the chat, and closing it puts the chat back under the co-hosts
        host.binding.btnEmoticon.performClick();
        waitFor(() -> host.binding.layoutHeader.getVisibility() == View.GONE);
        io.galvezo.Galvezo.Companion.hide();
        waitFor(() -> host.binding.layoutHeader.getVisibility() == View.VISIBLE);
        // With the sticker keyboard closed, layoutMessage is laid out BELOW layout_cohost again.
        assertEquals(R.id.layout_cohost, ((android.widget.RelativeLayout.LayoutParams) host.binding.layoutMessage.getLayoutParams()).getRule(android.widget.RelativeLayout.BELOW));

        // the notification names the party, its tap leads back to the host screen, and (unlike a show
        // host's) it has a close button, which ends the party
        android.app.Notification notification = shadowOf(service).getLastForegroundNotification();
        // Applying the notification's RemoteViews into a FrameLayout gives real views whose texts
        // and buttons can be used.
        View shown = notification.contentView.apply(host, new android.widget.FrameLayout(host));
        assertTrue(kr.zalbevio.blabla.ui.valtaria.Rooms.texts(shown).contains("Chloe's game party"));
        android.content.Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        // Tapping the notification leads back through a "move_class" extra naming the host screen,
        // together with bla_id 4.
        assertEquals(SeltaNoHostActivity.class, tap.getSerializableExtra("move_class"));
        assertEquals(4, tap.getIntExtra("bla_id", 0));
        // closeNotification clicks the close button and passes the stop intent to the service.
        closeNotification(service, shown);
        waitFor(() -> shadowOf(service).isStoppedBySelf() && host.isFinishing());
        // The service is destroyed by hand; the party's end request is expected after that.
        service.onDestroy();
        waitFor(() -> backend.requests().contains("POST blas/4/end"));
    }

    @Test
    public void writesTheNoticeEditsThePartyAndClosesIt() throws Exception {
        SeltaNoHostActivity host = host(bindable(SeltaNoHostService.class));

        // the room notice, from the more menu
        more(host, R.id.layout_notice);
        NoticeWriteDialog notice = shown(NoticeWriteDialog.class);
        // The line break in the notice must show as a space in tvNotice.
        notice.binding.inputText.setText("No spoilers\nplease");
        notice.binding.checkBox.setChecked(true);
        notice.findViewById(R.id.btn_confirm).performClick();
        waitFor(() -> "No spoilers please".equals(host.binding.tvNotice.getText().toString()));
        assertEquals(View.VISIBLE, host.binding.layoutNotice.getVisibility());

        // the party's info: open to all, members may no longer invite, a new title
        more(host, R.id.layout_info);
        SeltaNoCreateActivity edit = next(host, SeltaNoCreateActivity.class);
        edit.findViewById(R.id.layout_party_type_select).performClick();
        shown(PartyTypeSelectDialog.class).findViewById(R.id.layout_type_open).performClick();
        assertEquals(edit.getString(R.string.party_type_open), edit.binding.tvPartyType.getText().toString());
        edit.findViewById(R.id.iv_setting).performClick();
        PartySettingDialog settings = shown(PartySettingDialog.class);
        // The setting is read before it is toggled, so the check below holds whichever way it
        // started.
        boolean memberInvites = settings.binding.memberCheck.isChecked();
        settings.binding.memberRow.performClick();
        settings.binding.confirmButton.performClick();
        edit.binding.etTitle.setText("Chloe's chess night");
        edit.binding.btnStart.performClick();
        waitFor(edit::isFinishing);
        // The party is read back through REST with Dan's token, as another member would see it.
        com.google.gson.JsonObject party = get("token-dan", "blas/info/4");
        assertEquals("Chloe's chess night", party.get("title").getAsString());
        // The open party type is expected to be stored as join_request 2.
        assertEquals(2, party.get("join_request").getAsInt());
        // Toggling the member row flips whether "member" appears among the invites.
        assertEquals(!memberInvites, party.get("invites").toString().contains("member"));
        waitFor(() -> "Chloe's chess night".equals(host.binding.tvTitle.getText().toString()));

        // closing the party from the settings ends the host screen
        more(host, R.id.layout_info);
        android.app.Activity edit2 = next(host, SeltaNoCreateActivity.class);
        edit2.findViewById(R.id.iv_setting).performClick();
        shown(PartySettingDialog.class).binding.leaveButton.performClick();
        // Closing asks for confirmation; after it comes a success dialog, and accepting that one
        // finishes the screen.
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> edit2.getString(R.string.party_close_success_msg).equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString()));
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(edit2::isFinishing);
        assertEquals(500, shadowOf(edit2).getResultCode());
        // The edit screen's result code 500 is handed to the host, which then finishes.
        shadowOf(host).receiveResult(edit2.getIntent(), 500, null);
        assertTrue(host.isFinishing());
    }

    @Test
    public void turnsTheCameraOffAndOnSetsBeautyAndPlaysThePartysTrack() {
        // Before the screen opens, party 4 is updated as Chloe to use video and record 1, which
        // gives it its track.
        kr.zalbevio.blabla.ui.valtaria.Rooms.put("blas/4", "video=true&bla_records_add_id=1", "chloe");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        SeltaNoHostService service = bindable(SeltaNoHostService.class);
        SeltaNoHostActivity host = host(service);
        View cover = host.binding.layoutVideo.findViewById(R.id.iv_host_profile);

        // back live, the host's camera shows in the video area
        host.binding.btnLive.performClick();
        waitFor(() -> !host.blaDetail.isStart());
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        host.binding.btnLive.performClick();
        waitFor(() -> service.rtcEngine != null && host.binding.btnCamera.isShown() && !cover.isShown());
        // The host's camera shows as a SurfaceView, the first child of layout_host_video.
        assertTrue(((android.view.ViewGroup) host.findViewById(R.id.layout_host_video)).getChildAt(0) instanceof android.view.SurfaceView);

        // the camera goes off (the host's cover shows) and on again
        host.binding.btnCamera.performClick();
        // Camera off must agree in three places: the service's localVideoEnabled, the cover
        // showing and the off icon.
        waitFor(() -> !service.localVideoEnabled && cover.isShown() && icon(host.binding.btnCamera) == R.drawable.btn_camera_off);
        host.binding.btnCamera.performClick();
        waitFor(() -> service.localVideoEnabled && !cover.isShown() && icon(host.binding.btnCamera) == R.drawable.btn_camera_on);
        host.binding.btnCameraRotate.performClick();

        // beauty settings reach the engine
        more(host, R.id.layout_filter);
        FaceBeautyDialog beauty = shown(FaceBeautyDialog.class);
        // The dialog's engine must be the bound service before its controls are used.
        waitFor(() -> beauty.engine == service);
        beauty.binding.faceBeautifyCheck.setChecked(true);
        beauty.binding.smoothnessBar.setProgress(8);
        // Bar progress 8 becomes a smoothness of 0.8 (8 / 10) on the service.
        assertEquals(0.8f, service.beautyOptions.smoothnessLevel, 0.001f);
        beauty.dismiss();

        // the party's track plays on the engine
        waitFor(() -> "Soft piano".equals(host.binding.tvBgm.getText().toString()));
        host.binding.tvBgm.performClick();
        shown(BgmDialog.class).findViewById(R.id.iv_play).performClick();
        // Play in the track dialog must start mixing on the service.
        waitFor(() -> service.mixingActive);
    }

    static void more(SeltaNoHostActivity host, int item) {
        host.findViewById(R.id.layout_more).performClick();
        // moreMenuPopup is read after the click on layout_more, which shows the menu.
        host.moreMenuPopup.getContentView().findViewById(item).performClick();
    }

    static void phone(String state) {
        RuntimeEnvironment.getApplication().sendBroadcast(new android.content.Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_STATE, state));
        // Running the main looper until idle lets the app's receivers handle the broadcast before
        // the caller checks the screen.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}

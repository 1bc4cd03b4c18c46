package kr.zalbevio.blabla.ui.valtaria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import app.dialog.FaceBeautyDialog;
import app.dialog.ManagerPickDialog;
import app.dialog.NoticeWriteDialog;
import app.dialog.UsersDialog;

import bgm.BgmDialog;

import blabla.ui.dialog.BlaRecordEditDialog;

import chatserver.ChatServer;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import kr.zalbevio.blabla.service.ValtaRiaHostService;
import kr.zalbevio.blabla.ui.TempActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import support.AppTest;
import vn.blablaenm.blabla.R;

public class ValtariaHostActivityTest extends AppTest {

    @After
    public void closeRooms() {
        Rooms.closeAll();
    }

    @Test
    public void hostCreatesAShowGoesLiveChatsAndEndsIt() {
        Rooms.login("dan", 4);
        // what MainActivity's create button opens while the audio permissions are missing
        RequestGrantActivity grant = Robolectric.buildActivity(RequestGrantActivity.class).setup().get();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.MODIFY_AUDIO_SETTINGS);
        grant.findViewById(R.id.cb_mike).performClick();
        grant.findViewById(R.id.btn_continue).performClick();
        BlaCreateSelectActivity select = next(grant, BlaCreateSelectActivity.class);
        select.findViewById(R.id.tv_show).performClick();
        ValtariaCreateActivity create = next(select, ValtariaCreateActivity.class);

        // a title without a category is refused; with one the show is created
        waitFor(() -> Rooms.texts(create.getWindow().getDecorView()).contains("Talk"));
        create.binding.descriptionInput.setText("Dan's first show");
        create.binding.linkInput.setText("Hello everyone");
        create.findViewById(R.id.btn_start).performClick();
        assertTrue(!backend.requests().contains("POST blas"));
        Rooms.click(create.getWindow().getDecorView(), "Talk");
        create.findViewById(R.id.btn_start).performClick();
        waitFor(() -> shadowOf(create).peekNextStartedActivity() != null);
        // MainActivity moves on to the screen named by "move"
        Intent move = shadowOf(create).getNextStartedActivity();
        move.setClass(create, (Class<?>) move.getSerializableExtra("move"));
        ValtariaHostActivity host = Rooms.open(ValtariaHostActivity.class, move);
        // the host service goes on air on the RTC engine and shows its notification, whose tap goes back
        // to the host screen through the trampoline; the show is live in the viewers' list
        ValtaRiaHostService service = goLive(host);
        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertTrue(Rooms.texts(notification.contentView.apply(host, new FrameLayout(host))).contains("Dan's first show"));
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(TempActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals(ValtariaHostActivity.class, tap.getSerializableExtra("move_class"));
        assertEquals(host.blaId, tap.getIntExtra("bla_id", 0));
        assertTrue(Rooms.get("blas/shows").contains("Dan\\u0027s first show"));

        // chat both ways with a viewer
        String channel = Rooms.channelOf(host.blaId);
        waitFor(() -> ChatServer.get().participants(channel).contains("dan04"));
        Rooms.Member viewer = new Rooms.Member();
        ChatServer.get().join(channel, "alice01", viewer);
        ChatServer.get().send(channel, "alice01", "Nice show", "{\"isManager\":false,\"isFan\":false}");
        waitFor(() -> Rooms.texts(host.getWindow().getDecorView()).contains("Nice show"));
        ChatServer.get().send(channel, "alice01", "Hello again", ""); // a message without data
        waitFor(() -> Rooms.texts(host.getWindow().getDecorView()).contains("Hello again"));
        host.binding.etChat.setText("Thanks Alice");
        host.binding.btnSend.performClick();
        waitFor(() -> viewer.got("Thanks Alice"));

        // a clip of a few seconds is recorded, named and saved: the backend keeps its sound (the progress
        // ring's 60 s animation would otherwise run the paused looper's clock to its end)
        android.animation.ValueAnimator.setDurationScale(0f);
        host.findViewById(R.id.tv_record_txt).performClick();
        waitFor(() -> "4".equals(host.binding.tvRecord.getText().toString()));
        host.findViewById(R.id.tv_record_txt).performClick();
        BlaRecordEditDialog clip = Rooms.dialog(BlaRecordEditDialog.class);
        assertEquals("Dan's first show", clip.binding.etTitle.getText().toString());
        clip.binding.etTitle.setText("Best of Dan");
        clip.binding.btnSave.performClick();
        waitFor(() -> !clip.isShowing() && "1/3".equals(host.binding.tvRecord.getText().toString()));
        android.animation.ValueAnimator.setDurationScale(1f);
        JsonObject record = JsonParser.parseString(Rooms.get("bla_records/user?user_id=4")).getAsJsonObject()
                .getAsJsonArray("results").get(0).getAsJsonObject();
        assertEquals("Best of Dan", record.get("title").getAsString());
        assertTrue(Rooms.get(record.get("file_path").getAsString()).startsWith("RIFF"));

        // ending asks first, then ends the show on the backend
        host.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> host.isFinishing());
        assertTrue(backend.requests().contains("POST blas/" + host.blaId + "/end"));
        assertEquals(ValtaRiaHostService.class.getName(), shadowOf(host).getNextStoppedService().getComponent().getClassName());
        ChatServer.get().leave(channel, "alice01");
    }

    /** Delivers the host screen's start of its service (Robolectric runs none) and waits until the screen has bound it. */
    static ValtaRiaHostService goLive(ValtariaHostActivity host) {
        waitFor(() -> shadowOf(host).peekNextStartedService() != null);
        Intent start = shadowOf(host).getNextStartedService();
        ValtaRiaHostService service = Robolectric.buildService(ValtaRiaHostService.class, start).create().get();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(host, ValtaRiaHostService.class), service.onBind(start));
        service.onStartCommand(start, 0, 1);
        waitFor(() -> shadowOf(service).getLastForegroundNotification() != null && host.service == service);
        return service;
    }

    @Test
    public void hostSwitchesMicAndCameraSetsBeautyMusicAndNoticeAndEditsTheShow() {
        Rooms.login("alice", 1);
        Rooms.put("blas/2", "video=true&bla_records_add_id=1", "alice");
        ValtariaHostActivity host = Rooms.open(ValtariaHostActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ValtariaHostActivity.class).putExtra("bla_id", 2));
        ValtaRiaHostService service = goLive(host);
        waitFor(() -> host.binding.btnMike.isShown() && host.binding.btnCamera.isShown() && host.findViewById(R.id.layout_more).isShown());

        // the mic goes off and on again through the backend; on, the engine sends the host's voice
        host.binding.btnMike.performClick();
        waitFor(() -> !host.blaDetail.isMike() && host.binding.ivMikeOnAir.getVisibility() != View.VISIBLE);
        host.binding.btnMike.performClick();
        waitFor(() -> host.blaDetail.isMike() && service.micEnabled && host.binding.ivMikeOnAir.isShown());

        // the camera goes off (the camera-off cover shows) and on again
        host.binding.btnCamera.performClick();
        assertTrue(!service.videoEnabled && host.binding.layoutCameraOff.isShown() && !host.binding.videoContainer.isShown());
        host.binding.btnCamera.performClick();
        assertTrue(service.videoEnabled && !host.binding.layoutCameraOff.isShown() && host.binding.videoContainer.isShown());

        // beauty settings reach the engine
        host.findViewById(R.id.layout_more).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.layout_filter).performClick();
        FaceBeautyDialog beauty = Rooms.dialog(FaceBeautyDialog.class);
        waitFor(() -> beauty.engine == service);
        beauty.binding.faceBeautifyCheck.setChecked(true);
        beauty.binding.smoothnessBar.setProgress(8);
        assertEquals(0.8f, service.beautyOptions.smoothnessLevel, 0.001f);
        beauty.dismiss();

        // the room notice is written and shown
        host.findViewById(R.id.layout_more).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.layout_notice).performClick();
        NoticeWriteDialog notice = Rooms.dialog(NoticeWriteDialog.class);
        notice.binding.contentEdit.setText("Requests after the break");
        notice.binding.checkBox.setChecked(true);
        notice.findViewById(R.id.btn_confirm).performClick();
        waitFor(() -> host.binding.layoutNotice.isShown() && "Requests after the break".equals(host.binding.tvNotice.getText().toString()));
        // the sticker keyboard hides the notice while it is open and brings it back when it closes
        host.findViewById(R.id.iv_galvezo).performClick();
        waitFor(() -> !host.binding.layoutNotice.isShown());
        io.galvezo.Galvezo.Companion.hide();
        waitFor(() -> host.binding.layoutNotice.isShown());

        // the music popup plays the show's track, and its change button opens the show's edit screen
        waitFor(() -> "Soft piano".equals(host.binding.tvBgm.getText().toString()));
        host.binding.tvBgm.performClick();
        BgmDialog bgm = Rooms.dialog(BgmDialog.class);
        assertTrue(Rooms.texts(bgm.getWindow().getDecorView()).contains("Soft piano"));
        bgm.findViewById(R.id.iv_play).performClick();
        assertTrue(service.mixingActive);
        bgm.findViewById(R.id.iv_setting).performClick();
        ValtariaCreateActivity edit = next(host, ValtariaCreateActivity.class);
        assertEquals("Alice plays piano", edit.binding.descriptionInput.getText().toString());
        edit.binding.descriptionInput.setText("Alice plays jazz");
        edit.findViewById(R.id.btn_start).performClick();
        waitFor(() -> edit.isFinishing() && "Alice plays jazz".equals(host.binding.tvTitle.getText().toString()));
        assertTrue(host.blaDetail.isVideo() && host.blaDetail.getBgm().getId() == 1);
    }

    @Test
    public void hostFreezesTheChatRemovesAViewerAndMakesAnotherAManager() {
        Rooms.post("bla_users/join", "bla_id=2", "dan");
        Rooms.post("bla_users/join", "bla_id=2", "bob");
        String channel = Rooms.channelOf(2);
        Rooms.Member dan = new Rooms.Member();
        ChatServer.get().join(channel, "dan04", dan);
        Rooms.login("alice", 1);
        ValtariaHostActivity host = Rooms.open(ValtariaHostActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ValtariaHostActivity.class).putExtra("bla_id", 2));
        waitFor(() -> ChatServer.get().participants(channel).contains("alice01"));

        // freezing the chat reaches everyone through the backend's admin message
        host.findViewById(R.id.layout_more).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.layout_freeze).performClick();
        waitFor(() -> dan.got("The chat is frozen.") && Rooms.texts(host.getWindow().getDecorView()).contains("The chat is frozen."));
        assertFalse(host.binding.etChat.isEnabled());

        // the viewer list removes a viewer after confirming
        host.findViewById(R.id.tv_join_cnt).performClick();
        UsersDialog users = Rooms.dialog(UsersDialog.class);
        waitFor(() -> Rooms.texts(users.getWindow().getDecorView()).contains("Dan"));
        Rooms.inRow(users.getWindow().getDecorView(), "Dan", R.id.iv_right).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_force_exit).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> dan.got("Dan was removed from the room.") && !Rooms.texts(users.getWindow().getDecorView()).contains("Dan"));

        // the manager picker makes a viewer a manager; the list then shows them among the managers
        users.findViewById(R.id.btn_manager_pick).performClick();
        ManagerPickDialog pick = Rooms.dialog(ManagerPickDialog.class);
        Rooms.inRow(pick.getWindow().getDecorView(), "Bob", R.id.cb).performClick();
        pick.binding.secondaryButton.performClick();
        waitFor(() -> !pick.isShowing() && Rooms.texts(users.binding.layoutContainer).contains("Bob"));
        assertTrue(JsonParser.parseString(Rooms.get("chats/users?bla_id=2")).getAsJsonObject().get("managers").toString().contains("\"Bob\""));

        host.findViewById(R.id.layout_more).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.layout_freeze).performClick();
        waitFor(() -> dan.got("The chat is open again."));
        ChatServer.get().leave(channel, "dan04");
    }
}

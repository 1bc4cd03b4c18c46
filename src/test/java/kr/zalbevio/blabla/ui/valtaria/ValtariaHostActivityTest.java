package kr.zalbevio.blabla.ui.valtaria;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;

import app.dialog.UsersDialog;

import chatserver.ChatServer;

import kr.zalbevio.blabla.service.ValtaRiaHostService;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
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
        waitFor(() -> shadowOf(host).peekNextStartedService() != null);

        // the host service goes on air on the RTC engine and shows its notification
        Intent start = shadowOf(host).getNextStartedService();
        ServiceController<ValtaRiaHostService> service = Robolectric.buildService(ValtaRiaHostService.class, start).create();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(host, ValtaRiaHostService.class), service.get().onBind(start));
        service.get().onStartCommand(start, 0, 1);
        waitFor(() -> shadowOf(service.get()).getLastForegroundNotification() != null);

        // chat both ways with a viewer
        String channel = Rooms.channelOf(host.blaId);
        waitFor(() -> ChatServer.get().participants(channel).contains("blabla_dan04"));
        Rooms.Member viewer = new Rooms.Member();
        ChatServer.get().join(channel, "blabla_alice01", viewer);
        ChatServer.get().send(channel, "blabla_alice01", "Nice show", "{\"isManager\":false,\"isFan\":false}");
        waitFor(() -> Rooms.texts(host.getWindow().getDecorView()).contains("Nice show"));
        host.binding.etChat.setText("Thanks Alice");
        host.binding.btnSend.performClick();
        waitFor(() -> viewer.got("Thanks Alice"));

        // ending asks first, then ends the show on the backend
        host.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> host.isFinishing());
        assertTrue(backend.requests().contains("POST blas/" + host.blaId + "/end"));
        ChatServer.get().leave(channel, "blabla_alice01");
    }

    @Test
    public void hostFreezesTheChatAndRemovesAViewer() {
        Rooms.post("bla_users/join", "bla_id=2", "dan");
        String channel = Rooms.channelOf(2);
        Rooms.Member dan = new Rooms.Member();
        ChatServer.get().join(channel, "blabla_dan04", dan);
        Rooms.login("alice", 1);
        ValtariaHostActivity host = Rooms.open(ValtariaHostActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ValtariaHostActivity.class).putExtra("bla_id", 2));
        waitFor(() -> ChatServer.get().participants(channel).contains("blabla_alice01"));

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

        host.findViewById(R.id.layout_more).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.layout_freeze).performClick();
        waitFor(() -> dan.got("The chat is open again."));
        ChatServer.get().leave(channel, "blabla_dan04");
    }
}

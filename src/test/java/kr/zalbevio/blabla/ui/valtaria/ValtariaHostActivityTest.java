package kr.zalbevio.blabla.ui.valtaria;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;

import chatserver.ChatServer;

import kr.zalbevio.blabla.service.ValtaRiaHostService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlertDialog;

import support.AppTest;
import vn.blablaenm.blabla.R;

public class ValtariaHostActivityTest extends AppTest {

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
        ActivityController<ValtariaHostActivity> hostController = Robolectric.buildActivity(ValtariaHostActivity.class, move).setup();
        ValtariaHostActivity host = hostController.get();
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
}

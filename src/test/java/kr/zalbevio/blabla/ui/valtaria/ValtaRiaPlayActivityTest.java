package kr.zalbevio.blabla.ui.valtaria;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;

import app.base.BaseActivity;
import app.navigation.BlaNavigator;

import chatserver.ChatServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import support.AppTest;
import vn.blablaenm.blabla.R;

public class ValtaRiaPlayActivityTest extends AppTest {

    @Test
    public void viewerChatsLikesSendsAGiftAndLeaves() {
        Rooms.login("alice", 1);
        BaseActivity list = Robolectric.buildActivity(BaseActivity.class).setup().get();
        BlaNavigator.openValtaRia(list, 1, false);
        waitFor(() -> shadowOf(list).peekNextStartedActivity() != null);
        ActivityController<ValtaRiaPlayActivity> controller =
                Robolectric.buildActivity(ValtaRiaPlayActivity.class, shadowOf(list).getNextStartedActivity()).setup();
        ValtaRiaPlayActivity play = controller.get();
        String channel = Rooms.channelOf(1);
        waitFor(() -> ChatServer.get().participants(channel).contains("blabla_alice01"));

        // the host's message reaches the viewer and the viewer's reaches the host
        Rooms.Member host = new Rooms.Member();
        ChatServer.get().join(channel, "blabla_bob02", host);
        ChatServer.get().send(channel, "blabla_bob02", "Hello viewers", "{\"isManager\":false,\"isFan\":false}");
        waitFor(() -> Rooms.texts(play.getWindow().getDecorView()).contains("Hello viewers"));
        play.binding.etChat.setText("Hi Bob");
        play.binding.btnSend.performClick();
        waitFor(() -> host.got("Hi Bob"));
        assertTrue(Rooms.texts(play.getWindow().getDecorView()).contains("Hi Bob"));

        // a like comes back from the backend as an admin message
        play.findViewById(R.id.iv_like).performClick();
        waitFor(() -> Rooms.texts(play.getWindow().getDecorView()).contains("Alice sent a like!"));

        // an item gift, confirmed, takes the cookies and tells the room
        long before = backend.cookieBalance("alice@blabla.test");
        play.findViewById(R.id.iv_sponsor_3jong).performClick();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> backend.cookieBalance("alice@blabla.test") < before);
        long sent = before - backend.cookieBalance("alice@blabla.test");
        waitFor(() -> host.got("Alice sent " + sent + " cookies to Bob."));

        play.onBackPressed();
        assertTrue(play.isFinishing());
        controller.pause().stop().destroy();
        waitFor(() -> backend.requests().contains("POST bla_users/exit"));
        ChatServer.get().leave(channel, "blabla_bob02");
    }
}

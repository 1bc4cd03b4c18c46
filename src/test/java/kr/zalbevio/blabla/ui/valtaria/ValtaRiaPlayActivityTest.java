/*
 * Tests the show screen as a viewer: chat in both directions, chat marks, stickers, likes, gifts,
 * subscriptions, leaving, a subscriber-only show and an ended show. Each test signs in through
 * Rooms.login, starts navigation from a bare BaseActivity and opens the show screen from the
 * intent that activity recorded. Other chat members join the room's channel directly on
 * ChatServer, so messages sent by the screen can be checked from their side. The backend is read
 * for cookie balances and for the requests the screen sent.
 */
package kr.zalbevio.blabla.ui.valtaria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

import app.base.BaseActivity;
import app.dialog.ChatUserListDialog;
import app.navigation.BlaNavigator;

import chatserver.ChatServer;

import blabla.ui.dialog.HostContentsDialog;

import io.galvezo.view.StoreActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import support.AppTest;
import vn.blablaenm.blabla.R;

public class ValtaRiaPlayActivityTest extends AppTest {

    @After
    public void closeRooms() {
        // Runs after every test, including failed ones, so a screen left open cannot carry into
        // the next test.
        Rooms.closeAll();
    }

    @Test
    public void viewerChatsLikesSendsAGiftAndLeaves() {
        // Alice has user id 1 and the token token-alice, matching the backend's users/me answer.
        Rooms.login("alice", 1);
        BaseActivity list = Robolectric.buildActivity(BaseActivity.class).setup().get();
        BlaNavigator.openValtaRia(list, 1, false);
        waitFor(() -> shadowOf(list).peekNextStartedActivity() != null);
        ValtaRiaPlayActivity play = Rooms.open(ValtaRiaPlayActivity.class, shadowOf(list).getNextStartedActivity());
        String channel = Rooms.channelOf(1);
        // The screen has joined the chat channel under Alice's chat id and loaded the show's
        // details.
        waitFor(() -> ChatServer.get().participants(channel).contains("alice01") && play.blaDetail != null);
        assertTrue(play.findViewById(R.id.layout_more).isShown());
        // A label starting with 00:1 shows the play-time timer has advanced from its start.
        waitFor(() -> play.binding.tvPlayTime.getText().toString().startsWith("00:1"));

        // the host's message reaches the viewer and the viewer's reaches the host
        Rooms.Member host = new Rooms.Member();
        // A chat member joined as Bob's chat id stands in for the host's app.
        ChatServer.get().join(channel, "bob02", host);
        // The data part carries the flags the screen reads to mark a message.
        ChatServer.get().send(channel, "bob02", "Hello viewers", "{\"isManager\":false,\"isFan\":false}");
        waitFor(() -> Rooms.texts(play.getWindow().getDecorView()).contains("Hello viewers"));
        play.binding.etChat.setText("Hi Bob");
        play.binding.btnSend.performClick();
        waitFor(() -> host.got("Hi Bob") && Rooms.texts(play.getWindow().getDecorView()).contains("Hi Bob"));

        // a plain line shows no marks, the host's the host badge, a subscriber's the subscriber mark and its picture
        Rooms.Member chloe = new Rooms.Member();
        ChatServer.get().join(channel, "chloe03", chloe);
        // The subscribe flag and image url should show the subscriber mark and the attached
        // picture.
        ChatServer.get().send(channel, "chloe03", "Look", "{\"isSubscribe\":true,\"img_url\":\"file:///android_asset/galvezo/basic/01_smile.png\"}");
        View root = play.getWindow().getDecorView();
        waitFor(() -> Rooms.texts(root).contains("Look"));
        // Marks are looked up within each message's own row, found by its text.
        assertEquals(View.GONE, Rooms.inRow(root, "Hi Bob", R.id.iv_subscription).getVisibility());
        assertEquals(View.GONE, Rooms.inRow(root, "Hi Bob", R.id.iv_img).getVisibility());
        assertEquals(View.VISIBLE, Rooms.inRow(root, "Hello viewers", R.id.iv_badge_admin).getVisibility());
        assertEquals(View.VISIBLE, Rooms.inRow(root, "Look", R.id.iv_subscription).getVisibility());
        assertEquals(View.VISIBLE, Rooms.inRow(root, "Look", R.id.iv_img).getVisibility());
        ChatServer.get().leave(channel, "chloe03");

        // the sticker keyboard's store button opens the store; a sticker tapped goes out as a chat
        // message carrying its image
        play.findViewById(R.id.iv_galvezo).performClick();
        Dialog keyboard = ShadowDialog.getLatestDialog();
        // The store button opens the store activity as the next started activity.
        keyboard.findViewById(R.id.storeImageView).performClick();
        assertEquals(StoreActivity.class.getName(), shadowOf(play).getNextStartedActivity().getComponent().getClassName());
        ArrayList<View> stickers = new ArrayList<>();
        // Stickers are found by their content description.
        keyboard.getWindow().getDecorView().findViewsWithText(stickers, "01_smile", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        stickers.get(0).performClick();
        // A sticker goes out as a chat message whose data holds the sticker's asset url.
        waitFor(() -> host.lastData().contains("file:///android_asset/galvezo/"));
        keyboard.cancel();

        // a like comes back from the backend as an admin message
        play.findViewById(R.id.iv_like).performClick();
        waitFor(() -> Rooms.texts(play.getWindow().getDecorView()).contains("Alice sent a like!"));

        // an item gift, confirmed, takes the cookies and tells the room
        long before = backend.cookieBalance("alice@blabla.test");
        play.findViewById(R.id.iv_sponsor_3jong).performClick();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> backend.cookieBalance("alice@blabla.test") < before);
        // The amount is taken from the balance change, e.g. 100 before and 70 after gives 30,
        // which the host's message must name.
        long sent = before - backend.cookieBalance("alice@blabla.test");
        waitFor(() -> host.got("Alice sent " + sent + " cookies to Bob."));
        // in a show the gift's chat row names no recipient
        waitFor(() -> play.findViewById(R.id.layout_cohost) != null);
        assertEquals(View.GONE, play.findViewById(R.id.layout_cohost).getVisibility());

        // a subscription made in the room is told in its chat
        Rooms.post("subscribes", "subscribed_user_id=2&subscribe_type_id=1&subs_path=bla&subs_path_source_id=1", "chloe");
        String subscribed = String.format(play.getString(R.string.sendbird_subscription_msg), "Chloe", play.getString(R.string.subscription_item1));
        // The chat shows the text with non-breaking spaces, so the expected string has its spaces
        // replaced the same way.
        waitFor(() -> Rooms.texts(play.getWindow().getDecorView()).contains(subscribed.replace(' ', '\u00a0')));

        play.onBackPressed();
        assertTrue(play.isFinishing());
        // Destroying the screen sends the exit request.
        Rooms.closeAll();
        waitFor(() -> backend.requests().contains("POST bla_users/exit"));
        // The host's chat member is removed so the channel is empty for later tests.
        ChatServer.get().leave(channel, "bob02");
    }

    @Test
    public void aSubscriberOnlyShowLetsInOnlyTheHostsSubscribers() {
        // Bob, the host, makes show 1 subscriber-only before Alice tries to enter.
        Rooms.put("blas/1", "subscriber_only=y", "bob");
        Rooms.login("alice", 1);
        BaseActivity list = Robolectric.buildActivity(BaseActivity.class).setup().get();
        BlaNavigator.openValtaRia(list, 1, false);
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals(list.getString(R.string.only_subscribe_content_msg),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // Refused entry starts no activity.
        assertNull(shadowOf(list).peekNextStartedActivity());

        // once she subscribes to Bob she gets in, and the room's user list marks her as his subscriber
        Rooms.post("subscribes", "subscribed_user_id=2", "alice");
        BlaNavigator.openValtaRia(list, 1, false);
        waitFor(() -> shadowOf(list).peekNextStartedActivity() != null);
        ValtaRiaPlayActivity play = Rooms.open(ValtaRiaPlayActivity.class, shadowOf(list).getNextStartedActivity());
        // Entry is confirmed by the join request and the loaded show details.
        waitFor(() -> backend.requests().contains("POST bla_users/join") && play.blaDetail != null);
        Rooms.post("follows", "follower_id=3", "alice"); // she no longer follows Chloe
        // The viewer count opens the room's user list.
        play.findViewById(R.id.tv_join_cnt).performClick();
        ChatUserListDialog users = Rooms.dialog(ChatUserListDialog.class);
        waitFor(() -> Rooms.texts(users.getWindow().getDecorView()).contains("Alice"));
        View root = users.getWindow().getDecorView();
        assertEquals(View.VISIBLE, Rooms.inRow(root, "Alice", R.id.tv_subscription).getVisibility());
        assertEquals(View.GONE, Rooms.inRow(root, "Chloe", R.id.tv_subscription).getVisibility());

        // she follows Chloe again from the list, and the row drawn again keeps it
        TextView follow = (TextView) Rooms.inRow(root, "Chloe", R.id.tv_follow);
        // An empty follow label means she does not follow Chloe.
        assertEquals("", follow.getText().toString());
        follow.performClick();
        waitFor(() -> play.getString(R.string.following).contentEquals(follow.getText()));
        // The rows are bound again so the label must come from the adapter's data, not only from
        // the clicked view.
        users.adapter.notifyDataSetChanged();
        assertEquals(play.getString(R.string.following), ((TextView) Rooms.inRow(root, "Chloe", R.id.tv_follow)).getText().toString());
    }

    @Test
    public void anEndedShowOffersTheHostsOtherContents() {
        Rooms.login("alice", 1);
        BaseActivity list = Robolectric.buildActivity(BaseActivity.class).setup().get();
        // The last argument opens show 3 as an ended show, which shows the host's other contents
        // instead of the screen.
        BlaNavigator.openValtaRia(list, 3, true);
        HostContentsDialog contents = Rooms.dialog(HostContentsDialog.class);
        waitFor(() -> Rooms.texts(contents.getWindow().getDecorView()).contains("Bob's open party"));
        // No play screen is started for an ended show.
        assertTrue(shadowOf(list).peekNextStartedActivity() == null);
    }
}

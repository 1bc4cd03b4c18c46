/*
 * Plays out spon-talks end to end across both sides of a show. Test users log in through Rooms and
 * open the viewer or host screen of room 1, while other users' actions arrive as REST posts
 * through Rooms.post. The first test sends a spon-talk and checks the cookie charge, then reads
 * and answers it from the host's spon-talk list, and then sees a live banner. The second test
 * checks that a viewer in the chat channel gets a popup for an answer.
 */
package app.calmelix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import chatserver.ChatServer;

import kr.zalbevio.blabla.ui.valtaria.Rooms;
import kr.zalbevio.blabla.ui.valtaria.ValtaRiaPlayActivity;
import kr.zalbevio.blabla.ui.valtaria.ValtariaHostActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import support.AppTest;
import vn.blablaenm.blabla.R;

public class CalmeLixSendDialogTest extends AppTest {

    /**
     * Runs after every test, passed or failed, so the rooms one test opened are closed before the
     * next.
     */
    @After
    public void closeRooms() {
        Rooms.closeAll();
    }

    @Test
    public void viewerSendsASponTalkAndTheHostAnswersIt() {
        // a viewer of Bob's show sends him a spon-talk
        Rooms.login("chloe", 3);
        ValtaRiaPlayActivity play = Rooms.open(ValtaRiaPlayActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ValtaRiaPlayActivity.class).putExtra("bla_id", 1));
        waitFor(() -> play.blaDetail != null);
        long before = backend.cookieBalance("chloe@blabla.test");
        Rooms.click(play.getWindow().getDecorView(), "Send a spon talk");
        CalmeLixSendDialog send = Rooms.dialog(CalmeLixSendDialog.class);
        // Sending needs both a selected spon-talk type and the user's own data, and both load
        // after the dialog opens.
        waitFor(() -> send.selectedTypeId != 0 && send.myUser != null);
        send.binding.sendButton.performClick();
        // The first tap has an empty message and must be refused with a toast.
        assertEquals(play.getString(R.string.send_spon_not_input_msg), ShadowToast.getTextOfLatestToast());
        send.binding.messageInput.setText("Love the show");
        send.binding.sendButton.performClick();
        waitFor(() -> play.getString(R.string.send_spon_talk_success_msg).equals(ShadowToast.getTextOfLatestToast()));
        // The viewer's balance must drop by exactly the chosen type's cookie count, for example
        // from 100 to 70 for a type costing 30.
        assertEquals(before - send.selectedCookieCount, backend.cookieBalance("chloe@blabla.test"));

        // the host finds it in the room menu's spon-talk list, beside the ones he sent, and answers
        Rooms.post("spontalks", "sponsor_user_id=3&calmelix_type_id=1&content=Thanks+Chloe&path=user&path_source_id=3", "bob");
        // The spon-talk posted just above came from the host's own account to user 3 with path
        // user, so for him it is a sent one.
        Rooms.login("bob", 2);
        ValtariaHostActivity host = Rooms.open(ValtariaHostActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ValtariaHostActivity.class).putExtra("bla_id", 1));
        waitFor(() -> host.blaDetail != null);
        host.findViewById(R.id.layout_more).performClick();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        menu.getContentView().findViewById(R.id.layout_calmelix).performClick();
        CalmeLixListDialog list = Rooms.dialog(CalmeLixListDialog.class);
        // The list opens on received spon-talks; switching to sent must replace them rather than
        // add to them.
        waitFor(() -> Rooms.texts(list.getWindow().getDecorView()).contains("Love the show"));
        list.findViewById(R.id.layout_send).performClick();
        waitFor(() -> Rooms.texts(list.getWindow().getDecorView()).contains("Thanks Chloe")
                && !Rooms.texts(list.getWindow().getDecorView()).contains("Love the show"));
        Rooms.click(list.getWindow().getDecorView(), "Thanks Chloe");
        CalmeLixDetailDialog sent = Rooms.dialog(CalmeLixDetailDialog.class);
        waitFor(() -> Rooms.texts(sent.getWindow().getDecorView()).contains("Thanks Chloe"));
        // An unanswered spon-talk shows its own message together with the single-message view,
        // which holds the no-answer text.
        assertTrue(sent.binding.messageText.isShown() && sent.binding.singleMessageView.isShown());
        assertEquals(host.getString(R.string.spon_talk_no_answer), sent.binding.singleMessageView.getText().toString());
        sent.dismiss();
        list.findViewById(R.id.layout_receive).performClick();
        waitFor(() -> Rooms.texts(list.getWindow().getDecorView()).contains("Love the show"));
        Rooms.click(list.getWindow().getDecorView(), "Love the show");
        CalmeLixReceiveDetailDialog detail = Rooms.dialog(CalmeLixReceiveDetailDialog.class);
        waitFor(() -> detail.calmelix != null);
        assertEquals("Love the show", ((TextView) detail.findViewById(R.id.tv_receive_msg)).getText().toString());
        detail.binding.answerInput.setText("Thank you Chloe");
        detail.binding.sendButton.performClick();
        waitFor(() -> host.getString(R.string.spon_talk_answer_send_success_msg).equals(ShadowToast.getTextOfLatestToast()));

        // a new spon-talk while he is on air pops up as a banner that opens it
        waitFor(() -> ChatServer.get().participants(Rooms.channelOf(1)).contains("bob02"));
        // The wait just above holds this post until the host is among the channel's participants,
        // so it arrives while he is on air.
        Rooms.post("spontalks", "sponsor_user_id=2&calmelix_type_id=1&content=Hi+Bob&path=bla&path_source_id=1", "alice");
        waitFor(() -> host.binding.layoutCalmelix.getVisibility() == View.VISIBLE);
        // The banner names the sender through the receive_calmelix_msg format.
        assertTrue(Rooms.texts(host.binding.layoutCalmelix).contains(String.format(host.getString(R.string.receive_calmelix_msg), "Alice")));
        host.binding.layoutCalmelix.performClick();
        CalmeLixReceiveDetailDialog banner = Rooms.dialog(CalmeLixReceiveDetailDialog.class);
        waitFor(() -> Rooms.texts(banner.getWindow().getDecorView()).contains("Hi Bob"));
    }

    @Test
    public void viewerHearsOfTheHostsAnswerAndReadsIt() {
        // Chloe watches Bob's show, to which she sent a spon-talk; Bob answers it from his phone
        Rooms.login("chloe", 3);
        ValtaRiaPlayActivity play = Rooms.open(ValtaRiaPlayActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ValtaRiaPlayActivity.class).putExtra("bla_id", 1));
        String channel = Rooms.channelOf(1);
        // The viewer must be in the room's chat channel before the answer is posted, so the popup
        // for it can reach her.
        waitFor(() -> play.blaDetail != null && ChatServer.get().participants(channel).contains("chloe03"));
        Rooms.post("spontalks", "sponsor_user_id=2&calmelix_type_id=1&content=Play+my+song&path=bla&path_source_id=1", "chloe");
        // The host answers spon-talk 1 by id, and the popup that follows names him through the
        // answer format.
        Rooms.post("spontalks/answer", "calmelix_id=1&content=Next+one", "bob");

        // the answer pops up on her screen and opens the whole exchange
        waitFor(() -> play.binding.layoutCalmelixPopup.getVisibility() == View.VISIBLE);
        assertTrue(Rooms.texts(play.binding.layoutCalmelixPopup).contains(
                String.format(play.getString(R.string.receive_calmelix_answer_btm_msg), "Bob")));
        play.binding.layoutCalmelixPopup.performClick();
        CalmeLixDetailDialog detail = Rooms.dialog(CalmeLixDetailDialog.class);
        waitFor(() -> Rooms.texts(detail.getWindow().getDecorView()).contains("Next one"));
        assertEquals("Play my song", detail.binding.messageText.getText().toString());
        // With an answer present, the detail puts the original in messageText and the answer in
        // previousMessageText. It shows both dates and hides the single-message view that the
        // unanswered case shows.
        assertEquals("Next one", detail.binding.previousMessageText.getText().toString());
        assertTrue(detail.binding.previousMessageText.isShown() && detail.binding.previousMessageDateText.length() > 0
                && detail.binding.messageDateText.isShown() && !detail.binding.singleMessageView.isShown());
    }
}

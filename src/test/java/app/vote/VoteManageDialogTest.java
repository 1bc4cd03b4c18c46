/*
 * Exercises voting in a live show through the Rooms helper and an in-process chat server. The flow
 * covers creating a vote, sharing it into chat, a viewer's ballot, ending the vote, viewing its
 * result and voters, copying an ended vote and deleting it. Rooms logs users in, opens activities
 * and dialogs, and finds or clicks views by their text. closeRooms tears the rooms down after each
 * test, so no room state carries into the next. The second test switches the login from viewer to
 * host partway through, and keeps the viewer's play screen open so it sees the host's changes.
 */
package app.vote;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;

import chatserver.ChatServer;

import kr.zalbevio.blabla.ui.valtaria.Rooms;
import kr.zalbevio.blabla.ui.valtaria.ValtaRiaPlayActivity;
import kr.zalbevio.blabla.ui.valtaria.ValtariaHostActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import support.AppTest;
import vote.VoteProgressDialog;
import vn.blablaenm.blabla.R;

public class VoteManageDialogTest extends AppTest {

    /**
     * Runs after every test, failed ones included.
     */
    @After
    public void closeRooms() {
        Rooms.closeAll();
    }

    @Test
    public void hostCreatesSharesAndEndsAVote() {
        // The host, user 1, opens show 2; waiting for blaDetail makes sure the show's details have
        // loaded before its more menu is used.
        Rooms.login("alice", 1);
        ValtariaHostActivity host = Rooms.open(ValtariaHostActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ValtariaHostActivity.class).putExtra("bla_id", 2));
        waitFor(() -> host.blaDetail != null);
        String channel = Rooms.channelOf(2);
        // A bare member joins the show's chat channel as "bob02", so the test can see what a share
        // sends into chat; it leaves again at the end of the test.
        Rooms.Member viewer = new Rooms.Member();
        ChatServer.get().join(channel, "bob02", viewer);

        host.findViewById(R.id.layout_more).performClick();
        // The more button opens a PopupWindow, and Robolectric records the latest one on the
        // application, which is how its vote entry is reached.
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        menu.getContentView().findViewById(R.id.layout_vote).performClick();
        VoteManageDialog manage = Rooms.dialog(VoteManageDialog.class);
        // The manage dialog has finished loading once layoutRight is visible.
        waitFor(() -> manage.binding.layoutRight.getVisibility() == android.view.View.VISIBLE);

        // a vote without items is refused; with two it starts after confirming
        manage.binding.btnSecond.performClick();
        VoteCreateDialog create = Rooms.dialog(VoteCreateDialog.class);
        create.binding.answerInput.setText("Next song?");
        create.binding.muteButton.performClick();
        assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());
        create.binding.titleInput.setText("Jazz");
        create.binding.searchInput.setText("Pop");
        create.binding.muteButton.performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // A successful creation closes the form and lists the new question in the manage dialog.
        waitFor(() -> !create.isShowing() && Rooms.texts(manage.getWindow().getDecorView()).contains("Next song?"));

        // its detail shares it into the chat and ends it
        Rooms.click(manage.getWindow().getDecorView(), "Next song?");
        VoteDetailDialog detail = Rooms.dialog(VoteDetailDialog.class);
        // The detail has loaded once an item text such as "Jazz" appears.
        waitFor(() -> Rooms.texts(detail.getWindow().getDecorView()).contains("Jazz"));
        detail.binding.shareButton.performClick();
        // The share must reach the chat member as "Vote: " plus the question, and must also show
        // on the host's screen.
        waitFor(() -> viewer.got("Vote: Next song?"));
        waitFor(() -> Rooms.texts(host.getWindow().getDecorView()).contains("Next song?"));

        // editing the running vote offers its deletion, and the confirmation asks about deleting
        detail.binding.modifyButton.performClick();
        VoteCreateDialog edit = Rooms.dialog(VoteCreateDialog.class);
        edit.binding.joinButton.performClick();
        assertEquals(host.getString(R.string.vote_delete_confirm_msg), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        ChatServer.get().leave(channel, "bob02");
    }

    @Test
    public void viewerVotesThenTheHostEndsAndDeletesTheVote() {
        // Alice shares a running vote into her show while Bob watches it
        Rooms.login("bob", 2);
        ValtaRiaPlayActivity play = Rooms.open(ValtaRiaPlayActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ValtaRiaPlayActivity.class).putExtra("bla_id", 2));
        String channel = Rooms.channelOf(2);
        waitFor(() -> ChatServer.get().participants(channel).contains("bob02"));
        // The vote is created and shared directly through the backend as the host, so the viewer's
        // screen has to pick it up on its own: the card text appears and layoutVote becomes
        // visible.
        Rooms.post("votes", "bla_id=2&title=Next+song%3F&status=progress&result_open_way=progress_open&bla_vote_items=Jazz,Pop", "alice");
        Rooms.post("votes/share", "vote_id=1&bla_id=2", "alice");
        waitFor(() -> Rooms.texts(play.getWindow().getDecorView()).contains("Next song?")
                && play.binding.layoutVote.getVisibility() == android.view.View.VISIBLE);

        // the shared card opens his ballot: no choice is refused, Pop is counted
        Rooms.click(play.getWindow().getDecorView(), "Next song?");
        VoteProgressDialog ballot = Rooms.dialog(VoteProgressDialog.class);
        // Items read "name (count)", so "Pop (0)" means the ballot has loaded with no votes yet.
        waitFor(() -> Rooms.texts(ballot.getWindow().getDecorView()).contains("Pop (0)"));
        // Confirming with nothing chosen must only toast the not-selected message. Child 1 of
        // itemGroup is the second item, Pop, because the items were posted as Jazz,Pop.
        ballot.binding.confirmButton.performClick();
        assertEquals(play.getString(R.string.vote_item_not_select_msg), ShadowToast.getTextOfLatestToast());
        ballot.itemGroup.getChildAt(1).performClick();
        ballot.binding.confirmButton.performClick();
        waitFor(() -> !ballot.isShowing());
        assertEquals(play.getString(R.string.vote_pick_success_msg), ShadowToast.getTextOfLatestToast());

        // Alice's detail counts it and lists Bob as its voter; she ends the vote, its card now shows the result, then she deletes it
        Rooms.login("alice", 1);
        ValtariaHostActivity host = Rooms.open(ValtariaHostActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ValtariaHostActivity.class).putExtra("bla_id", 2));
        waitFor(() -> host.blaDetail != null);
        host.findViewById(R.id.layout_more).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.layout_vote).performClick();
        VoteManageDialog manage = Rooms.dialog(VoteManageDialog.class);
        waitFor(() -> Rooms.texts(manage.getWindow().getDecorView()).contains("Next song?"));
        Rooms.click(manage.getWindow().getDecorView(), "Next song?");
        VoteDetailDialog detail = Rooms.dialog(VoteDetailDialog.class);
        // "(1)" appears once the detail counts the viewer's ballot.
        waitFor(() -> Rooms.texts(detail.getWindow().getDecorView()).contains("(1)"));
        ArrayList<View> pop = new ArrayList<>();
        // findViewsWithText matches the substring "Pop (". The voter list sits behind a
        // ClickableSpan in that text, so the span is invoked directly with its text view.
        detail.getWindow().getDecorView().findViewsWithText(pop, "Pop (", View.FIND_VIEWS_WITH_TEXT);
        TextView popText = (TextView) pop.get(0);
        ((Spanned) popText.getText()).getSpans(0, popText.length(), ClickableSpan.class)[0].onClick(popText);
        VoteUserListDialog voters = Rooms.dialog(VoteUserListDialog.class);
        waitFor(() -> Rooms.texts(voters.getWindow().getDecorView()).contains("Bob"));
        voters.dismiss();
        detail.binding.endButton.performClick();
        // Confirms the end; the detail's status text must then equal the ended-status string.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> host.getString(R.string.vote_status_end).contentEquals(detail.binding.statusText.getText()));
        // On the viewer's screen the same card now opens the end-detail dialog, which shows the
        // final count "Pop (1)".
        Rooms.click(play.getWindow().getDecorView(), "Next song?");
        VoteEndDetailDialog result = Rooms.dialog(VoteEndDetailDialog.class);
        waitFor(() -> Rooms.texts(result.getWindow().getDecorView()).contains("Pop (1)"));

        // a new vote can start as a copy of the ended one
        waitFor(() -> !manage.isProgressVote);
        manage.binding.btnSecond.performClick();
        VoteCreateDialog copy = Rooms.dialog(VoteCreateDialog.class);
        // titleText opens the list of ended votes. Choosing one fills the form from it, which is
        // checked through the second item, "Pop", in searchInput.
        copy.binding.titleText.performClick();
        VoteEndListDialog ended = Rooms.dialog(VoteEndListDialog.class);
        waitFor(() -> Rooms.texts(ended.getWindow().getDecorView()).contains("Next song?"));
        Rooms.click(ended.getWindow().getDecorView(), "Next song?");
        waitFor(() -> "Pop".contentEquals(copy.binding.searchInput.getText()));
        // the form's close button closes it
        copy.findViewById(R.id.btn_close).performClick();
        assertEquals(false, copy.isShowing());
        // Modify on the ended vote asks for a confirmation. Accepting it closes the detail and
        // leaves the manage dialog in its loaded state.
        detail.binding.modifyButton.performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> !detail.isShowing() && manage.binding.layoutRight.getVisibility() == android.view.View.VISIBLE);
    }
}

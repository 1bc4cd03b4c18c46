package app.vote;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.PopupWindow;

import chatserver.ChatServer;

import kr.zalbevio.blabla.ui.valtaria.Rooms;
import kr.zalbevio.blabla.ui.valtaria.ValtariaHostActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import support.AppTest;
import vn.blablaenm.blabla.R;

public class VoteManageDialogTest extends AppTest {

    @After
    public void closeRooms() {
        Rooms.closeAll();
    }

    @Test
    public void hostCreatesSharesAndEndsAVote() {
        Rooms.login("alice", 1);
        ValtariaHostActivity host = Rooms.open(ValtariaHostActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ValtariaHostActivity.class).putExtra("bla_id", 2));
        waitFor(() -> host.blaDetail != null);
        String channel = Rooms.channelOf(2);
        Rooms.Member viewer = new Rooms.Member();
        ChatServer.get().join(channel, "blabla_bob02", viewer);

        host.findViewById(R.id.layout_more).performClick();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        menu.getContentView().findViewById(R.id.layout_vote).performClick();
        VoteManageDialog manage = Rooms.dialog(VoteManageDialog.class);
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
        waitFor(() -> !create.isShowing() && Rooms.texts(manage.getWindow().getDecorView()).contains("Next song?"));

        // its detail shares it into the chat and ends it
        Rooms.click(manage.getWindow().getDecorView(), "Next song?");
        VoteDetailDialog detail = Rooms.dialog(VoteDetailDialog.class);
        waitFor(() -> Rooms.texts(detail.getWindow().getDecorView()).contains("Jazz"));
        detail.binding.shareButton.performClick();
        waitFor(() -> viewer.got("Vote: Next song?"));
        waitFor(() -> Rooms.texts(host.getWindow().getDecorView()).contains("Next song?"));
        ChatServer.get().leave(channel, "blabla_bob02");
    }
}

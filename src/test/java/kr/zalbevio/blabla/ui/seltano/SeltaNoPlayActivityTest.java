package kr.zalbevio.blabla.ui.seltano;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.PopupWindow;

import app.dialog.JoinRequestDialog;
import app.navigation.BlaNavigator;

import kr.zalbevio.blabla.service.SeltaNoPlayService;
import kr.zalbevio.blabla.ui.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import vn.blablaenm.blabla.R;

public class SeltaNoPlayActivityTest extends PartyTest {

    @Test
    public void joinsWithAnApprovedInviteChatsAndLeaves() {
        SeltaNoPlayService service = bindable(SeltaNoPlayService.class);
        MainActivity main = main("token-bob");

        BlaNavigator.openBlaDetail(main, 4);
        SeltaNoPlayActivity play = next(main, SeltaNoPlayActivity.class);
        deliverStart(service);
        waitFor(() -> play.playService == service && play.chatAdapter != null);

        play.binding.etChat.setText("Hi Chloe");
        play.binding.btnSend.performClick();
        waitFor(() -> play.chatItems.stream().anyMatch(m -> "Hi Chloe".equals(m.msg)));

        play.findViewById(R.id.layout_more).performClick();
        PopupWindow menu = play.moreMenuPopup;
        menu.getContentView().findViewById(R.id.layout_exit).performClick();
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.btn_confirm).performClick();
        waitFor(play::isFinishing);
        assertTrue(backend.requests().contains("POST bla_users/party_exit"));
    }

    @Test
    public void asksToJoinAPartyThatTakesRequests() {
        MainActivity main = main("token-sam");
        BlaNavigator.openBlaDetail(main, 4);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof JoinRequestDialog);
        JoinRequestDialog request = (JoinRequestDialog) ShadowDialog.getLatestDialog();
        request.binding.input.setText("Chess, please");
        request.binding.confirmButton.performClick();
        waitFor(() -> backend.requests().contains("POST bla_invites/join_request"));
        Dialog done = ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.join_request_success), ((android.widget.TextView) done.findViewById(android.R.id.message)).getText().toString());
    }
}

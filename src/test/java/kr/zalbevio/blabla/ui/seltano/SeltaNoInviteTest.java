/*
 * Has the host invite a follower from the invite dialog, then opens party 4 as the invited user
 * and checks that she enters without a join request. The dialog first lists one account, its
 * follower tab lists another, and its search box filters the list. The play service is made
 * bindable before the invited user opens the party, so the play screen can start.
 */
package kr.zalbevio.blabla.ui.seltano;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.CheckBox;
import android.widget.TextView;

import app.dialog.InviteDialog;
import app.navigation.BlaNavigator;

import kr.zalbevio.blabla.service.SeltaNoHostService;
import kr.zalbevio.blabla.ui.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import vn.blablaenm.blabla.R;

public class SeltaNoInviteTest extends PartyTest {

    @Test
    public void invitesAFollowerWhoThenEntersDirectly() {
        SeltaNoHostActivity host = host(bindable(SeltaNoHostService.class));
        host.findViewById(R.id.tv_invite).performClick();
        // The invite dialog is found among all shown dialogs rather than taken as the latest one.
        InviteDialog invite = (InviteDialog) ShadowDialog.getShownDialogs().stream().filter(InviteDialog.class::isInstance).findFirst().get();

        // Chloe follows Bob; Alice follows Chloe
        waitFor(() -> invite.binding.rv.getChildCount() == 1);
        assertEquals("Bob", ((TextView) invite.binding.rv.getChildAt(0).findViewById(R.id.tv_nickname)).getText().toString());
        // Switching to the follower tab replaces the single row with the follower's row.
        invite.binding.layoutFollower.performClick();
        waitFor(() -> invite.binding.rv.getChildCount() == 1
                && "Alice".equals(((TextView) invite.binding.rv.getChildAt(0).findViewById(R.id.tv_nickname)).getText().toString()));
        // A query that matches nobody empties the list, and a partial name brings the one row
        // back.
        invite.binding.etSearch.setText("zz");
        waitFor(() -> invite.binding.rv.getChildCount() == 0);
        invite.binding.etSearch.setText("ali");
        waitFor(() -> invite.binding.rv.getChildCount() == 1);

        ((CheckBox) invite.binding.rv.getChildAt(0).findViewById(R.id.cb)).setChecked(true);
        invite.binding.btnInvite.performClick();
        // A closed dialog shows that the invite went through.
        waitFor(() -> !invite.isShowing());

        // Alice opens the party and goes straight in, without a join request
        bindable(kr.zalbevio.blabla.service.SeltaNoPlayService.class);
        MainActivity main = main("token-alice");
        BlaNavigator.openBlaDetail(main, 4);
        next(main, SeltaNoPlayActivity.class);
        // The invite alone lets her in, so no join request ever reaches the backend.
        assertFalse(backend.requests().contains("POST bla_invites/join_request"));
    }
}

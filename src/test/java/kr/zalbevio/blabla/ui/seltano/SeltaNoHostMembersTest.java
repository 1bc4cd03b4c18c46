/*
 * Drives a host's member list through three actions in order: making a member a manager, removing
 * that role, picking the same member as a co-host, and then putting the remaining member out of
 * the room. Two users join party 4 through the backend before the list is opened. Each step waits
 * for the list's containers to redraw, because later steps count rows that earlier steps move
 * between containers. The test ends by checking that the backend received the force-exit request.
 */
package kr.zalbevio.blabla.ui.seltano;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.view.View;

import app.dialog.BlaUserListDialog;
import app.dialog.CohostPickDialog;

import kr.zalbevio.blabla.service.SeltaNoHostService;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import vn.blablaenm.blabla.R;

public class SeltaNoHostMembersTest extends PartyTest {

    @Test
    public void makesAManagerAndACoHostAndRemovesMembers() throws Exception {
        // The host screen is opened with the host service ready to bind, before any member joins.
        SeltaNoHostActivity host = host(bindable(SeltaNoHostService.class));
        // Members join through the backend as their own apps would, so party 4 has exactly two
        // members when the list opens.
        post("token-alice", "bla_users/join", "bla_id=4");
        post("token-dan", "bla_users/join", "bla_id=4");

        host.onJoinUserListClick(null);
        BlaUserListDialog list = (BlaUserListDialog) ShadowDialog.getLatestDialog();
        // Rows bind asynchronously, so the test waits for both before indexing them.
        waitFor(() -> list.binding.memberList.getChildCount() == 2);

        // Alice becomes a manager from her row's menu, then loses the role from the manager row
        list.binding.memberList.getChildAt(0).findViewById(R.id.tv_follow).performClick();
        // The row's button opens a popup menu; the manager item is read from the latest popup the
        // application shadow recorded.
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_manager_pick).performClick();
        waitFor(() -> list.binding.managerContainer.getChildCount() == 1);
        list.binding.managerContainer.getChildAt(0).findViewById(R.id.tv_follow).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Once the role is removed, the manager container is empty and the member is back among
        // the two plain members.
        waitFor(() -> list.binding.managerContainer.getChildCount() == 0 && list.binding.memberList.getChildCount() == 2);

        // Alice is picked as a co-host
        list.binding.firstActionButton.performClick();
        CohostPickDialog pick = (CohostPickDialog) ShadowDialog.getLatestDialog();
        waitFor(() -> pick.binding.list.getChildCount() == 2);
        ((android.widget.CheckBox) pick.binding.list.getChildAt(0).findViewById(R.id.cb)).setChecked(true);
        pick.binding.rightButton.performClick();
        // Two host rows mean the host plus the newly picked co-host.
        waitFor(() -> !pick.isShowing() && list.binding.hostContainer.getChildCount() == 2);

        // Dan is sent out of the room
        list.binding.memberList.getChildAt(0).findViewById(R.id.tv_follow).performClick();
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_force_exit).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> list.binding.memberList.getChildCount() == 0);
        assertTrue(backend.requests().contains("POST bla_users/force_exit"));
    }
}

/*
 * Send handler for the invite dialog. With nothing selected it shows a message; otherwise it
 * builds a request body with the party id and the selected users' ids and sends it through the
 * dialog.
 */
package app.dialog;

import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;

import kr.zalbevio.blabla.dto.FollowDto;

import app.api.ApiClient;
import vn.blablaenm.blabla.R;

public final class InviteSendClickListener implements View.OnClickListener {

    public final InviteDialog dialog;

    public InviteSendClickListener(InviteDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        if (dialog.selected.isEmpty()) {
            AlertDialogHelper.showMessage(dialog.context,
                    dialog.context.getString(R.string.invite_member_not_select_msg),
                    null);
        } else {
            // For example, two selected followers with ids 5 and 9 give {bla_id: <party id>,
            // user_ids: [5, 9]}, with the ids in the iteration order of selected.
            HashMap<String, Object> params = new HashMap<>();
            params.put("bla_id", dialog.bla.getId());
            ArrayList<Integer> userIds = new ArrayList<>();
            for (FollowDto.Results results : dialog.selected) {
                userIds.add(Integer.valueOf(results.getId()));
            }
            params.put("user_ids", userIds);
            dialog.request(ApiClient.service.createBlaInvite(params));
        }
    }
}

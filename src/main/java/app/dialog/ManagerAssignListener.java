/*
 * Submits the co-host picks collected in a CohostPickDialog after two checks: at least one user
 * must be picked, and the total must stay within four.
 */
package app.dialog;

import android.view.View;

import java.util.HashMap;

import app.api.ApiClient;

import vn.blablaenm.blabla.R;

public final class ManagerAssignListener implements View.OnClickListener {

    public final CohostPickDialog owner;

    public ManagerAssignListener(CohostPickDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        if (owner.pendingIds.isEmpty()) {
            AlertDialogHelper.showMessage(owner.context,
                owner.context.getString(R.string.pick_not_select_msg), null);
            return;
        }
        // At most four co-hosts in total
        if ((owner.count + owner.pendingIds.size()) > 4) {
            AlertDialogHelper.showOkCancel(owner.context,
                owner.context.getString(R.string.manager_pick_limit_msg), null);
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("bla_id", owner.blaId);
        map.put("user_ids", owner.pendingIds);
        map.put("host", Boolean.TRUE);
        owner.request(ApiClient.service.setBlaHost(map));
    }

}

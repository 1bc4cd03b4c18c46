/*
 * Submits the manager-pick selection after two checks: an empty selection shows a message, and too
 * many managers shows a prompt; otherwise one request marks every selected id as manager of the
 * room.
 */
package app.dialog;

import android.view.View;

import java.util.HashMap;

import app.api.ApiClient;

import vn.blablaenm.blabla.R;

// [선택하기] 버튼
public final class ManagerPickConfirmListener implements View.OnClickListener {
    public final ManagerPickDialog owner;

    @Override
    public final void onClick(View view) {

        // 선택 없음
        if (owner.selectedIds.isEmpty()) {
            AlertDialogHelper.showMessage(owner.context, owner.context.getString(R.string.pick_not_select_msg), null);
            return;
        }

        // 최대 3명 까지
        if (owner.limit + owner.selectedIds.size() > 3) {
            AlertDialogHelper.showOkCancel(owner.context, owner.context.getString(R.string.manager_pick_limit_msg), null);
            return;
        }

        HashMap<String, Object> params = new HashMap<>();
        params.put("bla_id", owner.roomId);
        params.put("user_ids", owner.selectedIds);
        params.put("manager", true);
        owner.request(ApiClient.service.setBlaManager(params));
    }

    public ManagerPickConfirmListener(ManagerPickDialog owner) {
        this.owner = owner;
    }
}

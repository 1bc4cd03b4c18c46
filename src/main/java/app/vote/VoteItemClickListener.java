/*
 * Chooses what tapping a vote-management row does, based on the vote's status. A suspended vote
 * asks for confirmation, and DeleteConfirmListener then deletes it. A stored vote has its detail
 * fetched so VoteDetailCallback2 can reopen it in the create dialog. Any other status opens
 * VoteDetailDialog with the managing dialog's voteId and this vote's id.
 */
package app.vote;

import android.content.Context;
import android.view.View;

import kr.zalbevio.blabla.dto.vote.VoteDetailDto;

import app.api.ApiClient;
import app.dialog.AlertDialogHelper;
import app.http.Call;

import vn.blablaenm.blabla.R;

public final class VoteItemClickListener implements View.OnClickListener {

    public final VoteManageBinder binder;
    public final VoteDetailDto dto;

    /**
     * binder gives access to the managing dialog and dto is the row's vote; DeleteConfirmListener
     * reads both later.
     */
    public VoteItemClickListener(VoteManageBinder binder, VoteDetailDto dto) {

        this.binder = binder;
        this.dto = dto;
    }

    @Override
    public final void onClick(View v) {
        Context ctx;
        int id;

        if (this.dto.getStatus().equals("suspend")) {
            VoteManageDialog c = this.binder.dialog;
            int defaultValue = VoteManageDialog.DEFAULT_VALUE;

            ctx = c.context;
            id = R.string.vote_status_suspend_delete_msg;
            AlertDialogHelper.showConfirm(ctx, ctx.getString(id), new DeleteConfirmListener(this));

        } else if (this.dto.getStatus().equals("storage")) {

            VoteManageDialog dialog = this.binder.dialog;
            int id2 = this.dto.getId();
            int defaultValue2 = VoteManageDialog.DEFAULT_VALUE;

            Call<VoteDetailDto> call = ApiClient.service.getVoteDetail(id2);
            call.enqueue(new VoteDetailCallback2(dialog));

        } else {

            VoteManageDialog vm = this.binder.dialog;
            int defaultValue3 = VoteManageDialog.DEFAULT_VALUE;

            Context context = vm.context;
            int voteId = vm.voteId;
            int id3 = this.dto.getId();

            new VoteDetailDialog(context, voteId, id3).show();
        }
    }
}

/*
 * Handles the detail fetched for a vote in storage: on an HTTP 200 with a non-null body it opens
 * VoteCreateDialog, filled with that detail, for the managing dialog's context and voteId. A
 * failure, another status code or an empty body does nothing.
 */
package app.vote;

import app.http.Call;
import app.http.Callback;
import app.http.Response;

import kr.zalbevio.blabla.dto.vote.VoteDetailDto;

public final class VoteDetailCallback2 implements Callback<VoteDetailDto> {

    public final VoteManageDialog dialog;

    public VoteDetailCallback2(VoteManageDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onFailure(Call<VoteDetailDto> call, Throwable t) {
    }

    @Override
    public final void onResponse(Call<VoteDetailDto> call, Response<VoteDetailDto> response) {

        if (response.rawResponse.code() == 200) {

            VoteDetailDto dto = response.body;
            if (dto != null) {
                VoteManageDialog vd = this.dialog;

                new VoteCreateDialog(vd.context, vd.voteId, dto, false).show();
            }
        }
    }
}

/*
 * Handles the vote-detail response for the help flow. On HTTP 200 with a body, it loads that vote
 * into the VoteCreateDialog reached through HelpDialogListener and ShowHelpClickListener, then
 * redraws it.
 */
package app.vote;

import java.net.HttpURLConnection;

import kr.zalbevio.blabla.dto.vote.VoteDetailDto;

import app.http.Call;
import app.http.Callback;
import app.http.Response;

public final class VoteDetailCallback implements Callback<VoteDetailDto> {
    public final HelpDialogListener owner;

    public VoteDetailCallback(HelpDialogListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onResponse(Call<VoteDetailDto> call, Response<VoteDetailDto> response) {
        if (response.rawResponse.code() == HttpURLConnection.HTTP_OK) {
            VoteDetailDto voteDetail = response.body;

            if (voteDetail != null) {
                // Clearing isModify before setupViews makes the form show create-mode buttons for
                // the loaded vote.
                owner.outer.outer.voteDetail = voteDetail;
                owner.outer.outer.isModify = false;
                owner.outer.outer.setupViews();
            }
        }
    }

    @Override
    public final void onFailure(Call<VoteDetailDto> call, Throwable error) {

    }
}

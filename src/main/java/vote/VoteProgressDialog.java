/*
 * Shows one vote as a ballot. Creating the dialog requests the vote's detail, and the answer
 * rebuilds the options as radio buttons whose ids are the item ids. "Vote now" sends the checked
 * id to votes/pick. onSuccess tells the two answers apart by the end of their request path: the
 * detail fills the view, and a successful pick shows a toast and closes the dialog.
 */
package vote;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import app.api.ApiClient;
import app.binding.VoteDialogBinding;
import app.dialog.BaseDialog;
import app.http.Call;
import app.signing.ClientUtils;

import kr.zalbevio.blabla.dto.vote.VoteDetailDto;

import vn.blablaenm.blabla.R;

/**
 * A viewer's ballot for the room's running vote: the title, the options (with their counts when
 * the results are open during the vote) and "Vote now", which sends the chosen option.
 */
public final class VoteProgressDialog extends BaseDialog {

    public final int voteId;
    public VoteDialogBinding binding;
    public VoteDetailDto voteDetail;
    /**
     * Null until the detail arrives, so a tap on "Vote now" before then gets the not-selected
     * toast instead of a request.
     */
    public RadioGroup itemGroup;

    public VoteProgressDialog(Context context, int voteId) {
        super(context);
        this.voteId = voteId;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = VoteDialogBinding.inflate(LayoutInflater.from(context), null, false);
        setContentView(binding.getRoot());
        binding.rankingCheckBox.setVisibility(View.GONE);
        binding.confirmButton.setText(context.getString(R.string.vote_go_action));
        binding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                dismiss();
            }
        });
        binding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // NO_ID also covers a loaded vote with no options, where nothing can be checked.
                if (itemGroup == null || itemGroup.getCheckedRadioButtonId() == View.NO_ID) {
                    showToast(context.getString(R.string.vote_item_not_select_msg));
                    return;
                }
                request(ApiClient.service.pickVoteItem(itemGroup.getCheckedRadioButtonId()));
            }
        });
        // Requested on every onCreate; onSuccess matches the answer by a path ending in votes/
        // plus this id, for example votes/7 for vote 7.
        request(ApiClient.service.getVoteDetail(voteId));
    }

    @Override
    public void onSuccess(String path, Call call, Object response) {
        if (path.endsWith("votes/" + voteId)) {
            voteDetail = (VoteDetailDto) response;
            binding.voteTitleText.setText(voteDetail.getTitle());
            binding.voteDateText.setText(ClientUtils.formatDateMinutes(voteDetail.getCreated_at()) + " ~ ");
            // Counts show only when the result-open way is "progress_open": an item named Rock
            // with 12 votes reads "Rock (12)"; otherwise the name stands alone and the total line
            // stays empty.
            boolean openCounts = "progress_open".equals(voteDetail.getResult_open_way());
            binding.countText.setText(openCounts ? String.format(context.getString(R.string.vote_user_cnt),
                    util.CountFormat.count(voteDetail.getVote_count())) : "");
            // Cleared first, so a repeated detail answer replaces the old group rather than adding
            // a second one below it.
            binding.voteItemsLayout.removeAllViews();
            itemGroup = new RadioGroup(context);
            if (voteDetail.getBla_vote_items() != null) {
                for (VoteDetailDto.BlaVoteItems item : voteDetail.getBla_vote_items()) {
                    RadioButton option = new RadioButton(context);
                    // The option's id is the item id that votes/pick takes.
                    option.setId(item.getId());
                    option.setText(openCounts ? item.getItem_name() + " (" + item.getVote_count() + ")" : item.getItem_name());
                    itemGroup.addView(option);
                }
            }
            binding.voteItemsLayout.addView(itemGroup);
            // Only a running vote takes ballots.
            binding.confirmButton.setEnabled("progress".equals(voteDetail.getStatus()));
        } else if (path.endsWith("votes/pick")) {
            showToast(context.getString(R.string.vote_pick_success_msg));
            dismiss();
        }
    }
}

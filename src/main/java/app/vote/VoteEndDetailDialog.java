/*
 * Shows the result of one finished vote. onCreate wires the close, ranking-checkbox and confirm
 * controls and requests the vote's detail. When the response arrives, onSuccess stores it, copies
 * its items, notes the first item's id and fills the title, participant count and date range, then
 * renderItems draws one row per item. Each row's bar measures the item's votes against the total,
 * and the rank label shows only while the checkbox is checked.
 */
package app.vote;

import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.api.ApiClient;
import app.binding.VoteDialogBinding;
import app.dialog.BaseDialog;
import app.http.Call;
import app.signing.ClientUtils;

import abx.push.StringUtils;
import abx.push.ReportHelper;

import util.DimenUtil;
import logging.Logger2;

import java.util.ArrayList;
import java.util.Comparator;

import kr.zalbevio.blabla.dto.ErrorDto;
import kr.zalbevio.blabla.dto.vote.VoteDetailDto;

import vn.blablaenm.blabla.R;

public final class VoteEndDetailDialog extends BaseDialog {

    /**
     * Shallow copy of the detail's item list, so it can be reordered without changing the DTO's
     * own list.
     */
    public ArrayList<VoteDetailDto.BlaVoteItems> voteItems;
    /**
     * firstItemId is the id of item 0 in server order, read before any reordering; row numbers are
     * computed relative to it.
     */
    public int voteId, firstItemId;
    public VoteDetailDto voteDetail;
    public VoteDialogBinding binding;

    public VoteEndDetailDialog(@NonNull Context context, int voteId) {
        super(context);
        this.voteId = voteId;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LayoutInflater inflater = LayoutInflater.from(context);
        binding = VoteDialogBinding.inflate(inflater, null, false);
        setContentView(binding.getRoot());

        binding.closeButton.setOnClickListener(new DismissClickListener(this));
        binding.rankingCheckBox.setOnCheckedChangeListener(new ItemSortCheckedListener(this));
        binding.confirmButton.setOnClickListener(new CloseClickListener(this));

        Call<VoteDetailDto> call = ApiClient.service.getVoteDetail(voteId);
        request(call);
        Logger2.log();
    }

    @Override
    public final void onSuccess(String url, Call call, Object response) {

        // Only the response whose URL ends with the path StringUtils.appendAndReplace builds from
        // voteId and the votes/{bla_vote_id} template is handled. Any other response is ignored.
        if (url.endsWith(StringUtils.appendAndReplace(new StringBuilder(), voteId, "", "votes/{bla_vote_id}", "{bla_vote_id}"))) {
            VoteDetailDto dto = (VoteDetailDto) response;
            this.voteDetail = dto;
            this.voteItems = (ArrayList<VoteDetailDto.BlaVoteItems>) ((ArrayList) dto.getBla_vote_items()).clone();
            this.firstItemId = voteItems.get(0).getId();

            String ct = String.format(context.getString(R.string.vote_user_cnt), util.CountFormat.count(dto.getVote_count()));
            binding.countText.setText("(" + ct + ")");

            binding.voteTitleText.setText(dto.getTitle());
            binding.voteDateText.setText(ClientUtils.formatDateMinutes(dto.getCreated_at()) + " ~ " + ClientUtils.formatDateMinutes(dto.getEnd_at()));

            renderItems();
        }
    }
    @Override
    public final void onError2(String url, Call call, ErrorDto errorDto) {
    }

    /**
     * Rebuilds every row from voteItems. Because removeAllViews runs first, it can be rerun after
     * voteItems or the checkbox state changes without duplicating rows.
     */
    public final void renderItems() {

        binding.voteItemsLayout.removeAllViews();

        int px = DimenUtil.dpToPx(context.getResources(), 10.0f);

        for (int i = 0; i < voteItems.size(); i++) {
            VoteDetailDto.BlaVoteItems dto = voteItems.get(i);

            View v = View.inflate(context, R.layout.layout_vote_item_ing_end, null);

            TextView rankText = v.findViewById(R.id.tv_ranking);
            TextView seqText = v.findViewById(R.id.tv_num);
            TextView nameText = v.findViewById(R.id.tv_item_name);
            ProgressBar progressBar = v.findViewById(R.id.progressBar);

            // The number follows the item's id, not its current position: with firstItemId 501,
            // the item with id 503 reads "3." wherever it is sorted.
            seqText.setText((dto.getId() - this.firstItemId + 1) + ".");
            // rankValue is the 1-based position plus a space, e.g. "2 " for i = 1. Since r is
            // ranking_txt followed by rankValue, the span from r.length() - rankValue.length() to
            // the end covers exactly rankValue, drawn at 12 dp.
            String rankValue = (i + 1) + " ";
            ReportHelper.newStringBuilder(rankValue).append(context.getString(R.string.ranking_txt));
            String r = context.getString(R.string.ranking_txt) + rankValue;

            SpannableStringBuilder stringBuilder = new SpannableStringBuilder(r);

            int start = r.length() - rankValue.length();
            int end = r.length();
            AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(12, true);
            stringBuilder.setSpan(sizeSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            rankText.setText(stringBuilder);

            if (binding.rankingCheckBox.isChecked()) {
                rankText.setVisibility(View.VISIBLE);
            } else {
                rankText.setVisibility(View.GONE);
            }
            String voteCount = util.CountFormat.count(dto.getVote_count());
            String countText = ReportHelper.newStringBuilder(" (").append(voteCount).append(")").toString();
            String name = dto.getItem_name() + countText;

            SpannableStringBuilder sb = new SpannableStringBuilder(name);
            nameText.setText(sb);

            // The max is the vote's total and the progress is this item's count, so 30 of 120
            // votes fills a quarter of the bar.
            progressBar.setMax(voteDetail.getVote_count());
            progressBar.setProgress(dto.getVote_count());

            LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(-1, -2);
            p.topMargin = px;

            binding.voteItemsLayout.addView(v, p);
        }
    }

    /**
     * Orders items by vote count, highest first, and on equal counts by lower id first. For
     * example, 5 votes sorts before 3 votes, and of two items with 4 votes, id 10 precedes id 12.
     */
    public static final class VoteItemComparator implements Comparator<VoteDetailDto.BlaVoteItems> {
        @Override
        public int compare(VoteDetailDto.BlaVoteItems o1, VoteDetailDto.BlaVoteItems o2) {
            if (o2.getVote_count() > o1.getVote_count()) {
                return 1;
            } else if (o2.getVote_count() == o1.getVote_count() && o2.getId() < o1.getId()) {
                return 1;
            } else {
                return -1;
            }
        }
    }
}

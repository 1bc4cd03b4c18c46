/*
 * Dialog showing one vote's details and results. onCreate wires the buttons, registers
 * voteReceiver for android.vote_delete and android.vote_refresh, and calls loadDetail. The detail
 * reply arrives in onSuccess, which fills the header by status and calls renderItems to draw one
 * row per item. Share, end and delete replies are also routed by URL suffix in onSuccess. The
 * receiver is unregistered in onDetachedFromWindow.
 */
package app.vote;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.ArrayList;
import java.util.Comparator;

import app.api.ApiClient;
import app.binding.VoteDetailBinding;
import app.dialog.BaseDialog;
import app.signing.ClientUtils;
import util.DimenUtil;

import kr.zalbevio.blabla.dto.ErrorDto;
import kr.zalbevio.blabla.dto.vote.VoteDetailDto;

import app.http.Call;

import vn.blablaenm.blabla.R;

public final class VoteDetailDialog extends BaseDialog {
    public int blaId;
    public int voteId;
    public VoteDetailBinding binding;
    public VoteDetailDto voteDetail;
    /**
     * Id of the first item in server order; renderItems numbers items from it, e.g. ids 501, 502,
     * 503 become 1., 2., 3. even after sorting.
     */
    public int firstItemId;

    /**
     * Display copy of the detail's items, recloned on each detail load; sorting it leaves
     * voteDetail's list in server order.
     */
    public ArrayList<VoteDetailDto.BlaVoteItems> voteItems;

    public VoteDetailDialog(Context context, int blaId, int voteId) {
        super(context);

        this.blaId = blaId;
        this.voteId = voteId;
    }

    /**
     * Another screen deleting this vote closes the dialog; a refresh reloads the detail from the
     * server.
     */
    public BroadcastReceiver voteReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {

            if (intent.getAction().equals("android.vote_delete")) {
                dismiss();
            } else if (intent.getAction().equals("android.vote_refresh")) {
                loadDetail();
            }
        }
    };

    // Orders items by vote count descending, then by id ascending.
    public final class VoteItemComparator implements Comparator {
        @Override
        public final int compare(Object obj1, Object obj2) {
            VoteDetailDto.BlaVoteItems itemDto1 = (VoteDetailDto.BlaVoteItems)obj1;
            VoteDetailDto.BlaVoteItems itemDto2 = (VoteDetailDto.BlaVoteItems)obj2;
            // Example: obj1 with 3 votes against obj2 with 5 returns 1, putting the 5-vote item
            // first; at equal counts, ids 7 and 4 put 4 first.
            if (itemDto2.getVote_count() > itemDto1.getVote_count() || (itemDto2.getVote_count() == itemDto1.getVote_count() && itemDto2.getId() < itemDto1.getId())) {
                return 1;
            } else {
                return -1;
            }
        }
    }

    /**
     * The detail URL is votes/ plus voteId, e.g. votes/42.
     */
    @Override
    public final void onSuccess(String requestUrl, Call call, Object response) {
        if (requestUrl.endsWith("votes/{bla_vote_id}".replace("{bla_vote_id}", voteId + ""))) {
            voteDetail = (VoteDetailDto) response;
            // Assumes a non-empty item list, since index 0 sets firstItemId.
            voteItems = (ArrayList<VoteDetailDto.BlaVoteItems>) voteDetail.getBla_vote_items().clone();
            firstItemId = voteItems.get(0).getId();

            // Only progress and end change the header; any other status leaves it as it was.
            if (voteDetail.getStatus().equals("progress")) {
                binding.shareButton.setVisibility(View.VISIBLE);
                binding.endedView.setVisibility(View.GONE);

                binding.statusText.setText(context.getString(R.string.vote_status_ing));
                binding.statusText.setTextColor(Color.parseColor("#13c5bf"));

                binding.endedView.setVisibility(View.GONE);
                binding.modifyButton.setText(context.getString(R.string.modify_txt));
                // A running vote shows only its start time followed by a tilde.
                binding.periodText.setText(ClientUtils.formatDateMinutes(voteDetail.getCreated_at()) + " ~ ");
            } else if (voteDetail.getStatus().equals("end")) {
                binding.shareButton.setVisibility(View.GONE);
                binding.endedView.setVisibility(View.VISIBLE);

                binding.statusText.setText(context.getString(R.string.vote_status_end));
                binding.statusText.setTextColor(Color.parseColor("#474747"));

                binding.endedView.setVisibility(View.VISIBLE);
                binding.periodText.setText(ClientUtils.formatDateMinutes(voteDetail.getCreated_at()) + " ~ " + ClientUtils.formatDateMinutes(voteDetail.getEnd_at()));

                // An ended vote relabels the modify button as delete, and deleteButton is disabled
                // and greyed out.
                binding.modifyButton.setText(context.getString(R.string.delete_txt));
                binding.deleteButton.setEnabled(false);
                binding.deleteButton.setBackgroundResource(R.drawable.round_rect_f1f1f1_radius_30);
            }

            String.format(context.getString(R.string.vote_user_cnt), util.CountFormat.count(voteDetail.getVote_count()));
            // Total voter count, formatted by CountFormat, in parentheses.
            binding.voteCountText.setText("(" + util.CountFormat.count(voteDetail.getVote_count()) + ")");

            binding.titleText.setText(voteDetail.getTitle());
            if (voteDetail.getResult_open_way().equals("progress_open")) {
                binding.resultOpenText.setText(context.getString(R.string.vote_result_ing_public_txt));
            } else {
                binding.resultOpenText.setText(context.getString(R.string.vote_result_exit_public_txt));
            }

            // Runs last because it reads voteItems, firstItemId and the total vote count set
            // above.
            renderItems();

        } else if (requestUrl.endsWith("votes/share")) {
            dismiss();
        } else if (requestUrl.endsWith("votes/end")) {
            showToast(context.getString(R.string.vote_end_success_msg));
            LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("android.vote_refresh"));
            loadDetail();
        } else if (requestUrl.endsWith("votes/delete")) {
            showToast(context.getString(R.string.vote_delete_success_msg));
            LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("android.vote_refresh"));
            dismiss();
        }
    }

    /**
     * Fetches the detail; the reply is handled by the votes/{id} branch of onSuccess.
     */
    public final void loadDetail() {
        request(ApiClient.service.getVoteDetail(voteId));
    }

    /**
     * Rebuilds the rows from voteItems in its current order, so calling it after a sort redraws in
     * the new order. Rank is position plus one, while the number comes from the item id.
     */
    public final void renderItems() {
        binding.itemsLayout.removeAllViews();
        int padding_1 = DimenUtil.dpToPx(context.getResources(), 10f);

        for (int j = 0; j < voteItems.size(); j++) {
            VoteDetailDto.BlaVoteItems item = voteItems.get(j);
            View v = View.inflate(context, R.layout.layout_vote_item_ing_end, null);

            TextView tvRanking = v.findViewById(R.id.tv_ranking);
            TextView tvNum = v.findViewById(R.id.tv_num);
            TextView tvItemName = v.findViewById(R.id.tv_item_name);
            ProgressBar progressBar = v.findViewById(R.id.progressBar);

            tvNum.setText((item.getId() - firstItemId + 1) + ".");

            String rankingTxt = (j+1) + " ";
            new StringBuilder(rankingTxt).append(context.getString(R.string.ranking_txt));

            // The label is the ranking text followed by the rank and a space. The span sizes just
            // that tail at 12dp: rank 3 gives the two-character tail "3 ", so pos1 is the label
            // length minus 2.
            String rankingLabel = context.getString(R.string.ranking_txt) + rankingTxt;

            int pos1 = rankingLabel.length() - rankingTxt.length();
            int pos2 = rankingLabel.length();
            SpannableStringBuilder spannableString = new SpannableStringBuilder(rankingLabel);
            spannableString.setSpan(new AbsoluteSizeSpan(12, true), pos1, pos2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvRanking.setText(spannableString);

            // Ranking labels follow rankingCheck on each redraw.
            if(!binding.rankingCheck.isChecked()){
                tvRanking.setVisibility(View.GONE);
            }else{
                tvRanking.setVisibility(View.VISIBLE);
            }

            String rankingTxt2 = " (" + String.format(context.getString(R.string.vote_user_cnt), util.CountFormat.count(item.getVote_count())) + ")";
            String tv_item_name = item.getItem_name() + rankingTxt2;

            SpannableStringBuilder s = new SpannableStringBuilder(tv_item_name);
            // The clickable span starts one past the name, skipping the space, so it covers only
            // the bracketed voter count; the name Pizza gives a span from 6 to the end.
            int rankStartPos = item.getItem_name().length() + 1;
            int rankEndPos = tv_item_name.length();
            // The bar is scaled to the vote's total, e.g. 4 of 10 votes fills 40%.
            progressBar.setMax(voteDetail.getVote_count());
            progressBar.setProgress(item.getVote_count());
            s.setSpan(new ClickableSpan() {
                @Override
                public final void onClick(View view) {
                    // A voter list opens only for items with at least one vote, matching the
                    // underline drawn below.
                    if (item.getVote_count() > 0) {
                        VoteUserListDialog dialog = new VoteUserListDialog(context, item.getId(), tvNum.getText().toString(), item.getItem_name());
                        dialog.show();
                    }
                }

                @Override
                public final void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    if (item.getVote_count() > 0) {
                        ds.setUnderlineText(true);
                    } else {
                        ds.setUnderlineText(false);
                    }
                    ds.setColor(Color.parseColor("#13c5bf"));
                    ds.bgColor = Color.WHITE;
                }
            }, rankStartPos, rankEndPos, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvItemName.setText(s);
            // LinkMovementMethod routes taps on the TextView to the ClickableSpan.
            tvItemName.setMovementMethod(LinkMovementMethod.getInstance());

            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.topMargin = padding_1;
            binding.itemsLayout.addView(v, lp);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = VoteDetailBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());

        binding.exitButton.setOnClickListener(new ExitClickListener(this));
        binding.shareButton.setOnClickListener(new ShareClickListener(this));
        binding.rankingCheck.setOnCheckedChangeListener(new RankCheckedListener(this));

        binding.modifyButton.setOnClickListener(new ModifyClickListener(this));
        binding.endButton.setOnClickListener(new EndClickListener(this));
        binding.deleteButton.setOnClickListener(new DeleteClickListener(this));

        // One receiver serves both actions; it is registered before the first load and
        // unregistered in onDetachedFromWindow.
        IntentFilter filter = new IntentFilter("android.vote_delete");
        filter.addAction("android.vote_refresh");
        LocalBroadcastManager.getInstance(context).registerReceiver(voteReceiver, filter);
        loadDetail();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        LocalBroadcastManager.getInstance(context).unregisterReceiver(voteReceiver);
    }

    @Override
    public final void onError2(String requestUrl, Call call, ErrorDto response) {

    }
}

/*
 * Shows one received CalmeLix. onCreate inflates the layout, wires six button listeners that hold
 * this dialog, and requests the detail by calmelixId. onSuccess routes each response by URL
 * suffix. The detail response fills the sender row, cookie text and counter, then picks the
 * answered or unanswered layout by message count. The answer response toasts and dismisses, and
 * the block response toasts on success. The listeners share the public binding, calmelix, opponent
 * and calmelixId fields and send their own requests through request, so their results also land in
 * onSuccess.
 */
package app.calmelix;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;

import kr.zalbevio.blabla.dto.BlockDto;
import kr.zalbevio.blabla.dto.ErrorDto;
import kr.zalbevio.blabla.dto.calmeLix.CalmeLixDetailDto;

import app.api.ApiClient;
import app.binding.MessageDetailBindingBase;
import app.dialog.BaseDialog;
import app.http.Call;
import app.navigation.BlaNavigator;
import abx.push.ReportHelper;
import app.signing.ClientUtils;

import vn.blablaenm.blabla.R;

/**
 * Detail view of one received CalmeLix. It shows the sender and the messages, plus either the
 * answer form or the answer already sent.
 */
public final class CalmeLixReceiveDetailDialog extends BaseDialog {

    /**
     * Set in onCreate before the detail request is sent, so onSuccess can rely on it being
     * present.
     */
    public MessageDetailBindingBase binding;

    /**
     * Answer length limit taken from the last detail response; it stays 0 until then.
     */
    public int maxLength;
    public String source;
    public int calmelixId;
    public CalmeLixDetailDto calmelix;
    public CalmeLixDetailDto.Opponent opponent;

    /**
     * Attached to answerInput only on the unanswered path in onSuccess.
     */
    public ReplyCounterWatcher textWatcher = new ReplyCounterWatcher();

    /**
     * Only stores the id; nothing loads until onCreate sends the request.
     */
    public CalmeLixReceiveDetailDialog(Context context, int calmelixId) {
        super(context);

        this.calmelixId = calmelixId;

        // Passed to CalmeLixSendDialog when the profile button opens a new CalmeLix.
        source = "my_calmelix";
    }

    @Override
    public final void onSuccess(String url, Call call, Object data) {
        // calmelix and opponent stay null until this response arrives, and the button listeners
        // read both.
        if (url.endsWith("spontalks")) {
            // The cast assumes the spontalks response carries a CalmeLixDetailDto.
            CalmeLixDetailDto dto = (CalmeLixDetailDto) data;
            calmelix = dto;

            opponent = dto.getOpponent();
            CalmeLixDetailDto.Opponent op = opponent;

            Glide.with(context)
                    .load(op.getImg())
                    .circleCrop()
                    .placeholder(R.drawable.img_profile_default)
                    .into(binding.profileImage);
            binding.nicknameText.setText(op.getNickname());

            maxLength = BlaNavigator.getPriceByAmount(dto.getCookie()); // 쿠키 기준 전송 가능 메시지 길이
            String text = String.format(context.getString(R.string.sponsor_cookie_cnt_msg),
                    util.CountFormat.count(dto.getCookie()));
            binding.cookieText.setText(Html.fromHtml(text));
            // The counter starts at zero out of the limit; with a limit of 100 it reads "0/100".
            binding.counterText.setText(ReportHelper.newStringBuilder("0/").append(maxLength).toString());

            // Two or more messages means an answer exists: the answer-result view replaces the
            // input and send button, and the profile button appears.
            if (dto.getCalmelix_content().size() > 1) { // over 1 - with answers
                binding.noAnswerLayout.setVisibility(View.GONE);
                binding.answerLayout.setVisibility(View.VISIBLE);

                // Newest first: index 1 holds the original message and index 0 the answer. On this path no
                // length filter or watcher is attached.
                CalmeLixDetailDto.Calmelix_content item = dto.getCalmelix_content().get(1);
                binding.latestContentText.setText(item.getContent());
                binding.latestDateText.setText(ClientUtils.formatDateMinutes(item.getCreated_at()));

                item = dto.getCalmelix_content().get(0);

                binding.earlierContentText.setText(item.getContent());
                binding.earlierDateText.setText(ClientUtils.formatDateMinutes(item.getCreated_at()));

                binding.titleText.setText(R.string.answer_message_writed_title);

                binding.answerInputLayout.setVisibility(View.GONE);
                binding.answerResultLayout.setVisibility(View.VISIBLE);
                binding.sendButtonLayout.setVisibility(View.GONE);
                binding.profileButton.setVisibility(View.VISIBLE);

            } else { // 1 or less - without answers
                binding.noAnswerLayout.setVisibility(View.VISIBLE);
                binding.answerLayout.setVisibility(View.GONE);

                // Needs at least one message, because an empty list throws here.
                CalmeLixDetailDto.Calmelix_content item = dto.getCalmelix_content().get(0);
                binding.latestContentText.setText(item.getContent());
                binding.latestDateText.setText(ClientUtils.formatDateMinutes(item.getCreated_at()));

                // Caps typed input at maxLength, so the counter never goes past
                // maxLength/maxLength.
                binding.answerInput.setFilters(new InputFilter[]{
                        new InputFilter.LengthFilter(maxLength)
                                            });

                binding.answerInput.addTextChangedListener(textWatcher);

                binding.titleText.setText(R.string.answer_message_write_title);

                binding.answerInputLayout.setVisibility(View.VISIBLE);
                binding.answerResultLayout.setVisibility(View.GONE);
                binding.sendButtonLayout.setVisibility(View.VISIBLE);
                binding.profileButton.setVisibility(View.GONE);
            }

            return;
        }

        // A URL ending in spontalks/answer does not end in spontalks, so this branch and the first
        // one never overlap.
        if (url.endsWith("spontalks/answer")) {
            showToast(context.getString(R.string.spon_talk_answer_send_success_msg));
            dismiss();

            return;
        }

        if (url.endsWith("block_users")) {
            BlockDto dto = (BlockDto) data;
            // A response whose block flag is false shows nothing and leaves the dialog open.
            if (dto.isBlock()) {
                showToast(context.getString(R.string.block_success_msg));
            }
        }
    }

    /**
     * Error responses from these requests change nothing on screen.
     */
    @Override
    public final void onError2(String url, Call call, ErrorDto dto) {
    }

    @Override
    public final void onCreate(Bundle b) {
        super.onCreate(b);

        LayoutInflater inf = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(inf, R.layout.dialog_spon_talk_receive_detail, null, false);

        setContentView(binding.getRoot());

        binding.dismissButton.setOnClickListener(new ReceiveDetailDismissListener(this));
        binding.closeButton.setOnClickListener(new ReceiveDetailCloseListener(this));
        binding.replyButton.setOnClickListener(new ReceiveDetailReplyListener(this));
        binding.blockButton.setOnClickListener(new BlockClickListener(this));
        binding.sendButton.setOnClickListener(new SendAnswerClickListener(this));
        binding.profileButton.setOnClickListener(new ProfileClickListener(this));

        // Sent last, so its response finds the binding and the listeners already in place.
        request(ApiClient.service.getCalmeLixDetail(calmelixId));
    }

    public final class ReplyCounterWatcher implements TextWatcher {

        @Override
        public final void beforeTextChanged(CharSequence s, int st, int c, int a) {
        }

        @Override
        public final void onTextChanged(CharSequence s, int start, int before, int count) {
            // Recomputes from the full text on each change: typing five characters with a limit of
            // 100 shows "5/100".
            binding.counterText.setText(s.length() + "/" + maxLength);
        }

        @Override
        public final void afterTextChanged(Editable s) {
        }
    }
}

/*
 * Loads one calmelix by id once the dialog is created and fills the view from the response: the
 * opponent's picture and name, the formatted cookie count, and one or two messages. The server
 * reply comes back through onSuccess, which tells detail, answer and block responses apart by the
 * end of the request path. The opponent saved from the detail response is later read by
 * OpenSendDialogClickListener to address a new CalmeLixSendDialog. Close, reply, block and send
 * are wired to the four buttons in onCreate.
 */
package app.calmelix;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.api.ApiClient;
import app.binding.DialogCalmeLixSendDetailBinding;

import com.bumptech.glide.Glide;

import app.signing.ClientUtils;
import app.dialog.BaseDialog;
import app.http.Call;

import kr.zalbevio.blabla.dto.BlockDto;
import kr.zalbevio.blabla.dto.ErrorDto;
import kr.zalbevio.blabla.dto.calmeLix.CalmeLixDetailDto;

import vn.blablaenm.blabla.R;

/**
 * Shows one calmelix's detail (the opponent, the cookie count and its messages) and offers close,
 * reply, block and send actions.
 */
public final class CalmeLixDetailDialog extends BaseDialog
{
    public DialogCalmeLixSendDetailBinding binding;
    public CalmeLixDetailDto calmelixDetail;
    /**
     * Holds the id, nickname and image that OpenSendDialogClickListener copies into the UserDto
     * for the send dialog.
     */
    public CalmeLixDetailDto.Opponent opponent;
    public int calmelixId;
    /**
     * Set to "my_calmelix" in the constructor and passed on unchanged as the send dialog's source
     * tag.
     */
    public String listType;
    
    public CalmeLixDetailDialog(final Context context, final int calmelixId) {
        super(context);
        this.calmelixId = calmelixId;
        this.listType = "my_calmelix";
    }
    
    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        final LayoutInflater from = LayoutInflater.from(this.context);
        this.binding = (DialogCalmeLixSendDetailBinding)ViewDataBinding.inflateInternal(from, R.layout.dialog_spon_talk_send_detail, null, false, null);
        this.setContentView(this.binding.getRoot());
        this.binding.closeButton.setOnClickListener(new SendDetailDismissListener(this));
        this.binding.replyButton.setOnClickListener(new SendDetailReplyListener(this));
        this.binding.blockButton.setOnClickListener(new SendBlockClickListener(this));
        this.binding.sendCalmeLixButton.setOnClickListener(new OpenSendDialogClickListener(this));
        // calmelixDetail and opponent stay null until this response arrives in onSuccess.
        this.request(ApiClient.service.getCalmeLixDetail(this.calmelixId));
    }
    
    @Override
    public final void onError2(final String s, final Call call, final ErrorDto errorDto) {
    }
    
    @Override
    public final void onSuccess(final String s, final Call call, final Object o) {
        // Only the detail request's path ends in "spontalks"; the answer path ends in "/answer",
        // so it falls through to the next branch.
        if (s.endsWith("spontalks")) {
            this.calmelixDetail = (CalmeLixDetailDto)o;
            this.opponent = this.calmelixDetail.getOpponent();
            Glide.with(this.context).load(this.opponent.getImg()).circleCrop().placeholder(R.drawable.img_profile_default).into(this.binding.profileImage);
            final String format = String.format(this.context.getString(R.string.to), this.opponent.getNickname());
            final SpannableStringBuilder text = new SpannableStringBuilder(format);
            // The bold span starts where "%s" sits in the unformatted template and covers the
            // nickname's length. For example, with a template "To %s" and nickname "Ann", index is
            // 3 and the span covers 3..6.
            final int index = this.context.getString(R.string.to).indexOf("%s");
            text.setSpan(new StyleSpan(Typeface.BOLD), index, index + this.opponent.getNickname().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            this.binding.recipientText.setText(text);
            this.calmelixDetail.getCookie();
            // The count is formatted once, and that same string is used both in the message and
            // for the span length, so the blue span covers exactly the formatted number.
            final String cookie = util.CountFormat.count(this.calmelixDetail.getCookie());
            final String format2 = String.format(this.context.getString(R.string.me_send_sponsor_cookie), cookie);
            final SpannableStringBuilder text2 = new SpannableStringBuilder(format2);
            final int index2 = this.context.getString(R.string.me_send_sponsor_cookie).indexOf("%s");
            text2.setSpan(new ForegroundColorSpan(Color.parseColor("#5994ec")), index2, index2 + cookie.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            this.binding.cookieText.setText(text2);
            // With two or more entries only the first two are shown, the first as the previous
            // message.
            if (this.calmelixDetail.getCalmelix_content().size() > 1) {
                this.binding.previousMessageLayout.setVisibility(View.VISIBLE);
                this.binding.singleMessageView.setVisibility(View.GONE);
                final CalmeLixDetailDto.Calmelix_content content = (CalmeLixDetailDto.Calmelix_content)this.calmelixDetail.getCalmelix_content().get(0);
                this.binding.previousMessageText.setText(content.getContent());
                this.binding.previousMessageDateText.setText(ClientUtils.formatDateMinutes(content.getCreated_at()));
                final CalmeLixDetailDto.Calmelix_content content2 = (CalmeLixDetailDto.Calmelix_content)this.calmelixDetail.getCalmelix_content().get(1);
                this.binding.messageText.setText(content2.getContent());
                this.binding.messageDateText.setText(ClientUtils.formatDateMinutes(content2.getCreated_at()));
            }
            else {
                this.binding.previousMessageLayout.setVisibility(View.GONE);
                this.binding.singleMessageView.setVisibility(View.VISIBLE);
                // This branch expects at least one entry. Its single message goes into the same
                // messageText and messageDateText views that hold the second message in the
                // two-entry case.
                final CalmeLixDetailDto.Calmelix_content content3 = (CalmeLixDetailDto.Calmelix_content)this.calmelixDetail.getCalmelix_content().get(0);
                this.binding.messageText.setText(content3.getContent());
                this.binding.messageDateText.setText(ClientUtils.formatDateMinutes(content3.getCreated_at()));
            }
        }
        else if (s.endsWith("spontalks/answer")) {
            // A successful answer shows a toast and closes the detail dialog.
            this.showToast(this.context.getString(R.string.spon_talk_answer_send_success_msg));
            this.dismiss();
        }
        else if (s.endsWith("block_users") && ((BlockDto)o).isBlock()) {
            this.showToast(this.context.getString(R.string.block_success_msg));
        }
    }
}

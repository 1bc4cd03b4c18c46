/*
 * Shows one mall purchase message in a dialog. onCreate inflates the layout, loads the given
 * picture as a circle, wires the close buttons and the report control, and then requests the
 * message. isSend chooses between the sent and the received endpoint. The base dialog delivers the
 * reply to onSuccess, which fills the text and the date according to the reply's DTO class, or to
 * onError2, which closes the dialog. sender is set only from a received reply, and the report
 * button reads it when tapped.
 */
package app.mall;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;

import kr.zalbevio.blabla.dto.ErrorDto;
import kr.zalbevio.blabla.dto.blamall.BlaMallMsgReceiveDetailDto;
import kr.zalbevio.blabla.dto.blamall.BlaMallMsgSendDetailDto;

import app.api.ApiClient;
import app.binding.ReportDialogBaseBinding;
import app.dialog.BaseDialog;
import app.dialog.ReportDialog;
import app.http.Call;
import app.signing.ClientUtils;

import vn.blablaenm.blabla.R;

/**
 * The mall message that came with a cookie history row: the other user's picture and the
 * message, fetched from the sent or the received list by the purchase id. A received message
 * can be reported.
 */
public final class MallBuyDialog extends BaseDialog {

    /**
     * Assigned in onCreate before any request is made, so onSuccess can always write to it.
     */
    public ReportDialogBaseBinding binding;

    /**
     * Identifies the purchase for both the message fetch and the report.
     */
    public int blaMallBuyId;
    public String img;
    /**
     * Chooses the endpoint and whether the report control is shown.
     */
    public boolean isSend;
    /** The buyer's nickname once the received message has loaded; the report names them. */
    public String sender;

    public MallBuyDialog(Context context, int blaMallBuyId, String img, boolean isSend) {
        super(context);
        this.blaMallBuyId = blaMallBuyId;
        this.img = img;
        this.isSend = isSend;
    }

    @Override
    public final void onCreate(Bundle b) {
        super.onCreate(b);

        // Inflated with no parent and not attached, because setContentView attaches the root.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_blamall_msg_detail, null, false);
        setContentView(binding.getRoot());

        // A null or failed picture URL falls back to the default profile image.
        Glide.with(context)
                .load(img)
                .circleCrop()
                .placeholder(R.drawable.img_profile_default)
                .error(R.drawable.img_profile_default)
                .into(binding.ivProfile);

        // One listener is shared by both the cancel and the close buttons.
        View.OnClickListener close = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        };
        binding.btnCancel.setOnClickListener(close);
        binding.btnClose.setOnClickListener(close);

        // Only the receiver can report a message.
        binding.ivBlock.setVisibility(View.GONE);
        if (isSend) {
            binding.layoutReport.setVisibility(View.GONE);
        } else {
            binding.layoutReport.setVisibility(View.VISIBLE);
            binding.ivReport.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // sender is whatever has loaded at tap time: it is null before the received
                    // reply arrives or when that reply has no user.
                    new ReportDialog(context, blaMallBuyId, sender).show();
                }
            });
        }

        // The request is sent only after the views and listeners are set up, so the reply has a
        // complete layout to fill.
        if (isSend) {
            request(ApiClient.service.getBlaMallSendMessage(blaMallBuyId));
        } else {
            request(ApiClient.service.getBlaMallReceiveMessage(blaMallBuyId));
        }
    }

    @Override
    public final void onSuccess(String url, Call call, Object data) {
        // The class of the reply decides the branch; any other data leaves the views untouched.
        if (data instanceof BlaMallMsgReceiveDetailDto) {
            BlaMallMsgReceiveDetailDto msg = (BlaMallMsgReceiveDetailDto) data;
            // A reply without a user leaves sender null.
            sender = msg.getUser() == null ? null : msg.getUser().getNickname();
            binding.tvMsg.setText(msg.getMessage());
            // ClientUtils formats created_at to minute precision; the sent branch below does the
            // same.
            binding.tvDate.setText(ClientUtils.formatDateMinutes(msg.getCreated_at()));
        } else if (data instanceof BlaMallMsgSendDetailDto) {
            BlaMallMsgSendDetailDto msg = (BlaMallMsgSendDetailDto) data;
            binding.tvMsg.setText(msg.getMessage());
            binding.tvDate.setText(ClientUtils.formatDateMinutes(msg.getCreated_at()));
        }
    }

    @Override
    public final void onError2(String url, Call call, ErrorDto dto) {
        // A message that can't be fetched leaves nothing to show.
        dismiss();
    }
}

/*
 * A confirmation dialog for cancelling one subscription. onCreate shows a message with the
 * subscription name highlighted. The icon and left button dismiss the dialog; the right button
 * sends the cancel request. A success on a path ending in subscribes/cancel shows a toast,
 * notifies the optional callback, then dismisses. onError2 has an empty body.
 */
package ui.subscription;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import app.binding.DialogButtonsBinding;
import app.dialog.BaseDialog;
import app.http.Call;

import kr.zalbevio.blabla.dto.ErrorDto;

import vn.blablaenm.blabla.R;

public final class CancelSubscriptionDialog extends BaseDialog {

    public DialogButtonsBinding binding;
    /**
     * May stay null; it is checked before every use.
     */
    public CancelCallback callback;

    public int subscriptionId;
    public String subscriptionName;

    public CancelSubscriptionDialog(Context context, int subscriptionId, String subscriptionName) {
        super(context);
        this.subscriptionId = subscriptionId;
        this.subscriptionName = subscriptionName;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LayoutInflater inflater = LayoutInflater.from(context);
        binding = (DialogButtonsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_subscription_cancel, null, false, null);

        setContentView(binding.getRoot());

        String message = String.format(context.getString(R.string.subscription_cancel_msg), subscriptionName);

        SpannableStringBuilder sb = new SpannableStringBuilder(message);

        String subscriptionCancelMsg = context.getString(R.string.subscription_cancel_msg);

        // The highlight range comes from where the placeholder sits in the unformatted template,
        // because the name's text starts at that index. Example: template "Cancel %s?" with name
        // "Gold" gives start 7 and end 11.
        int start = subscriptionCancelMsg.indexOf("%s");
        int end = start + subscriptionName.length();

        sb.setSpan(new StyleSpan(Typeface.BOLD), start, end, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.setSpan(new ForegroundColorSpan(Color.parseColor("#13c5bf")), start, end, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);

        binding.textTitle.setText(sb);

        binding.imageIcon.setOnClickListener(new CancelKeepListener(this));
        binding.btnLeft.setOnClickListener(new CancelCloseListener(this));
        binding.btnRight.setOnClickListener(new CancelRequestListener(this));
    }

    @Override
    public final void onError2(String requestPath, Call call, ErrorDto errorDto) {

    }

    @Override
    public final void onSuccess(String requestPath, Call call, Object response) {
        // Responses are matched by request path suffix; other paths are ignored.
        if (requestPath.endsWith("subscribes/cancel")) {

            showToast(context.getString(R.string.subscription_cancel_success));

            // The host screen reloads its list.
            if (callback != null) {
                // The host is notified before dismiss().
                callback.onCancel();
            }
            dismiss();
        }
    }

    /**
     * Told when the subscription was cancelled.
     */
    public interface CancelCallback {
        void onCancel();
    }
}

/*
 * Collects a message for a join request to the group whose id is given at construction. onCreate
 * inflates the layout, lets the icon close the dialog and lets the confirm button send through
 * JoinRequestSendListener. That listener uses BaseDialog.request, so the reply reaches onSuccess
 * here.
 */
package app.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import app.binding.EditTextDialogBindingBase;
import app.http.Call;

import kr.zalbevio.blabla.dto.ErrorDto;

import vn.blablaenm.blabla.R;

public final class JoinRequestDialog extends BaseDialog {
    public EditTextDialogBindingBase binding;
    public int groupId;

    public JoinRequestDialog(Context context, int i) {
        super(context);
        this.groupId = i;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.binding = (EditTextDialogBindingBase) DataBindingUtil.inflate(LayoutInflater.from(this.context),
                R.layout.dialog_bla_party_join_request, null, false, null);
        setContentView(this.binding.getRoot());
        this.binding.icon.setOnClickListener(new JoinRequestDismissListener(this));
        this.binding.confirmButton.setOnClickListener(new JoinRequestSendListener(this));
    }

    @Override
    public final void onSuccess(String str, Call call, Object obj) {
        // Only a reply whose str ends with the join-request path shows the success message; the
        // dialog is closed from that message's button, and other calls are ignored.
        if (str.endsWith("bla_invites/join_request")) {
            AlertDialogHelper.showMessage(this.context, this.context.getString(R.string.join_request_success), new DialogInterface.OnClickListener() {
                @Override
                public final void onClick(DialogInterface dialogInterface, int i) {
                    JoinRequestDialog.this.dismiss();
                }
            });
        }
    }

    /**
     * Left empty, so a failed join request gets no handling in this class.
     */
    @Override
    public final void onError2(String str, Call call, ErrorDto errorDto) {
    }
}

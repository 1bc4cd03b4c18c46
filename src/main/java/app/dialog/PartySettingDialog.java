/*
 * Shows a party's host settings. The cohost, manager and member checkboxes are preset from the
 * roles list, the lock checkbox from isLocked, and the leave button appears only for an existing
 * party. Row taps are forwarded to their checkboxes, and the check, adult, confirm, close and
 * leave handling is done by listeners that receive this dialog. onSuccess reacts only to the party
 * delete path: it shows a success message, and pressing OK dismisses the dialog and calls
 * PartyCloseListener.onClosed.
 */
package app.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.Objects;

import app.binding.BasePartyHostSettingBinding;
import util.DimenUtil;
import logging.Logger2;
import app.http.Call;
import kr.zalbevio.blabla.dto.BlaDetailDto;
import kr.zalbevio.blabla.dto.ErrorDto;

import vn.blablaenm.blabla.R;

public final class PartySettingDialog extends BaseDialog {
  public static final int INITIAL_VALUE;
  /**
   * Assigned in onCreate; it is null before the dialog is created.
   */
  public BasePartyHostSettingBinding binding;
  /**
   * Null when no party exists yet; it decides the leave button's visibility, and onSuccess needs
   * it non-null to build the delete path.
   */
  public BlaDetailDto party;
  /**
   * Must be non-null, because onCreate calls contains on it; the strings "cohost", "manager" and
   * "member" preset the checkboxes.
   */
  public ArrayList<String> roles;
  /**
   * Optional; when it is null, confirming the close message only dismisses the dialog.
   */
  public PartySettingDialog.PartyCloseListener listener;
  public boolean isLocked;

  @Override
  public final void onError2(String path, Call call, ErrorDto errorBody) {
  }

  @Override
  public final void onSuccess(String path, Call call, Object body) {
    // Matches by suffix, so for party id 12 a path ending in "blas/12/delete" triggers the
    // message.
    if (path.endsWith("blas/{id}/delete".replace("{id}", this.party.getId() + ""))) {
      Context context = this.context;
      // The listener runs only when the message's button is pressed, not as soon as the request
      // succeeds.
      AlertDialogHelper.showMessage(context, context.getString(R.string.party_close_success_msg), new DialogInterface.OnClickListener() {
        @Override
        public final void onClick(DialogInterface dialogInterface, int which) {
          PartySettingDialog.this.dismiss();
          PartyCloseListener listener = PartySettingDialog.this.listener;
          if (listener != null) {
            // The activity finishes with result code 500.
            listener.onClosed();
          }

        }

      });
    }

  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    LayoutInflater inflater = LayoutInflater.from(this.context);
    int defaultValue = BasePartyHostSettingBinding.DEFAULT_VALUE;
    DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.sMapper;
    // Inflates dialog_seltano_setting with no parent and uses its root as the dialog content.
    this.setContentView((this.binding = (BasePartyHostSettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_seltano_setting, null, false, null)).getRoot());
    Objects.toString(this.roles);
    Logger2.log();
    // The adult row is hidden in this dialog.
    this.binding.adultRow.setVisibility(View.GONE);
    // Manager and member rows are indented from the left by 20dp converted to pixels.
    int margin = DimenUtil.dpToPx(this.context.getResources(), 20.0F);
    ((LinearLayout.LayoutParams)this.binding.managerRow.getLayoutParams()).leftMargin = margin;
    ((LinearLayout.LayoutParams)this.binding.memberRow.getLayoutParams()).leftMargin = margin;
    // The checkboxes are preset before their change listeners are attached below, so these
    // setChecked calls trigger no listener.
    if (this.roles.contains("cohost")) {
      this.binding.cohostCheck.setChecked(true);
    } else {
      this.binding.cohostCheck.setChecked(false);
    }

    if (this.roles.contains("manager")) {
      this.binding.managerCheck.setChecked(true);
    } else {
      this.binding.managerCheck.setChecked(false);
    }

    if (this.roles.contains("member")) {
      this.binding.memberCheck.setChecked(true);
    } else {
      this.binding.memberCheck.setChecked(false);
    }

    this.binding.cohostRow.setOnClickListener(new CohostRowClickListener(this));
    this.binding.managerRow.setOnClickListener(new ManagerRowClickListener(this));
    this.binding.memberRow.setOnClickListener(new MemberRowClickListener(this));
    this.binding.cohostCheck.setOnCheckedChangeListener(new CohostCheckListener(this));
    this.binding.managerCheck.setOnCheckedChangeListener(new ManagerCheckListener(this));
    this.binding.memberCheck.setOnCheckedChangeListener(new MemberCheckListener(this));
    // The lock checkbox starts from the isLocked value given to the constructor.
    this.binding.lockCheck.setChecked(this.isLocked);
    this.binding.closeButton.setOnClickListener(new DismissClickListener(this));
    this.binding.adultRow.setOnClickListener(new PartyAdultToggleListener(this));
    this.binding.confirmButton.setOnClickListener(new PartyCreateConfirmClickListener(this));
    this.binding.leaveButton.setOnClickListener(new LeavePartyClickListener(this));
    this.binding.lockCheck.setChecked(this.isLocked);
    // The leave button is shown only when an existing party was passed in.
    if (this.party != null) {
      this.binding.leaveButton.setVisibility(View.VISIBLE);
    } else {
      this.binding.leaveButton.setVisibility(View.GONE);
    }

  }

  public PartySettingDialog(Context context, ArrayList<String> roles, boolean isLocked, BlaDetailDto party) {
    super(context);
    new ArrayList<>();
    this.roles = roles;
    this.isLocked = isLocked;
    this.party = party;
  }

  static {
    INITIAL_VALUE = 0;
  }


  /**
   * onPartyCreateConfirm carries a role list and an adult flag; onClosed is called after a
   * successful party delete once its message is confirmed.
   */
  public interface PartyCloseListener {
    void onPartyCreateConfirm(ArrayList<String> roles, boolean adult);

    void onClosed();
  }
}

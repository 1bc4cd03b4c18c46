/*
 * Runs the account withdrawal screen. The four agreement boxes share one listener that keeps the
 * agree-all box in step with them. The withdraw button asks for confirmation and then sends the
 * withdraw request through the base activity. When a success reply for a URL ending in
 * users/withdraw reaches onSuccess, the session is logged out and MainActivity is brought back
 * with move_tab 0.
 */
package kr.zalbevio.blabla.ui.myhome;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;

import app.http.Call;

import kr.zalbevio.blabla.dto.ErrorDto;
import kr.zalbevio.blabla.ui.MainActivity;

import app.myhome.WithdrawCheckAllListener;

import app.binding.ActivityWithdrawBinding;

import app.dialog.AlertDialogHelper;

import app.api.ApiClient;

import session.SessionPrefs;

import app.base.BaseActivity;

import vn.blablaenm.blabla.R;

public class WithdrawActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;

    public ActivityWithdrawBinding binding;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // set this layout
        binding = DataBindingUtil.setContentView(
                this,
                R.layout.activity_withdraw
        );

        // same listener for every agreement check
        binding.firstAgreeCheck.setOnCheckedChangeListener(agreeAllListener);
        binding.secondAgreeCheck.setOnCheckedChangeListener(agreeAllListener);
        binding.thirdAgreeCheck.setOnCheckedChangeListener(agreeAllListener);
        binding.fourthAgreeCheck.setOnCheckedChangeListener(agreeAllListener);
        binding.agreeAllCheck.setOnCheckedChangeListener(new WithdrawCheckAllListener(this));
    }


    // on check listener
    public CompoundButton.OnCheckedChangeListener agreeAllListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Checks all four boxes again instead of only the one that changed. If all are ticked,
            // agree-all is ticked and the withdraw button is enabled; if any is unticked,
            // agree-all is cleared.
            if (
                    binding.firstAgreeCheck.isChecked() &&
                    binding.secondAgreeCheck.isChecked() &&
                    binding.thirdAgreeCheck.isChecked() &&
                    binding.fourthAgreeCheck.isChecked()
            ) {
                binding.agreeAllCheck.setChecked(true);
                binding.withdrawButton.setEnabled(true);
            }
            else {
                binding.agreeAllCheck.setChecked(false);
            }
        }
    };


    // event methods
    public void onCloseClick(View v) {
        finish();
    }

    public void onWithdrawClick(View v) {
        AlertDialogHelper.showOkCancel(
                self,
                self.getString(R.string.withdraw_confirm_msg),
                (dialog, which) -> {
                    // The request is built and sent only inside the confirm callback, so nothing
                    // reaches the server until the dialog calls back.
                    sendRequest(ApiClient.service.withdrawUser());
        });
    }


    @Override
    public final void onSuccess(String url, Call call, Object data) {
        // Only the withdraw reply is acted on; success replies for other URLs fall through.
        if (url.endsWith("users/withdraw")) {
            // logout
            SessionPrefs.logout(self);

            // success message
            showToast(getString(R.string.withdraw_success));

            // move to main
            Intent intent = new Intent(self, MainActivity.class);
            // CLEAR_TOP with SINGLE_TOP reuses an existing MainActivity and removes the activities
            // above it, including this one; move_tab 0 is passed for MainActivity to read.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra("move_tab", 0);
            startActivity(intent);
        }
    }


    @Override
    public final void onError2(String url, Call call, ErrorDto error) {

    }
}

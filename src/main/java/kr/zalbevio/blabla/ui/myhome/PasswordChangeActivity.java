/*
 * Resets a password with an emailed code: the user enters an email to request a code, then submits
 * the code and a new password. validateField keeps three validity flags in step with the inputs
 * and enables submit only when the code and password flags are both true; the email flag gates
 * only the code request. A successful change stores the returned user and token in SessionPrefs
 * and GlobalApplication, then opens MainActivity on tab 0. Failed requests produce no message.
 */
package kr.zalbevio.blabla.ui.myhome;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.api.ApiClient;
import app.base.BaseActivity;
import app.binding.PasswordResetBindingBase;
import util.EditTextUtil;
import app.http.Call;
import util.LoginUtil;
import app.myhome.CodeTextWatcher;
import myhome.EmailTextWatcher;
import app.myhome.PasswordTextWatcher;
import session.SessionPrefs;

import kr.zalbevio.blabla.GlobalApplication;
import kr.zalbevio.blabla.dto.ErrorDto;
import kr.zalbevio.blabla.dto.UserDto;
import kr.zalbevio.blabla.ui.MainActivity;

import vn.blablaenm.blabla.R;

public class PasswordChangeActivity extends BaseActivity {
    public PasswordResetBindingBase binding;

    /**
     * Each flag holds the last result of validateField for its field; all three start false.
     */
    public boolean emailValid;
    public boolean codeValid;
    public boolean passwordValid;

    /**
     * Re-evaluates the flag for the field named by paramString ("code", "email" or "password"),
     * then the button; any other key only refreshes the button from the current flags. A code is
     * valid at 6 or more characters, so "12345" disables the button and "123456" can enable it.
     */
    public static void validateField(PasswordChangeActivity paramPasswordChangeActivity, String paramString) {
			String email = EditTextUtil.getText(paramPasswordChangeActivity.binding.emailInput);
			String code = EditTextUtil.getText(paramPasswordChangeActivity.binding.codeInput);
			String password = EditTextUtil.getText(paramPasswordChangeActivity.binding.passwordInput);
			switch (paramString) {
				case "code":
					if (code.length() >= 6) {
						paramPasswordChangeActivity.codeValid = true;
					} else {
						paramPasswordChangeActivity.codeValid = false;
					}
					break;
				case "email":
					if (LoginUtil.isValidEmail(email)) {
						paramPasswordChangeActivity.emailValid = true;
					} else {
						paramPasswordChangeActivity.emailValid = false;
					}
					break;
				case "password":
					if (LoginUtil.isValidPassword(password)) {
						paramPasswordChangeActivity.passwordValid = true;
						paramPasswordChangeActivity.binding.passwordHint.setText("");
					} else {
						paramPasswordChangeActivity.passwordValid = false;
						// A rejected password shows the rule hint, and a valid one clears it.
						paramPasswordChangeActivity.binding.passwordHint.setText(R.string.password_);
					}
					break;
				default:
					break;
			}
			// Email validity is not part of this test; it only affects onCodeSendClick.
			if (paramPasswordChangeActivity.codeValid && paramPasswordChangeActivity.passwordValid) {
				paramPasswordChangeActivity.binding.submitButton.setEnabled(true);
			} else {
				paramPasswordChangeActivity.binding.submitButton.setEnabled(false);
			}
		}

		@Override
		public final void onSuccess(String url,final Call paramCall, Object result) {
			if (url.endsWith("password/code")) {
				showToast(getString(R.string.code_send_success_text));
			} else if (url.endsWith("password/change")) {
				UserDto user = (UserDto) result;
				// Stores the returned identity and token so the session continues as this user,
				// then opens the main screen on tab 0.
				SessionPrefs.setUserId(self, user.getId());
				SessionPrefs.setUserCode(self, user.getCode());
				SessionPrefs.setNickName(self, user.getNickname());
				SessionPrefs.setToken(self, user.getToken());
				GlobalApplication.user = user;
				Intent intent = new Intent(self, MainActivity.class);
				intent.setFlags(603979776);
				intent.putExtra("move_tab", 0);
				startActivity(intent);
			}
		}

    /**
     * Errors from either request are dropped without feedback.
     */
    @Override
		public final void onError2(String path, Call call, ErrorDto errDto) {}

    
    public void onCloseClick(View paramView) {
			finish();
		}
    
    public void onCodeSendClick(View paramView) {
			String email = EditTextUtil.getText(binding.emailInput);
			// Uses the emailValid flag instead of rechecking the text.
			if (!emailValid) {
				showToast(getString(R.string.email_));
				return;
			}
			sendRequest(ApiClient.service.sendPasswordCode(email));
		}

    @Override
    public final void onCreate(Bundle paramBundle) {
			super.onCreate(paramBundle);
			binding = (PasswordResetBindingBase) DataBindingUtil.setContentView(this, R.layout.activity_password_change);
			binding.emailInput.addTextChangedListener(new EmailTextWatcher(this));
			binding.codeInput.addTextChangedListener(new CodeTextWatcher(this));
			binding.passwordInput.addTextChangedListener(new PasswordTextWatcher(this));
		}
    
    /**
     * Sends the current field values without checking any validity flag itself.
     */
    public void onLoginClck(View paramView) {
			String email = EditTextUtil.getText(binding.emailInput);
			String code = EditTextUtil.getText(binding.codeInput);
			String password = EditTextUtil.getText(binding.passwordInput);
			sendRequest(ApiClient.service.changePasswordWithCode(email, code, password));
		}
    
    public void onPwdVisibleClick(View paramView) {
			// A non-null transformation means the password is masked; each branch also moves the
			// cursor to the end.
			if (binding.passwordInput.getTransformationMethod() != null) {
				binding.passwordToggle.setBackgroundResource(R.drawable.icon_eye_on);
				binding.passwordInput.setTransformationMethod(null);
				binding.passwordInput.setSelection(binding.passwordInput.getText().length());
			} else {
				binding.passwordToggle.setBackgroundResource(R.drawable.icon_eye_off);
				binding.passwordInput.setTransformationMethod(new PasswordTransformationMethod());
				binding.passwordInput.setSelection(binding.passwordInput.getText().length());
			}
		}
}

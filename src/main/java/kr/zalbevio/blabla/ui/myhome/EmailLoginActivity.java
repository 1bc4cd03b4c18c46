/*
 * Email login screen. onCreate fills in the remembered email, onLoginClick checks for empty fields
 * and sends the login request, and onSuccess stores the session (id, code, nickname, token), sets
 * GlobalApplication.user, registers the push token, broadcasts "action_login_success", returns
 * result 501 and finishes. A play opened before login, recorded in the GlobalApplication
 * prePlayOpen and sendbirdAppId globals, is then joined by invite key. onDestroy clears those
 * globals, so a pending join is dropped if this screen closes without a successful login.
 */
package kr.zalbevio.blabla.ui.myhome;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.base.BaseActivity;

import app.binding.DialogInputBinding;

import app.http.Call;

import app.myhome.EmailLoginCallback;

import app.navigation.BlaNavigator;

import app.api.ApiClient;

import util.EditTextUtil;

import kr.zalbevio.blabla.GlobalApplication;
import kr.zalbevio.blabla.dto.ErrorDto;
import kr.zalbevio.blabla.dto.UserDto;

import broadcast.LocalBroadcast;

import util.LoginUtil;

import session.SessionPrefs;

import vn.blablaenm.blabla.R;

public class EmailLoginActivity extends BaseActivity {

    public static final int DEFAULT_CODE = 0;

    public DialogInputBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_email_login);

        // The default is an empty string, so when nothing was saved the field stays blank and the
        // remember box stays unchecked.
        String inputId = self.getSharedPreferences("_pref_blabla", MODE_PRIVATE).getString("email", "");

        if (LoginUtil.isNotEmpty(inputId)) {
            binding.firstInput.setText(inputId);
            binding.agreeCheck.setChecked(true);
        }
    }

    public void onCloseClick(View view) {
        finish();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        GlobalApplication.prePlayOpen = false;
        GlobalApplication.sendbirdAppId = null;
    }

    public void onLoginClick(View view) {
        String email = binding.firstInput.getText().toString();
        String pwd = binding.secondInput.getText().toString();

        // Only an empty value is refused here; whitespace-only input is still sent.
        if (email.length() == 0) {
            showToast(getString(R.string.login_email_input_text));
            return;
        }

        if (pwd.length() == 0) {
            showToast(getString(R.string.login_password_input_text));
            return;
        }

        sendRequest(ApiClient.service.login(email, pwd));
    }

    public void onPwdChangeClick(View view) {
        startActivity(new Intent(self, PasswordChangeActivity.class));
    }

    @Override
    public final void onSuccess(String tag, Call call, Object response) {
        if (tag.endsWith("login")) {
            UserDto data = (UserDto)response;
            if (binding.agreeCheck.isChecked()) {
                String email = EditTextUtil.getText(binding.firstInput);
                // commit() writes synchronously. Clearing with "" when the box is unchecked means
                // the next launch shows no email, as the check in onCreate shows.
                SessionPrefs.getPrefsEditor(self).putString("email", email).commit();
            } else {
                SessionPrefs.getPrefsEditor(self).putString("email", "").commit();
            }
            SessionPrefs.setUserId(self, data.getId());
            SessionPrefs.setUserCode(self, data.getCode());
            SessionPrefs.setNickName(self, data.getNickname());
            SessionPrefs.setToken(self, data.getToken());
            GlobalApplication.user = data;
            BlaNavigator.sendPushToken(self);

            if (LoginUtil.isNotEmpty(data.getCountry_code())) {
                // The country-language flag is set only when the server sent a country code;
                // sign-up sets it unconditionally.
                SessionPrefs.setCountryLanguageCode(self, true);
            }

            // 501 is the result code the calling screen receives for a successful login.
            setResult(501);

            Intent intent = new Intent("action_login_success");
            LocalBroadcast.getInstance(self).sendBroadcast(intent);

            // finish() only schedules destruction, and onDestroy runs later, so the globals
            // checked below still hold their values here.
            finish();

            // A play opened before login resumes by joining with the invite key kept in
            // sendbirdAppId. Both globals are cleared at once, so the join is issued only once.
            if (GlobalApplication.prePlayOpen && LoginUtil.isNotEmpty(GlobalApplication.sendbirdAppId)) {
                ApiClient.service.joinBlaByInviteKey(GlobalApplication.sendbirdAppId).enqueue(new EmailLoginCallback(this));
                GlobalApplication.prePlayOpen = false;
                GlobalApplication.sendbirdAppId = null;
            }
        }
    }

    /**
     * Login errors are ignored here, and the entered values stay in place for another try.
     */
    @Override
    public final void onError2(String errorTag, Call call, ErrorDto result) {}
}

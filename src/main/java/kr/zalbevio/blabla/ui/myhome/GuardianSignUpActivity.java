/*
 * Screen for a child's sign-up, where a guardian's name and email are entered and a phone identity
 * check is passed before the sign-up request is sent. onCreate reads the applicant's email,
 * password, birth date and social credentials from the launching intent and attaches
 * GuardianInputWatcher to the guardian email box. onAuthClick checks the name, the emailVerified
 * flag and the consent checkbox, then opens AuthDialog; its callback stores the returned code in
 * impUid, locks the form and enables the sign-up button. onSignUpClick combines the intent values,
 * both text boxes and impUid into one request. onSuccess stores the created user in the session
 * and GlobalApplication, reports the computed age and moves on to AddInputActivity.
 */
package kr.zalbevio.blabla.ui.myhome;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import util.DimenUtil;
import logging.Logger2;

import app.http.Call;

import java.util.HashMap;

import util.EditTextUtil;

import kr.zalbevio.blabla.GlobalApplication;
import kr.zalbevio.blabla.dto.ErrorDto;
import kr.zalbevio.blabla.dto.UserDto;

import app.myhome.GuardianInputWatcher;

import app.binding.SignUpBaseBinding;

import app.base.BaseActivity;

import app.api.ApiClient;

import app.signing.ClientUtils;

import app.navigation.SelveDexTracker;

import app.dialog.AuthDialog;

import session.SessionPrefs;

import vn.blablaenm.blabla.R;

public class GuardianSignUpActivity extends BaseActivity {

    /**
     * These five values are filled from the launching intent in onCreate and are null when the
     * matching extra is missing.
     */
    public String email;
    public String password;
    public String birth;
    public String socialType;
    public String socialToken;
    /**
     * Holds the code delivered by AuthDialog. It stays null until authentication succeeds and is
     * sent as imp_uid exactly as it is.
     */
    public String impUid;

    public SignUpBaseBinding binding;
    /**
     * Gates onAuthClick. No code in this class assigns it, so it keeps Java's default of false
     * unless something else sets it.
     */
    public boolean emailVerified;



    public void onCloseClick(View v) {
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        email = getIntent().getStringExtra("email");
        password = getIntent().getStringExtra("password");
        birth = getIntent().getStringExtra("birth");
        socialType = getIntent().getStringExtra("social_type");
        socialToken = getIntent().getStringExtra("social_token");

        Logger2.e();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_guardian_sign_up);

        binding.guardianEmail.addTextChangedListener(new GuardianInputWatcher(this));
    }


    public void onSignUpClick(View v) {
        String name = EditTextUtil.getText(binding.guardianName);
        String guardianEmail = EditTextUtil.getText(binding.guardianEmail);

        HashMap<String, String> reqParams = new HashMap<>();
        reqParams.put("email", email);
        // A null socialType marks an email and password account. Otherwise the social provider and
        // its token are sent in place of the password, matching how LoginActivity passes
        // social_type without any password.
        if (socialType == null) {
            reqParams.put("password", password);
        } else {
            reqParams.put("social", socialType);
            reqParams.put("social_token", socialToken);
        }
        reqParams.put("birth", birth);
        reqParams.put("guardian_name", name);
        reqParams.put("guardian_email", guardianEmail);
        reqParams.put("imp_uid", impUid);
        // onSuccess below handles only results whose request URL ends in "users".
        sendRequest(ApiClient.service.signUp(reqParams));
    }

    @Override
    public final void onSuccess(String requestUrl, Call call, Object result) {
        if (requestUrl.endsWith("users")) {
            UserDto user = (UserDto) result;
            SessionPrefs.setUserId(self, user.getId());
            SessionPrefs.setUserCode(self, user.getCode());
            SessionPrefs.setNickName(self, user.getNickname());
            SessionPrefs.setToken(self, user.getToken());
            GlobalApplication.user = user;

            // birth must be year-month-day joined by hyphens. For example, 2010-05-03 splits into
            // 2010, 05 and 03, which parseInt turns into 2010, 5 and 3 for computeAge. A null
            // birth, fewer than three parts or a non-numeric part throws here.
            String[] birthYear = birth.split("-");
            int curAge = ClientUtils.computeAge(Integer.parseInt(birthYear[0]),
                    Integer.parseInt(birthYear[1]), Integer.parseInt(birthYear[2]));
            SelveDexTracker.signUp(user.getCode(), curAge);

            Logger2.log();

            Intent intent = new Intent(self, AddInputActivity.class);
            startActivity(intent);

        }
    }

    @Override
    public final void onError2(String requestUrl, Call call, ErrorDto error) {

    }

    public void onAuthClick(View v) {
        // The three checks run in order and return at the first failure, so at most one toast
        // appears per tap and the dialog opens only when all three pass.
        if (binding.guardianName.getText().toString().trim().length() == 0) {
            showToast(getString(R.string.guardian_name_not_input_msg));
            return;
        }

        if (!emailVerified) {
            showToast(getString(R.string.guardian_email_not_input_msg));
            return;
        }

        if (!binding.guardianCheckbox.isChecked()) {
            showToast(getString(R.string.guardian_check_not_msg));
            return;
        }

        // 본인인증을 진행
        AuthDialog authDialog = new AuthDialog(self);
        // When a code comes back, the name, email and checkbox are disabled so the verified
        // details can't be edited afterwards, and only then is the sign-up button enabled.
        authDialog.callback = new AuthDialog.AuthListener() {
            @Override
            public final void onAuthCode(String code) {
                impUid = code;
                binding.authBtn.setEnabled(false);
                binding.authBtn.setText(R.string.phone_auth_success_text);
                binding.authBtn.setBackgroundResource(R.drawable.round_rect_ebf9f9_radius_30);
                binding.guardianName.setEnabled(false);
                binding.guardianEmail.setEnabled(false);
                binding.guardianCheckbox.setEnabled(false);
                binding.signupBtn.setEnabled(true);
            }
        };
        authDialog.show();
    }
}

/*
 * Sign-up form for email accounts and for social accounts passed in through intent extras. Focus
 * changes and the field watchers feed validateField, which updates emailValid, passwordValid and
 * agreeChecked and turns btnPrimary on or off. The birth date comes from the year, month and day
 * spinners, with the day list rebuilt by updateDayOptions. onSignUpClick puts together email,
 * password and birth, computes the age and either calls submitSignUp or opens
 * SignUpImpossibleActivity. A "users" reply stores the session and opens AddInputActivity; a
 * country code reply fills the country spinner.
 */
package kr.zalbevio.blabla.ui.myhome;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;

import app.base.BaseActivity;

import app.binding.FormBindingBase;

import app.http.Call;

import app.myhome.AgreeCheckListener;
import app.myhome.EmailFieldWatcher;
import app.myhome.EmailSignUpSpinnerListener;
import app.myhome.PasswordFieldWatcher;
import app.myhome.PrivacyClickSpan;
import app.myhome.SignUpClickForwarder;
import app.myhome.SpinnerSelectionListener;
import app.myhome.TermsClickSpan;

import app.ui.CountryCodeAdapter;
import app.ui.StringListAdapter;

import app.navigation.BlaNavigator;

import app.api.ApiClient;

import app.signing.ClientUtils;

import logging.Logger2;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import util.EditTextUtil;

import kr.zalbevio.blabla.GlobalApplication;
import kr.zalbevio.blabla.dto.CountryCodeDto;
import kr.zalbevio.blabla.dto.ErrorDto;
import kr.zalbevio.blabla.dto.UserDto;

import util.LoginUtil;

import session.SessionPrefs;

import vn.blablaenm.blabla.R;

public class EmailSignUpActivity extends BaseActivity implements View.OnFocusChangeListener {

    public FormBindingBase binding;

    /**
     * A non-null socialType switches the whole form to social mode. In that mode the password is
     * not collected and the token and secret are sent with the sign-up.
     */
    public String socialType;
    public String socialToken;
    public String socialSecret;

    public String email, password, birth;

    public String countryCode;
    /**
     * birthFilled is set only in social mode, when the intent's birth is 10 characters long. It
     * tells onSignUpClick to keep that value instead of the spinners.
     */
    public boolean emailValid, passwordValid, agreeChecked, birthFilled;

    public static final int DEFAULT_CODE = 0;

    /**
     * Both the year and month spinners must have a selection. The month text is 1-based and
     * becomes 0-based for Calendar. Example: year "2020" and month "02" give month 1, so maxDays
     * is 29 and the day list is "01" to "09", then "10" to "29", set on spinnerLanguage.
     */
    public static void updateDayOptions(EmailSignUpActivity activity) {
        String yearSelection = activity.binding.spinnerFourth.getSelectedItem().toString();
        int year = Integer.parseInt(yearSelection);

        String monthSelection = activity.binding.spinnerThird.getSelectedItem().toString();
        int month = Integer.parseInt(monthSelection) - 1;

        Calendar calendar = Calendar.getInstance();
        // Day 1 is valid in every month, so the date cannot roll into the next month before the
        // maximum day is read.
        calendar.set(year, month, 1);
        int maxDays = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        String day;
        final ArrayList<String> days = new ArrayList<>();

        // Days below 10 get a leading zero so the day always fills the two characters read by
        // substring(8, 10).
        for (int i = 1; i <= maxDays; i++) {
            if (i < 10) {
                StringBuilder sb = new StringBuilder();
                day = "0";
                sb.append(day);
                day = Integer.toString(i);
                sb.append(day);
                day = sb.toString();
                days.add(day);
            } else {
                day = Integer.toString(i);
                days.add(day);
            }
        }

        StringListAdapter adapter = new StringListAdapter(activity, days);
        activity.binding.spinnerLanguage.setAdapter(adapter);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();

        // All five extras are null for a plain email sign-up.
        email = intent.getStringExtra("email");
        birth = intent.getStringExtra("birth");
        socialType = intent.getStringExtra("social_type");
        socialToken = intent.getStringExtra("social_token");
        socialSecret = intent.getStringExtra("social_secret");

        Logger2.init();

        binding = DataBindingUtil.setContentView(this, R.layout.activity_email_sign_up);

        binding.tvFirst.setOnClickListener(new SignUpClickForwarder(this));
        binding.etEmail.setOnFocusChangeListener(this);
        binding.etPassword.setOnFocusChangeListener(this);

        binding.etEmail.addTextChangedListener(new EmailFieldWatcher(this));
        binding.etPassword.addTextChangedListener(new PasswordFieldWatcher(this));

        binding.cbAgree.setOnCheckedChangeListener(new AgreeCheckListener(this));

        ArrayList<String> years = new ArrayList<>();
        // 91 years, newest first, so the spinner starts on 2020.
        for(int i = 2020; i >= 1930; i--){
            String year = Integer.toString(i);
            years.add(year);
        }

        StringListAdapter yearAdapter = new StringListAdapter(this, years);
        binding.spinnerFourth.setAdapter(yearAdapter);


        ArrayList<String> months = new ArrayList<>();
        // Two-digit months ("01" to "12") match the substring(5, 7) read when the age is computed.
        for(int i = 1; i <= 12; i++){
            String month = "";
            if(i < 10){
                month = "0" + Integer.toString(i);
            } else {
                month = Integer.toString(i);
            }
            months.add(month);
        }

        StringListAdapter monthAdapter = new StringListAdapter(this, months);
        binding.spinnerThird.setAdapter(monthAdapter);

        binding.spinnerFourth.setOnItemSelectedListener(new SpinnerSelectionListener(this));
        binding.spinnerThird.setOnItemSelectedListener(new EmailSignUpSpinnerListener(this));

        SpannableStringBuilder termsText = new SpannableStringBuilder(Html.fromHtml(getString(R.string.terms_of_use)));

        // The text's two bold parts are the links: the first the terms, the second the privacy policy.
        StyleSpan[] links = termsText.getSpans(0, termsText.length(), StyleSpan.class);
        termsText.setSpan(new TermsClickSpan(this), termsText.getSpanStart(links[0]), termsText.getSpanEnd(links[0]),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        termsText.setSpan(new PrivacyClickSpan(this), termsText.getSpanStart(links[1]), termsText.getSpanEnd(links[1]), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvFirst.setText(termsText);
        binding.tvFirst.setMovementMethod(LinkMovementMethod.getInstance());

        // In social mode, a supplied email marks emailValid and hides its row, and a 10-character
        // birth such as "1990-05-17" sets birthFilled and hides the birth row. layoutFifth is
        // hidden and the button text changes to the social sign-up string.
        if (socialType != null) {
            if (LoginUtil.isNotEmpty(email)) {
                emailValid = true;
                binding.layoutThird.setVisibility(View.GONE);
            }

            if (LoginUtil.isNotEmpty(birth) && birth.length() == 10) {
                birthFilled = true;
                binding.layoutFirst.setVisibility(View.GONE);
            }

            binding.tvFourth.setText(R.string.sns_sign_up);
            binding.layoutFifth.setVisibility(View.GONE);
        }
        // Hidden in both modes.
        binding.layoutSecond.setVisibility(View.GONE);
    }

    public void onCloseClick(View view) {
        finish();
    }

    public void onSignUpClick(View view) {
        String birthYear = binding.spinnerFourth.getSelectedItem().toString();
        String birthMonth = binding.spinnerThird.getSelectedItem().toString();
        // The day list is filled once the birth row is laid out, so a kept social birth, which
        // hides that row, leaves it without a selection.
        String birthDay = String.valueOf(binding.spinnerLanguage.getSelectedItem());

        // Email mode always reads both fields and the spinners. Social mode replaces the intent
        // email only when the field holds text, and rebuilds birth only when no usable birth came
        // in.
        if (socialType == null) {
            email = EditTextUtil.getText(binding.etEmail);
            password = EditTextUtil.getText(binding.etPassword);
            // Builds "yyyy-MM-dd": "1990" + "-" + "05" + "-" + "17" gives "1990-05-17".
            birth = birthYear + "-" + birthMonth + "-" + birthDay;
        } else {
            String emailInputText = binding.etEmail.getText().toString();
            if (emailInputText.length() > 0) {
                email = emailInputText;
            }

            if (!birthFilled) {
                birth = birthYear + "-" + birthMonth + "-" + birthDay;
            }
        }

        // Age always comes from the birth string, whether it was kept or built from the spinners.
        // parseInt reads a padded value like "05" as 5. An age over 15 submits; 15 or under opens
        // SignUpImpossibleActivity.
        int age = ClientUtils.computeAge(Integer.parseInt(birth.substring(0, 4)),
                Integer.parseInt(birth.substring(5, 7)), Integer.parseInt(birth.substring(8, 10)));

        if (age > 15) {
            submitSignUp();
        } else {
            startActivity(new Intent(self, SignUpImpossibleActivity.class));
        }
    }

    @Override
    public final void onSuccess(String tag, Call call, Object response) {
        // Unlike login, this path sets the country-language flag every time and goes on to the
        // profile step in AddInputActivity.
        if (tag.endsWith("users")) {
            UserDto data = (UserDto)response;
            SessionPrefs.setUserId(this.self, data.getId());
            SessionPrefs.setUserCode(this.self, data.getCode());
            SessionPrefs.setNickName(this.self, data.getNickname());
            SessionPrefs.setToken(this.self, data.getToken());
            GlobalApplication.user = data;
            BlaNavigator.sendPushToken(this.self);

            SessionPrefs.setCountryLanguageCode(this.self, true);

            Intent intent = new Intent(this.self, AddInputActivity.class);
            startActivity(intent);
        } else if (tag.endsWith("commons/country_code")) {
            // A placeholder entry is added to the received list itself at index 0. Adapter
            // positions then match list indexes, and position 0 clears countryCode.
            ArrayList<CountryCodeDto> data = (ArrayList<CountryCodeDto>)response;

            CountryCodeDto object = new CountryCodeDto();
            object.setLocalName(this.self.getString(R.string.country_select_msg));
            data.add(0, object);

            CountryCodeAdapter numberListAdapter = new CountryCodeAdapter(this, (ArrayList) data);
            binding.spinnerCountry.setAdapter(numberListAdapter);
            binding.spinnerCountry.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    if (i == 0) {
                        countryCode = null;
                    } else {
                        countryCode = data.get(i).getCountryCd();
                    }
                    Logger2.init();
                }

                @Override
                public final void onNothingSelected(AdapterView<?> adapterView) {}
            });
        }
    }

    /**
     * Email mode sends email, password and birth. Social mode sends email, birth, social,
     * social_token and social_secret. An empty socialType passes the null check, so it sends a
     * password and leaves out the social keys.
     */
    public final void submitSignUp() {
        HashMap<String, Object> params = new HashMap();
        params.put("email", this.email);

        if (this.socialType == null) {
            params.put("password", this.password);
        }
        params.put("birth", this.birth);

        if (LoginUtil.isNotEmpty(this.socialType)) {
            params.put("social", this.socialType);
            params.put("social_token", this.socialToken);
            params.put("social_secret", this.socialSecret);
        }

        sendRequest(ApiClient.service.signUp(params));
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // Focus gain gives a dark border and focus loss a light one. Validation runs only on focus
        // loss. The password border is drawn on layoutFourth, not on the field itself.
        int id = view.getId();
        if (id == R.id.et_email) {
            if (hasFocus) {
                binding.etEmail.setBackgroundResource(R.drawable.round_rect_ffffff_stroke_090909_radius_30);
            } else {
                binding.etEmail.setBackgroundResource(R.drawable.round_rect_ffffff_stroke_d1d1d1_radius_30);
                validateField("email");
            }
        } else if (id == R.id.et_pwd) {
            if (hasFocus) {
                binding.layoutFourth.setBackgroundResource(R.drawable.round_rect_ffffff_stroke_090909_radius_30);
            } else {
                binding.layoutFourth.setBackgroundResource(R.drawable.round_rect_ffffff_stroke_d1d1d1_radius_30);
                validateField("password");
            }
        }
    }

    /**
     * field is "email", "password" or "agree"; any other value skips straight to the button
     * update. Email mode needs all three flags. Social mode needs only emailValid and
     * agreeChecked.
     */
    public final void validateField(String field) {
        String emailValue = EditTextUtil.getText(binding.etEmail);
        String passwordValue = EditTextUtil.getText(binding.etPassword);

        switch (field) {
            case "email":
                if (LoginUtil.isValidEmail(emailValue)) {
                    this.emailValid = true;
                    // An empty string clears the error message under the field.
                    binding.tvSecond.setText("");
                } else {
                    this.emailValid = false;
                    binding.tvSecond.setText(R.string.email_);
                }
                break;
            case "password":
                if (LoginUtil.isValidPassword(passwordValue)) {
                    this.passwordValid = true;
                    binding.tvThird.setText("");
                } else {
                    this.passwordValid = false;
                    binding.tvThird.setText(R.string.password_);
                }
                break;
            case "agree":
                this.agreeChecked = binding.cbAgree.isChecked();
                break;
        }

        if (this.socialType == null) {
            if (this.emailValid && this.passwordValid && this.agreeChecked) {
                binding.btnPrimary.setEnabled(true);
            } else {
                binding.btnPrimary.setEnabled(false);
            }
        } else if (this.emailValid && this.agreeChecked) {
            binding.btnPrimary.setEnabled(true);
        } else {
            binding.btnPrimary.setEnabled(false);
        }
    }

    /**
     * Sign-up errors are ignored, and the form keeps its values.
     */
    @Override
    public final void onError2(String errorTag, Call call, ErrorDto result) {}

    public void onPwdVisibleClick(View view) {
        // A null transformation means the password is shown in plain text. Each branch switches
        // the masking and the icon, then moves the cursor back to the end of the text.
        if (binding.etPassword.getTransformationMethod() == null) {
            binding.ivIcon.setBackgroundResource(R.drawable.icon_eye_off);
            binding.etPassword.setTransformationMethod(new PasswordTransformationMethod());
            binding.etPassword.setSelection(binding.etPassword.getText().length());
        } else {
            binding.ivIcon.setBackgroundResource(R.drawable.icon_eye_on);
            binding.etPassword.setTransformationMethod(null);
            binding.etPassword.setSelection(binding.etPassword.getText().length());
        }
    }
}

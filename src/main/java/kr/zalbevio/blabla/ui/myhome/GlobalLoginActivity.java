package kr.zalbevio.blabla.ui.myhome;

import android.accounts.Account;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.api.ApiClient;
import app.base.BaseActivity;
import app.binding.LoginOptionsBase;
import app.myhome.GoogleLoginCallback;
import login.LoginCallback;
import app.myhome.PolicyClickableSpan;
import app.myhome.TermsClickableSpan;
import app.navigation.SelveDexTracker;
import app.navigation.BlaNavigator;

import b8.c0_2;
import b8.s2_2;

import app.http.Response;
import app.http.Call;
import app.http.Callback;

import app.auth.model.e_2;
import app.auth.model.r;
import app.auth.model.t_2;
import app.auth.model.w_2;
import app.auth.model.x_2;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.google.firebase.auth.FirebaseAuth;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;

import kr.zalbevio.blabla.GlobalApplication;
import kr.zalbevio.blabla.dto.ErrorDto;
import kr.zalbevio.blabla.dto.InviteJoinDto;
import kr.zalbevio.blabla.dto.UserDto;
import kr.zalbevio.blabla.ui.MainActivity;

import q8.f_2;
import q8.i_2;
import q8.k_2;
import q8.y_2;

import r4.s_2;

import session.SessionPrefs;

import vn.blablaenm.blabla.R;

/**
 * 로그인 액티비티
 */
public class GlobalLoginActivity extends BaseActivity {

    public final static int DEFAULT_CODE = 0;
    public LoginOptionsBase binding;
    public boolean backPressedOnce;
    public Handler backPressHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public final void handleMessage(Message msg) {
            if (msg.what == DEFAULT_CODE) {
                backPressedOnce = false;
            }
        }
    };

    public String email;
    public String socialType, socialToken, socialSecret;
    public g5.d_2 facebookCallbackManager;
    public e7.a_2 googleSignInClient;

    public FirebaseAuth firebaseAuth;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_global_login);
        binding.googleLoginButton.setText(Html.fromHtml(getString(R.string.login_google)));
        binding.twitterLoginButton.setText(Html.fromHtml(getString(R.string.login_twitter)));
        binding.facebookLoginButton.setText(Html.fromHtml(getString(R.string.login_facebook)));
        binding.appleLoginButton.setText(Html.fromHtml(getString(R.string.login_apple)));
        binding.emailLoginButton.setText(Html.fromHtml(getString(R.string.login_email)));

        CharSequence loginGuideString = getString(R.string.login_guide);
        SpannableStringBuilder ssb = new SpannableStringBuilder(loginGuideString);
        ssb.setSpan(new TermsClickableSpan(this), 36, 55, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new PolicyClickableSpan(this), loginGuideString.length() - 33, loginGuideString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        binding.guideText.setText(ssb);
        binding.guideText.setMovementMethod(LinkMovementMethod.getInstance());

        facebookCallbackManager = new g5.d_2();
        p5.c0_2.a().e(facebookCallbackManager, new LoginCallback(GlobalLoginActivity.this));

        //구글 로그인을 앱에서 처리하기 위해서 아이디 토큰을 요청함
        firebaseAuth = FirebaseAuth.getInstance();
        GoogleSignInOptions defaultOptions = GoogleSignInOptions.B;
        new HashSet<>();
        new HashMap<>();
        Objects.requireNonNull(defaultOptions, "null reference");
        HashSet scopes = new HashSet<>(defaultOptions.b);
        boolean serverAuthCodeRequested = defaultOptions.e;
        boolean forceCodeForRefreshToken = defaultOptions.f;
        String previousClientId = defaultOptions.g;
        Account account = defaultOptions.c;
        String hostedDomain = defaultOptions.h;
        Map<Integer, f7.a_2> extensions = GoogleSignInOptions.F0(defaultOptions.k);
        String logSessionId = defaultOptions.l;
        String clientId = getString(R.string.default_web_client_id);
        m7.p.e(clientId);
        m7.p.b(previousClientId == null || previousClientId.equals(clientId), "two different server client ids provided");
        scopes.add(GoogleSignInOptions.x);
        if (scopes.contains(GoogleSignInOptions.A)) {
            Scope conflictingScope = GoogleSignInOptions.z;
            if (scopes.contains(conflictingScope)) {
                scopes.remove(conflictingScope);
            }
        }
        if (account == null || !scopes.isEmpty()) {
            scopes.add(GoogleSignInOptions.y);
        }
        GoogleSignInOptions gso = new GoogleSignInOptions(3, new ArrayList<>(scopes), account, true,
                serverAuthCodeRequested, forceCodeForRefreshToken, clientId, hostedDomain, extensions, logSessionId);
        googleSignInClient = new e7.a_2(this, gso);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        GlobalApplication.prePlayOpen = false;
        GlobalApplication.sendbirdAppId = null;
    }

    public void onCloseClick(View v) {
        finish();
    }

    public void onEmailSignUpClick(View v) {
        Intent intent = new Intent(self, EmailSignUpActivity.class);
        startActivityForResult(intent, 600);
    }

    public void onEmailLoginClick(View v) {
        Intent intent = new Intent(self, EmailLoginActivity.class);
        startActivityForResult(intent, 700);
    }

    public void onFacebookLoginClick(View v) {
        String PUBLIC_PROFILE_PERMISSION = "public_profile";
        p5.c0_2.a().c(this, Arrays.asList(PUBLIC_PROFILE_PERMISSION));
    }

    public void onTwitterLoginClick(View v) {
        x_2.a_2 providerBuilder = x_2.r("twitter.com");
        firebaseAuth = FirebaseAuth.getInstance();
        i_2<e_2> pendingResultTask = firebaseAuth.a();

        if (pendingResultTask != null) {
            // There's something already here! Finish the sign-in for your user.
            f_2 successListener = new f_2() {
                @Override
                public final void b(Object o) {
                    e_2 authResult = (e_2) o;
                    Objects.toString(authResult);
                    s2_2.e();
                    r user = authResult.d0();
                    user.D0();
                    s2_2.e();

                    String token = ((w_2) authResult.y()).E0();
                    String secret = ((w_2) authResult.y()).G0();

                    s2_2.e();
                    s2_2.e();

                    email = user.D0();
                    socialSecret = secret;

                    requestSocialLogin(GlobalLoginActivity.this, "twitter", token);
                }
            };
            y_2<e_2> pendingTask = (y_2<e_2>) pendingResultTask;
            pendingTask.g(k_2.a, successListener);
            pendingTask.f(new q8.e_2() {
                @Override
                public final void e(Exception e) {
                    Objects.toString(e);
                    s2_2.e();
                }
            });

        } else {
            i_2<e_2> signInTask = firebaseAuth.d(this, providerBuilder.a());
            f_2 successListener = new f_2() {
                @Override
                public final void b(Object o) {
                    e_2 authResult = (e_2) o;
                    Objects.toString(authResult);
                    s2_2.e();
                    r user = authResult.d0();
                    user.D0();
                    s2_2.e();

                    Objects.toString(((ea.a0_2) authResult.A0()).c);
                    s2_2.e();

                    String token = ((w_2) authResult.y()).E0();
                    String secret = ((w_2) authResult.y()).G0();

                    s2_2.e();
                    s2_2.e();

                    email = user.D0();
                    socialSecret = secret;

                    requestSocialLogin(GlobalLoginActivity.this, "twitter", token);
                }
            };
            y_2<e_2> signInTaskImpl = (y_2<e_2>) signInTask;
            signInTaskImpl.g(k_2.a, successListener);
            signInTaskImpl.f(new q8.e_2() {
                @Override
                public final void e(Exception e) {
                    Objects.toString(e);
                    s2_2.e();
                }
            });
        }
    }

    public void onAppleLoginClick(View v) {
        x_2.a_2 providerBuilder = x_2.r("apple.com");
        firebaseAuth = FirebaseAuth.getInstance();
        i_2<e_2> pendingResultTask = firebaseAuth.a();

        if (pendingResultTask != null) {
            // 이미 로그인 상태가 있으므로 계속 진행
            f_2 successListener = new f_2() {
                @Override
                public final void b(Object o) {
                    e_2 authResult = (e_2) o;
                    Objects.toString(authResult);
                    s2_2.e();

                    r user = authResult.d0();
                    user.D0();
                    s2_2.e();

                    ((w_2) authResult.y()).F0();
                    s2_2.e();
                    String token = ((w_2) authResult.y()).F0();

                    email = user.D0();
                    requestSocialLogin(GlobalLoginActivity.this, "apple", token);
                }
            };
            y_2<e_2> pendingTask = (y_2<e_2>) pendingResultTask;
            pendingTask.g(k_2.a, successListener);
            pendingTask.f(new AppleLoginFailureListener());
        } else {
            // Start sign in/sign up/link flow.
            s2_2.e();
            i_2<e_2> signInTask = firebaseAuth.d(this, providerBuilder.a());
            f_2 successListener = new f_2() {
                @Override
                public final void b(Object o) {
                    e_2 authResult = (e_2) o;
                    Objects.toString(authResult.d0());
                    s2_2.e();

                    r firebaseUser = authResult.d0();
                    firebaseUser.D0();
                    s2_2.e();

                    ((w_2) authResult.y()).F0();
                    s2_2.e();
                    String token = ((w_2) authResult.y()).F0();

                    email = firebaseUser.D0();
                    requestSocialLogin(GlobalLoginActivity.this, "apple", token);
                }
            };
            y_2<e_2> signInTaskImpl = (y_2<e_2>) signInTask;
            signInTaskImpl.g(k_2.a, successListener);
            signInTaskImpl.f(new AppleFallbackFailureListener());
        }
    }

    public void onGoogleLoginClick(View v) {
        Intent signInIntent = googleSignInClient.e();
        startActivityForResult(signInIntent, 701);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        facebookCallbackManager.a(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == 501) {
            navigateAfterLogin();
            return;
        }
        switch (requestCode) {
            case 600: {
                email = null;
                socialType = null;
                socialToken = null;
                socialSecret = null;
            }
            break;
            case 701: {
                i_2<GoogleSignInAccount> task = com.google.android.gms.auth.api.signin.a_2.a(data);
                try {
                    GoogleSignInAccount account = task.m(j7.b_2.class);
                    String googleEmail = account.b;
                    s2_2.e();
                    s2_2.e();

                    String token = account.c;
                    t_2 credential = new t_2(token, null);
                    firebaseAuth.b(credential).b(this, new GoogleLoginCallback(this, token));
                } catch (j7.b_2 e) {
                    e.printStackTrace();
                    e.toString();
                    s2_2.e();
                }
            }
            break;
        }
    }

    public static void requestSocialLogin(GlobalLoginActivity context, String type, String token) {
        context.socialType = type;
        context.socialToken = token;
        context.sendRequest(ApiClient.service.loginSocial(type, token, context.socialSecret));
    }

    @Override
    public final void onSuccess(String api, Call call, Object result) {
        if (api.endsWith("login/social")) {
            UserDto userDto = (UserDto) result;
            SessionPrefs.setUserId(self, userDto.getId());
            SessionPrefs.setUserCode(self, userDto.getCode());
            SessionPrefs.setNickName(self, userDto.getNickname());
            SessionPrefs.setToken(self, userDto.getToken());
            GlobalApplication.user = userDto;
            BlaNavigator.sendPushToken(self);
            if (s_2.g(userDto.getCountry_code())) {
                SessionPrefs.setCountryLanguageCode(self, true);
            }

            setResult(501);

            Intent loginIntent = new Intent("action_login_success");
            broadcast.LocalBroadcast.getInstance(self).sendBroadcast(loginIntent);
            navigateAfterLogin();
        } else if (api.endsWith("users")) {
            UserDto userDto = (UserDto) result;
            SessionPrefs.setUserId(self, userDto.getId());
            SessionPrefs.setUserCode(self, userDto.getCode());
            SessionPrefs.setNickName(self, userDto.getNickname());
            SessionPrefs.setToken(self, userDto.getToken());
            GlobalApplication.user = userDto;
            SelveDexTracker.signUp(userDto.getCode(), 0);

            c0_2.u();

            BlaNavigator.sendPushToken(self);

            Intent intent = new Intent(self, AddInputActivity.class);
            startActivity(intent); //개인정보 입력
        }
    }

    @Override
    public final void onError2(String api, Call call, ErrorDto result) {
        if (api.endsWith("login/social")) {
            if (result.getCode() == 12002) {
                Intent intent = new Intent(self, EmailSignUpActivity.class);
                intent.putExtra("email", email);
                intent.putExtra("birth", (String) null);
                intent.putExtra("social_type", socialType);
                intent.putExtra("social_token", socialToken);
                intent.putExtra("social_secret", socialSecret);
                startActivityForResult(intent, 600);
            }
        }
    }

    @Override
    public final void onBackPressed() {
        if (!backPressedOnce) {
            String msg = getString(R.string.back_button_exit_msg);
            showToast(msg);
            backPressedOnce = true;
            backPressHandler.sendEmptyMessageDelayed(DEFAULT_CODE, 2000);
        } else {
            finishAllActivities();
            super.onBackPressed();
        }
    }

    public final void navigateAfterLogin() {
        if (GlobalApplication.prePlayOpen) { //로그인했으므로 수신정보 꺼내서 블라 디테일로 이동만 한다.
            if (s_2.g(GlobalApplication.sendbirdAppId)) {
                ApiClient.service.joinBlaByInviteKey(GlobalApplication.sendbirdAppId).enqueue(new Callback<InviteJoinDto>() {
                    @Override
                    public final void onResponse(Call<InviteJoinDto> call, Response<InviteJoinDto> response) {
                        InviteJoinDto inviteDto = response.body;
                        BlaNavigator.openBlaDetail(self, inviteDto.getBlaId());
                    }

                    @Override
                    public final void onFailure(Call<InviteJoinDto> call, Throwable t) {
                        // 실패 시 별도 처리 없음
                    }
                });
                GlobalApplication.prePlayOpen = false;
                GlobalApplication.sendbirdAppId = null;
                finish();
            }
            return;
        }
        Intent newIntent = new Intent(self, MainActivity.class);
        newIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        newIntent.putExtra("data", getIntent().getData());
        if (getIntent().getExtras() != null) {
            newIntent.putExtras(getIntent().getExtras());
        }
        startActivity(newIntent);
        finish();
    }

    public static final class AppleLoginFailureListener implements q8.e_2 {
        @Override
        public final void e(Exception e) {
            Objects.toString(e);
            s2_2.e();
        }
    }

    public static final class AppleFallbackFailureListener implements q8.e_2 {
        @Override
        public final void e(Exception e) {
            Objects.toString(e);
            s2_2.e();
        }
    }

}

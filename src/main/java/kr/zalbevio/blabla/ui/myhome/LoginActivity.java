/*
 * Login screen offering Google, Kakao, Naver, Facebook, Apple and email sign-in. Each social path
 * obtains a provider token: Naver and Apple call requestSocialLogin directly, while Google,
 * Facebook and Kakao hand this activity to separate listener classes. The email, birth, socialType
 * and socialToken fields are shared state that the provider callbacks fill and that onError2 later
 * reads to choose a sign-up route when the server returns code 12002. onSuccess on a
 * "login/social" URL saves the user, sets result 501, broadcasts action_login_success and calls
 * navigateAfterLogin; on a "users" URL it opens AddInputActivity instead. Child screens and Google
 * sign-in report back through onActivityResult with request codes 600, 700 and 701.
 */
package kr.zalbevio.blabla.ui.myhome;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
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

import util.DimenUtil;
import logging.Logger2;

import app.http.Response;

import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GoogleAuthProvider;
import com.google.firebase.auth.OAuthCredential;
import com.google.firebase.auth.OAuthProvider;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.firebase.auth.FirebaseAuth;
import com.kakao.sdk.auth.model.OAuthToken;
import com.kakao.sdk.auth.model.Prompt;
import com.kakao.sdk.common.model.ClientError;
import com.kakao.sdk.common.model.ClientErrorCause;
import com.nhn.android.naverlogin.OAuthLogin;
import com.nhn.android.naverlogin.OAuthLoginHandler;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import kr.zalbevio.blabla.GlobalApplication;
import kr.zalbevio.blabla.dto.ErrorDto;
import kr.zalbevio.blabla.dto.InviteJoinDto;
import kr.zalbevio.blabla.dto.UserDto;
import kr.zalbevio.blabla.ui.MainActivity;

import app.myhome.GoogleLoginListener;
import app.myhome.TermsLinkSpan;
import app.myhome.TermsClickSpan2;
import app.myhome.FacebookLoginListener;

import org.json.JSONObject;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

import app.binding.LoginOptionsBindingBase;

import util.LoginUtil;

import kotlin.jvm.functions.Function2;

import com.kakao.sdk.user.UserApiClient;

import app.base.BaseActivity;

import app.http.Call;
import app.http.Callback;

import app.navigation.SelveDexTracker;
import app.navigation.BlaNavigator;

import app.signing.ClientUtils;

import app.api.ApiClient;

import broadcast.LocalBroadcast;
import com.facebook.CallbackManager;
import com.facebook.login.LoginManager;
import session.SessionPrefs;

import vn.blablaenm.blabla.R;

public class LoginActivity extends BaseActivity {
    /**
     * This field is static and reassigned in each onCreate. NaverProfileTask and naverLoginHandler
     * both read the same instance through it.
     */
    public static OAuthLogin naverLogin;
    public FirebaseAuth firebaseAuth;

    // social login info
    public String email;
    /**
     * Kept as year-month-day text. onError2 computes an age only when it is exactly 10 characters
     * long, for example 2009-07-15.
     */
    public String birth;
    public String socialType;
    public String socialToken;
    /**
     * Set in onError2 just before the automatic sign-up request, then read in onSuccess when that
     * request's "users" response arrives.
     */
    public int age;

    public LoginOptionsBindingBase binding;
    public CallbackManager facebookCallbackManager;

    public GoogleSignInClient googleSignInClient;

    /**
     * Implements a two-step exit. The first back press shows a toast, sets this flag and posts
     * message 0 to clear it after 2000 ms, so only a second press within two seconds finishes all
     * activities.
     */
    public boolean backPressedOnce = false;
    public Handler backPressHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public final void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    backPressedOnce = false;
                    break;
            }
        }
    };

    @Override
    public final void onBackPressed() {
        if (!backPressedOnce) {
            showToast(getString(R.string.back_button_exit_msg));
            backPressedOnce = true;
            backPressHandler.sendEmptyMessageDelayed(0, 2000);
        } else {
            finishAllActivities();
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);

        // Each label is parsed with Html.fromHtml, so markup in the string resources is shown as
        // styled text rather than as literal tags.
        binding.googleLoginBtn.setText(Html.fromHtml(getString(R.string.login_google)));
        binding.kakaoLoginBtn.setText(Html.fromHtml(getString(R.string.login_kakao)));
        binding.naverLoginBtn.setText(Html.fromHtml(getString(R.string.login_naver)));
        binding.facebookLoginBtn.setText(Html.fromHtml(getString(R.string.login_facebook)));
        binding.appleLoginBtn.setText(Html.fromHtml(getString(R.string.login_apple)));
        binding.emailLoginBtn.setText(Html.fromHtml(getString(R.string.login_email)));

        SpannableStringBuilder text = new SpannableStringBuilder("");
        text.append(getString(R.string.login_guide));
        // The spans cover fixed character ranges of login_guide, 7 to 10 and 13 to 20 (each end
        // exclusive). Rewording the string shifts the links, and a string shorter than 21
        // characters makes setSpan throw.
        text.setSpan(new TermsLinkSpan(this), 7, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setSpan(new TermsClickSpan2(this),13, 21, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        binding.loginTermsTv.setText(text);
        // Click spans in a TextView receive taps only when LinkMovementMethod is installed.
        binding.loginTermsTv.setMovementMethod(LinkMovementMethod.getInstance());

        // 네이버 로그인 초기화
        naverLogin = OAuthLogin.getInstance();
        naverLogin.init(this, getString(R.string.naver_client_id),
                getString(R.string.naver_client_secret), getString(R.string.naver_client_name));

        // 페이스북 로그인 초기화
        facebookCallbackManager = CallbackManager.Factory.create();
        // The Facebook SDK delivers results to FacebookLoginListener only because onActivityResult
        // passes every result to facebookCallbackManager.
        LoginManager.getInstance().registerCallback(facebookCallbackManager,
                new FacebookLoginListener(this));

        firebaseAuth = FirebaseAuth.getInstance();
        // 구글 로그인 초기화
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.default_web_client_id))
                .requestEmail()
                .build();
        // Build a GoogleSignInClient with the options specified by gso.
        googleSignInClient = GoogleSignIn.getClient(this, gso);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // Clearing these drops any pending invite-link join once this screen is destroyed, whether
        // or not a login completed.
        GlobalApplication.prePlayOpen = false;
        GlobalApplication.sendbirdAppId = null;
    }

    public void onEmailLoginClick(View view) {
        Intent loginIntent = new Intent(self, EmailLoginActivity.class);
        // Request code 700 has no case in onActivityResult. Only a result code of 501 from the
        // email login screen leads to any action.
        startActivityForResult(loginIntent, 700);
    }

    public void onEmailSignUpClick(View view) {
        Intent signUpIntent = new Intent(self, EmailSignUpActivity.class);
        startActivityForResult(signUpIntent, 600);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // This runs first and for every request code, so the Facebook SDK sees its own results
        // before the 501 check and the switch below.
        facebookCallbackManager.onActivityResult(requestCode, resultCode, data);

        super.onActivityResult(requestCode, resultCode, data);
        // Any child that returns result code 501, the same code onSuccess sets here, skips the
        // switch and goes straight to navigation.
        if (resultCode==501) {
            navigateAfterLogin();
            return;
        }

        switch (requestCode) {
            case 600: {
                // Coming back from email sign-up clears the social details, so a later social
                // attempt can't reuse a stale provider, token or birth date.
                email = null;
                birth = null;
                socialType = null;
                socialToken = null;
                break;
            }

            // for Google login
            case 701: {
                // Failures from the Google sign-in intent surface as ApiException from getResult
                // and are only logged. On success, the ID token is turned into a Firebase
                // credential, and GoogleLoginListener receives this activity and the token once
                // Firebase sign-in completes.
                Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
                try {
                    GoogleSignInAccount account = task.getResult(ApiException.class);

                    String idToken = account.getIdToken();
                    Logger2.e();
                    Logger2.e();
                    String token = account.getIdToken();
                    AuthCredential authCredential = GoogleAuthProvider.getCredential(token, null);
                    Task<AuthResult> authResult = firebaseAuth.signInWithCredential(authCredential);
                    authResult.addOnCompleteListener(this, new GoogleLoginListener(this, token));
                } catch (ApiException e) {
                    e.printStackTrace();
                    String msg = e.toString();
                    Logger2.e();
                }
                break;
            }
        }
    }



    public void onNaverLoginClick(View v) {
        naverLogin.startOauthLoginActivity(this, naverLoginHandler);
    }

    public void onKakaoLoginClick(View v) {
        UserApiClient loginClient = UserApiClient.getInstance();
        BaseActivity context = self;
        // KakaoTalk app login is used when available. Otherwise the code falls back to Kakao
        // account login with Prompt.LOGIN. Both paths report to kakaoLoginCallback.
        if (loginClient.isKakaoTalkLoginAvailable(context)) {
            // 카카오톡으로 로그인
            loginClient.loginWithKakaoTalk(context, kakaoLoginCallback);
            return;
        }
        // 카카오 계정으로 로그인
        List prompts = Arrays.asList(new Prompt[]{Prompt.LOGIN});
        loginClient.loginWithKakaoAccount(context, prompts, kakaoLoginCallback);
    }

    public void onGoogleLoginClick(View v) {
        // The result comes back in onActivityResult under request code 701.
        startActivityForResult(googleSignInClient.getSignInIntent(), 701);
    }

    public void onFacebookLoginClick(View view) {
        // Only public_profile is requested here.
        LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("public_profile"));
    }

    public void onAppleLoginClick(View view) {
        OAuthProvider.Builder provider = OAuthProvider.newBuilder("apple.com");

        firebaseAuth = FirebaseAuth.getInstance();
        // A non-null pending result means an earlier provider sign-in is still in progress.
        // Attaching to it avoids starting a second Apple flow, which is launched in the else
        // branch only.
        Task<AuthResult> pending = firebaseAuth.getPendingAuthResult(); // 로그인 도중인지
        if (pending != null) {
            // The credential is cast to OAuthCredential. Its access token becomes socialToken, the
            // Firebase user's email fills email, and birth is left unchanged, so onError2 will
            // route a new Apple user to email sign-up unless birth was already set.
            OnSuccessListener successListener = new OnSuccessListener() {
                @Override
                public final void onSuccess(Object o) {
                    AuthResult result = (AuthResult) o;
                    Objects.toString(result);
                    Logger2.e();
                    FirebaseUser user = result.getUser();
                    user.getDisplayName();
                    Logger2.e();
                    ((OAuthCredential) result.getCredential()).getAccessToken();
                    Logger2.e();
                    ((OAuthCredential) result.getCredential()).getProvider();
                    Logger2.e();
                    String accessToken = ((OAuthCredential) result.getCredential()).getAccessToken();
                    email = user.getEmail();

                    requestSocialLogin(LoginActivity.this, "apple", accessToken);
                }
            };
            Task<AuthResult> pendingTask = pending;
            pendingTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, successListener);
            // Failures of the pending task go to LoginFailureListener, which also writes to the
            // Android log. The fresh flow below uses AppleLoginFailureListener.
            pendingTask.addOnFailureListener(new LoginFailureListener());
        } else {
            Logger2.e();
            // startActivityForSignInWithProvider opens the Apple sign-in page. This success
            // listener then mirrors the pending-result one above.
            Task<AuthResult> signInTask = firebaseAuth.startActivityForSignInWithProvider(this, provider.build());
            OnSuccessListener successListener = new OnSuccessListener() {
                @Override
                public final void onSuccess(Object o) {
                    AuthResult result = (AuthResult) o;
                    Objects.toString(result.getUser());
                    Logger2.e();

                    FirebaseUser user = result.getUser();
                    user.getDisplayName();
                    Logger2.e();
                    ((OAuthCredential) result.getCredential()).getAccessToken();
                    Logger2.e();
                    ((OAuthCredential) result.getCredential()).getProvider();
                    Logger2.e();
                    String accessToken = ((OAuthCredential) result.getCredential()).getAccessToken();
                    email = user.getEmail();

                    requestSocialLogin(LoginActivity.this, "apple", accessToken);
                }
            };
            Task<AuthResult> signInTaskImpl = signInTask;
            signInTaskImpl.addOnSuccessListener(TaskExecutors.MAIN_THREAD, successListener);
            signInTaskImpl.addOnFailureListener(new AppleLoginFailureListener());
        }
    }

    /**
     * When prePlayOpen is set and an invite key is stored, the code joins by that key, opens the
     * returned item's detail once the response arrives, clears both globals and finishes.
     * Otherwise it opens MainActivity and passes along the launching intent's data URI and extras,
     * so a deep link that arrived here is handled there.
     */
    public final void navigateAfterLogin() {
        if (GlobalApplication.prePlayOpen) {
            String sendbirdAppId = GlobalApplication.sendbirdAppId;
            if (LoginUtil.isNotEmpty(sendbirdAppId)) {
                ApiClient.service.joinBlaByInviteKey(sendbirdAppId).enqueue(new Callback<InviteJoinDto>() {
                    @Override
                    public final void onResponse(Call<InviteJoinDto> call, Response<InviteJoinDto> response) {
                        InviteJoinDto invite = response.body;
                        // A null body leaves nothing to open, so the response is silently ignored.
                        if (invite == null) {
                            return;
                        }
                        BlaNavigator.openBlaDetail(self, invite.getBlaId());
                    }

                    @Override
                    public final void onFailure(Call<InviteJoinDto> call, Throwable t) {
                    }
                });

                // The globals are cleared right after enqueueing, before the response arrives. The
                // callback captured what it needs in the request and doesn't read them again.
                GlobalApplication.prePlayOpen = false;
                GlobalApplication.sendbirdAppId = null;
                finish();
            }
        } else {
            // deeplink 처리후 main 화면으로 이동
            Intent intent = new Intent(self, MainActivity.class);
            // CLEAR_TOP with SINGLE_TOP reuses a running MainActivity and removes activities above
            // it, instead of stacking a new copy.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra("data", getIntent().getData());
            if (getIntent().getExtras() != null) {
                intent.putExtras(getIntent().getExtras());
            }
            startActivity(intent);
            finish();
        }
    }

    /**
     * The parameter named apple carries whichever provider is calling, for example "naver" from
     * NaverProfileTask. Storing it and the token on the activity is what lets onError2 build a
     * sign-up request later. fcmToken is always null here; the push token is sent separately after
     * success.
     */
    public static void requestSocialLogin(LoginActivity activity, String apple, String accessToken) {
        String fcmToken = null;
        activity.socialType = apple;
        activity.socialToken = accessToken;
        activity.sendRequest(ApiClient.service.loginSocial(apple, accessToken, fcmToken));
    }

    @Override
    public final void onSuccess(String requestUrl, Call call, Object result) {
        // The two suffixes tell a social login result apart from the sign-up result that onError2
        // may have started. Both store the user the same way before diverging.
        if (requestUrl.endsWith("login/social")) {
            UserDto user = (UserDto) result;
            SessionPrefs.setUserId(self, user.getId());
            SessionPrefs.setUserCode(self, user.getCode());
            SessionPrefs.setNickName(self, user.getNickname());
            SessionPrefs.setToken(self, user.getToken());
            GlobalApplication.user = user;

            BlaNavigator.sendPushToken(self);

            // Result 501 tells whoever started this activity that login succeeded. It is the same
            // code onActivityResult checks for from children.
            setResult(501);

            Intent localIntent = new Intent("action_login_success");
            // Local broadcast so other parts of the app can react to the login.
            LocalBroadcast.getInstance(self).sendBroadcast(localIntent);

            navigateAfterLogin();
        } else if (requestUrl.endsWith("users")) {
            UserDto user = (UserDto) result;
            SessionPrefs.setUserId(self, user.getId());
            SessionPrefs.setUserCode(self, user.getCode());
            SessionPrefs.setNickName(self, user.getNickname());
            SessionPrefs.setToken(self, user.getToken());
            GlobalApplication.user = user;

            // age is the value onError2 computed for this automatic sign-up.
            SelveDexTracker.signUp(user.getCode(), age);
            Logger2.log();
            BlaNavigator.sendPushToken(self);

            Intent intent = new Intent(self, AddInputActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public final void onError2(String requestUrl, Call call, ErrorDto error) {
        // 회원 가입 이동
        if (requestUrl.endsWith("login/social") && error.getCode() == 12002) {
            // Automatic sign-up needs an email and a 10-character birth date. Above age 13, the
            // account is created directly with the stored social credentials. At 13 or younger,
            // GuardianSignUpActivity opens with the same values; since social_type is set there,
            // it sends no password.
            if (email != null && birth != null && birth.length() == 10) {
                String [] birthYear = birth.split("-");
                age = ClientUtils.computeAge(Integer.parseInt(birthYear[0]),
                        Integer.parseInt(birthYear[1]), Integer.parseInt(birthYear[2]));
                if (age > 13) {      // 성인회원가입화면
                    HashMap<String, String> reqParams = new HashMap<>();
                    reqParams.put("email", email);
                    reqParams.put("birth", birth);
                    reqParams.put("social", socialType);
                    reqParams.put("social_token", socialToken);
                    sendRequest(ApiClient.service.signUp(reqParams));
                } else {        // 어린이회원가입화면
                    Intent intent = new Intent(self, GuardianSignUpActivity.class);
                    intent.putExtra("email", email);
                    intent.putExtra("birth", birth);
                    intent.putExtra("social_type", socialType);
                    intent.putExtra("social_token", socialToken);
                    startActivity(intent);
                }
            } else {
                // If the email or a usable birth date is missing, the email sign-up form opens,
                // pre-filled with whatever is known. It returns under request code 600, which
                // clears these fields.
                Intent intent = new Intent(self, EmailSignUpActivity.class);
                intent.putExtra("email", email);
                intent.putExtra("birth", birth);
                intent.putExtra("social_type", socialType);
                intent.putExtra("social_token", socialToken);
                startActivityForResult(intent, 600);
            }
        }
    }

    public void onCloseClick(View view) {
        finish();
    }

    /* ****************************************************************************************
     * Kakao Login Callback
     * ****************************************************************************************/
    public Function2 kakaoLoginCallback = new Function2() {
        @Override
        public final Object invoke(Object token, Object throwable) {
            OAuthToken oAuthToken = (OAuthToken) token;
            Throwable error = (Throwable) throwable;
            if (error != null) {
                error.getMessage();
                Logger2.e();
            } else if (oAuthToken != null) {
                Logger2.e();

                // Kakao 유저정보 조회하는 api 호출하는 로직 //
                UserApiClient userClient = UserApiClient.getInstance();
                KakaoLoginUserCallback userCallback = new KakaoLoginUserCallback(LoginActivity.this, oAuthToken);
                userClient.me(userCallback);
            }

            return null;
        }
    };

    /**
     * **************************************************************************************
     * Naver Login Callback
     * **************************************************************************************
     */
    public final class NaverProfileTask extends AsyncTask<Void, Void, String> {
        public String accessToken;

        @Override
        public final String doInBackground(Void... params) {
            accessToken = naverLogin.getAccessToken(LoginActivity.this);
            return naverLogin.requestApi(LoginActivity.this, accessToken, "https://openapi.naver.com/v1/nid/me");
        }

        @Override
        public final void onPostExecute(String result) {
            Logger2.e();
            try {
                JSONObject json = new JSONObject(result);
                // If the response object is missing, optJSONObject returns null. The following
                // call then throws, the catch below swallows it, and no login request is sent; a
                // null result string ends the same way.
                JSONObject response = json.optJSONObject("response");
                String id = response.optString("id");
                email = response.optString("email");
                String year = response.optString("birthyear");
                String birthday = response.optString("birthday");
                String profile = response.optString("profile_image");
                // birth is overwritten only when both parts are present. For example, a birthyear
                // of 1990 and a birthday of 05-21 give 1990-05-21, the 10-character form onError2
                // accepts.
                if (LoginUtil.isNotEmpty(year) && LoginUtil.isNotEmpty(birthday)) {
                    birth = year + "-" + birthday;
                }
                Logger2.e();
                requestSocialLogin(LoginActivity.this, "naver", accessToken);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public OAuthLoginHandler naverLoginHandler = new OAuthLoginHandler() {
        @Override
        public final void run(boolean success) {
            // Called when the Naver login activity finishes. A failed login does nothing, and a
            // successful one hands off to NaverProfileTask, which reads the token again itself.
            if (success) {
                naverLogin.getAccessToken(self);
                new NaverProfileTask().execute();
            }
        }
    };
}

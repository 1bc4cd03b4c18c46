/*
 * Login screen offering Google, Twitter, Facebook, Apple and email sign-in. Twitter and Apple use
 * Firebase OAuth provider flows and end in requestSocialLogin, which records socialType and
 * socialToken and sends the login/social request. Facebook results go to LoginCallback, and Google
 * sign-in results (request code 701) go through Firebase to GoogleLoginCallback. onSuccess saves
 * the returned user to SessionPrefs and GlobalApplication and then moves on through
 * navigateAfterLogin, while error 12002 opens EmailSignUpActivity prefilled with the saved social
 * fields. navigateAfterLogin either joins a pending invite held in GlobalApplication or returns to
 * MainActivity.
 */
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
import app.myhome.LoginCallback;
import app.myhome.PolicyClickableSpan;
import app.myhome.TermsClickableSpan;
import app.navigation.SelveDexTracker;
import app.navigation.BlaNavigator;

import logging.Logger2;
import util.LoginUtil;

import app.http.Response;
import app.http.Call;
import app.http.Callback;

import com.facebook.CallbackManager;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GoogleAuthProvider;
import com.google.firebase.auth.OAuthCredential;
import com.google.firebase.auth.OAuthProvider;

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


import session.SessionPrefs;

import vn.blablaenm.blabla.R;

/**
 * 로그인 액티비티
 */
public class GlobalLoginActivity extends BaseActivity {

    /**
     * Message code that backPressHandler listens for to reset the double-press exit flag.
     */
    public final static int DEFAULT_CODE = 0;
    public LoginOptionsBase binding;
    /**
     * True for 2000 ms after the first back press; a second press inside that window exits.
     */
    public boolean backPressedOnce;
    public Handler backPressHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public final void handleMessage(Message msg) {
            if (msg.what == DEFAULT_CODE) {
                backPressedOnce = false;
            }
        }
    };

    /**
     * Social sign-in details kept on the activity so onError2 can forward them to sign-up. Twitter
     * sets socialSecret to its token secret, and Apple sets it to null.
     */
    public String email;
    public String socialType, socialToken, socialSecret;
    public CallbackManager facebookCallbackManager;
    public GoogleSignInClient googleSignInClient;

    public FirebaseAuth firebaseAuth;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_global_login);
        // Html.fromHtml lets the button labels in the string resources carry markup.
        binding.googleLoginButton.setText(Html.fromHtml(getString(R.string.login_google)));
        binding.twitterLoginButton.setText(Html.fromHtml(getString(R.string.login_twitter)));
        binding.facebookLoginButton.setText(Html.fromHtml(getString(R.string.login_facebook)));
        binding.appleLoginButton.setText(Html.fromHtml(getString(R.string.login_apple)));
        binding.emailLoginButton.setText(Html.fromHtml(getString(R.string.login_email)));

        CharSequence loginGuideString = getString(R.string.login_guide);
        SpannableStringBuilder ssb = new SpannableStringBuilder(loginGuideString);
        // The spans use fixed character offsets: 36 to 55 for the terms link and the last 33
        // characters for the policy link. The login_guide text, including every translation, must
        // be at least 55 characters long and keep those phrases at those positions.
        ssb.setSpan(new TermsClickableSpan(this), 36, 55, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new PolicyClickableSpan(this), loginGuideString.length() - 33, loginGuideString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        binding.guideText.setText(ssb);
        // LinkMovementMethod is needed for the clickable spans to receive taps.
        binding.guideText.setMovementMethod(LinkMovementMethod.getInstance());

        facebookCallbackManager = CallbackManager.Factory.create();
        // The Facebook outcome arrives through onActivityResult, which forwards it to this
        // manager, which in turn calls LoginCallback.
        LoginManager.getInstance().registerCallback(facebookCallbackManager, new LoginCallback(GlobalLoginActivity.this));

        //구글 로그인을 앱에서 처리하기 위해서 아이디 토큰을 요청함
        firebaseAuth = FirebaseAuth.getInstance();
        // Requesting an ID token for default_web_client_id is what later lets the Google account
        // be turned into a Firebase credential. requestEmail makes getEmail available.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.default_web_client_id))
                .requestEmail()
                .build();
        googleSignInClient = GoogleSignIn.getClient(this, gso);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Pending invite state is cleared when this screen is destroyed, so an invite does not
        // outlive the login attempt.
        GlobalApplication.prePlayOpen = false;
        GlobalApplication.sendbirdAppId = null;
    }

    public void onCloseClick(View v) {
        finish();
    }

    public void onEmailSignUpClick(View v) {
        Intent intent = new Intent(self, EmailSignUpActivity.class);
        // A return under request code 600 resets the social fields in onActivityResult, unless the
        // result code is 501.
        startActivityForResult(intent, 600);
    }

    public void onEmailLoginClick(View v) {
        Intent intent = new Intent(self, EmailLoginActivity.class);
        // Request code 700 has no case of its own; only a 501 result from it has any effect.
        startActivityForResult(intent, 700);
    }

    public void onFacebookLoginClick(View v) {
        String PUBLIC_PROFILE_PERMISSION = "public_profile";
        // Only the public_profile read permission is requested; the result returns through
        // onActivityResult.
        LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList(PUBLIC_PROFILE_PERMISSION));
    }

    public void onTwitterLoginClick(View v) {
        OAuthProvider.Builder providerBuilder = OAuthProvider.newBuilder("twitter.com");
        firebaseAuth = FirebaseAuth.getInstance();
        // getPendingAuthResult is non-null when an earlier provider sign-in is still in flight,
        // for example if the activity was recreated during the browser step. Its result is reused
        // instead of starting a second flow.
        Task<AuthResult> pendingResultTask = firebaseAuth.getPendingAuthResult();

        if (pendingResultTask != null) {
            // There's something already here! Finish the sign-in for your user.
            OnSuccessListener successListener = new OnSuccessListener() {
                @Override
                public final void onSuccess(Object o) {
                    AuthResult authResult = (AuthResult) o;
                    Objects.toString(authResult);
                    Logger2.e();
                    FirebaseUser user = authResult.getUser();
                    user.getEmail();
                    Logger2.e();

                    // The Twitter credential yields an access token and a secret. The secret must
                    // be stored in socialSecret before requestSocialLogin runs, because that
                    // method reads it when building the request.
                    String token = ((OAuthCredential) authResult.getCredential()).getAccessToken();
                    String secret = ((OAuthCredential) authResult.getCredential()).getSecret();

                    Logger2.e();
                    Logger2.e();

                    email = user.getEmail();
                    socialSecret = secret;

                    requestSocialLogin(GlobalLoginActivity.this, "twitter", token);
                }
            };
            Task<AuthResult> pendingTask = pendingResultTask;
            pendingTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, successListener);
            pendingTask.addOnFailureListener(new OnFailureListener() {
                @Override
                public final void onFailure(Exception e) {
                    Objects.toString(e);
                    Logger2.e();
                }
            });

        } else {
            // Opens the provider's sign-in screen; the success listener below runs on the main
            // thread.
            Task<AuthResult> signInTask = firebaseAuth.startActivityForSignInWithProvider(this, providerBuilder.build());
            OnSuccessListener successListener = new OnSuccessListener() {
                @Override
                public final void onSuccess(Object o) {
                    AuthResult authResult = (AuthResult) o;
                    Objects.toString(authResult);
                    Logger2.e();
                    FirebaseUser user = authResult.getUser();
                    user.getEmail();
                    Logger2.e();

                    String token = ((OAuthCredential) authResult.getCredential()).getAccessToken();
                    String secret = ((OAuthCredential) authResult.getCredential()).getSecret();

                    Logger2.e();
                    Logger2.e();

                    email = user.getEmail();
                    socialSecret = secret;

                    requestSocialLogin(GlobalLoginActivity.this, "twitter", token);
                }
            };
            Task<AuthResult> signInTaskImpl = signInTask;
            signInTaskImpl.addOnSuccessListener(TaskExecutors.MAIN_THREAD, successListener);
            signInTaskImpl.addOnFailureListener(new OnFailureListener() {
                @Override
                public final void onFailure(Exception e) {
                    Objects.toString(e);
                    Logger2.e();
                }
            });
        }
    }

    public void onAppleLoginClick(View v) {
        OAuthProvider.Builder providerBuilder = OAuthProvider.newBuilder("apple.com");
        firebaseAuth = FirebaseAuth.getInstance();
        Task<AuthResult> pendingResultTask = firebaseAuth.getPendingAuthResult();

        if (pendingResultTask != null) {
            // 이미 로그인 상태가 있으므로 계속 진행
            OnSuccessListener successListener = new OnSuccessListener() {
                @Override
                public final void onSuccess(Object o) {
                    AuthResult authResult = (AuthResult) o;
                    Objects.toString(authResult);
                    Logger2.e();

                    FirebaseUser user = authResult.getUser();
                    user.getEmail();
                    Logger2.e();

                    ((OAuthCredential) authResult.getCredential()).getIdToken();
                    Logger2.e();
                    // Apple sends its ID token rather than an access token. socialSecret is set to
                    // null explicitly so that a stale Twitter secret is never sent.
                    String token = ((OAuthCredential) authResult.getCredential()).getIdToken();

                    email = user.getEmail();
                    socialSecret = null;
                    requestSocialLogin(GlobalLoginActivity.this, "apple", token);
                }
            };
            Task<AuthResult> pendingTask = pendingResultTask;
            pendingTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, successListener);
            pendingTask.addOnFailureListener(new AppleLoginFailureListener());
        } else {
            // Start sign in/sign up/link flow.
            Logger2.e();
            Task<AuthResult> signInTask = firebaseAuth.startActivityForSignInWithProvider(this, providerBuilder.build());
            OnSuccessListener successListener = new OnSuccessListener() {
                @Override
                public final void onSuccess(Object o) {
                    AuthResult authResult = (AuthResult) o;
                    Objects.toString(authResult.getUser());
                    Logger2.e();

                    FirebaseUser firebaseUser = authResult.getUser();
                    firebaseUser.getEmail();
                    Logger2.e();

                    ((OAuthCredential) authResult.getCredential()).getIdToken();
                    Logger2.e();
                    String token = ((OAuthCredential) authResult.getCredential()).getIdToken();

                    email = firebaseUser.getEmail();
                    socialSecret = null;
                    requestSocialLogin(GlobalLoginActivity.this, "apple", token);
                }
            };
            Task<AuthResult> signInTaskImpl = signInTask;
            signInTaskImpl.addOnSuccessListener(TaskExecutors.MAIN_THREAD, successListener);
            signInTaskImpl.addOnFailureListener(new AppleFallbackFailureListener());
        }
    }

    public void onGoogleLoginClick(View v) {
        Intent signInIntent = googleSignInClient.getSignInIntent();
        // The result comes back under request code 701 and is handled in onActivityResult.
        startActivityForResult(signInIntent, 701);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result goes to the Facebook manager first, whatever the request code.
        facebookCallbackManager.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);

        // A result code of 501 from any child activity is treated as a completed login and skips
        // the request-code handling below.
        if (resultCode == 501) {
            navigateAfterLogin();
            return;
        }
        switch (requestCode) {
            case 600: {
                // Returning from sign-up without completing it clears the social fields, so a
                // later attempt does not reuse a previous provider's token or secret.
                email = null;
                socialType = null;
                socialToken = null;
                socialSecret = null;
            }
            break;
            case 701: {
                Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
                try {
                    // getResult throws ApiException when Google sign-in failed or was cancelled.
                    // That is only logged, and nothing else happens.
                    GoogleSignInAccount account = task.getResult(ApiException.class);
                    String googleEmail = account.getEmail();
                    Logger2.e();
                    Logger2.e();

                    String token = account.getIdToken();
                    // Firebase takes the Google ID token with a null access token;
                    // GoogleLoginCallback receives the same token to use when the sign-in
                    // completes.
                    AuthCredential credential = GoogleAuthProvider.getCredential(token, null);
                    firebaseAuth.signInWithCredential(credential).addOnCompleteListener(this, new GoogleLoginCallback(this, token));
                } catch (ApiException e) {
                    e.printStackTrace();
                    e.toString();
                    Logger2.e();
                }
            }
            break;
        }
    }

    /**
     * Stores the type and token on the activity before sending, so onError2 can reuse them. The
     * caller must set socialSecret first.
     */
    public static void requestSocialLogin(GlobalLoginActivity context, String type, String token) {
        context.socialType = type;
        context.socialToken = token;
        context.sendRequest(ApiClient.service.loginSocial(type, token, context.socialSecret));
    }

    @Override
    public final void onSuccess(String api, Call call, Object result) {
        // Responses are told apart by the suffix of the API path.
        if (api.endsWith("login/social")) {
            UserDto userDto = (UserDto) result;
            SessionPrefs.setUserId(self, userDto.getId());
            SessionPrefs.setUserCode(self, userDto.getCode());
            SessionPrefs.setNickName(self, userDto.getNickname());
            SessionPrefs.setToken(self, userDto.getToken());
            GlobalApplication.user = userDto;
            BlaNavigator.sendPushToken(self);
            if (LoginUtil.isNotEmpty(userDto.getCountry_code())) {
                SessionPrefs.setCountryLanguageCode(self, true);
            }

            // Result 501 tells whoever started this screen for a result that a login finished,
            // matching the check in onActivityResult.
            setResult(501);

            Intent loginIntent = new Intent("action_login_success");
            // Other screens listening for action_login_success on the local broadcast bus learn of
            // the login.
            broadcast.LocalBroadcast.getInstance(self).sendBroadcast(loginIntent);
            navigateAfterLogin();
        } else if (api.endsWith("users")) {
            UserDto userDto = (UserDto) result;
            SessionPrefs.setUserId(self, userDto.getId());
            SessionPrefs.setUserCode(self, userDto.getCode());
            SessionPrefs.setNickName(self, userDto.getNickname());
            SessionPrefs.setToken(self, userDto.getToken());
            GlobalApplication.user = userDto;
            // The user's code and 0 are passed to SelveDexTracker.signUp.
            SelveDexTracker.signUp(userDto.getCode(), 0);

            Logger2.log();

            BlaNavigator.sendPushToken(self);

            // After sign-up this screen stays in the back stack while the user enters personal
            // details.
            Intent intent = new Intent(self, AddInputActivity.class);
            startActivity(intent); //개인정보 입력
        }
    }

    @Override
    public final void onError2(String api, Call call, ErrorDto result) {
        if (api.endsWith("login/social")) {
            // Only error code 12002 from login/social leads to sign-up; every other error is
            // ignored here. The saved email and social fields are passed along, and the return
            // comes back under 600.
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
            // The delayed DEFAULT_CODE message clears backPressedOnce after 2000 ms.
            backPressHandler.sendEmptyMessageDelayed(DEFAULT_CODE, 2000);
        } else {
            finishAllActivities();
            super.onBackPressed();
        }
    }

    public final void navigateAfterLogin() {
        // The invite is joined asynchronously. The globals are cleared and this screen finishes
        // immediately, without waiting for the response, and the detail screen opens from the
        // callback only if a body arrives. When prePlayOpen is set but the invite key is empty,
        // the method returns without finishing and leaves both globals set.
        if (GlobalApplication.prePlayOpen) { //로그인했으므로 수신정보 꺼내서 블라 디테일로 이동만 한다.
            if (LoginUtil.isNotEmpty(GlobalApplication.sendbirdAppId)) {
                ApiClient.service.joinBlaByInviteKey(GlobalApplication.sendbirdAppId).enqueue(new Callback<InviteJoinDto>() {
                    @Override
                    public final void onResponse(Call<InviteJoinDto> call, Response<InviteJoinDto> response) {
                        InviteJoinDto inviteDto = response.body;
                        if (inviteDto != null) {
                            BlaNavigator.openBlaDetail(self, inviteDto.getBlaId());
                        }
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
        // CLEAR_TOP with SINGLE_TOP reuses a MainActivity already in the stack and removes the
        // activities above it, so that instance gets the intent through onNewIntent.
        newIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // The launching intent's data URI is forwarded as the "data" extra, along with all of its
        // original extras.
        newIntent.putExtra("data", getIntent().getData());
        if (getIntent().getExtras() != null) {
            newIntent.putExtras(getIntent().getExtras());
        }
        startActivity(newIntent);
        finish();
    }

    /**
     * Failure listener for a pending Apple sign-in; it only logs.
     */
    public static final class AppleLoginFailureListener implements OnFailureListener {
        @Override
        public final void onFailure(Exception e) {
            Objects.toString(e);
            Logger2.e();
        }
    }

    /**
     * Failure listener for a newly started Apple sign-in; it only logs.
     */
    public static final class AppleFallbackFailureListener implements OnFailureListener {
        @Override
        public final void onFailure(Exception e) {
            Objects.toString(e);
            Logger2.e();
        }
    }

}

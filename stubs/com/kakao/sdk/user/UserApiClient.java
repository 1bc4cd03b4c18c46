// Stand-in for the Kakao SDK's UserApiClient (com.kakao.sdk.user; not served: the real one logs in
// through KakaoTalk or Kakao's account page and calls Kakao's API servers). It logs in the fixed
// local test account (the one the Google Sign-In stand-in uses) and hands the callback a token
// made from it; me() answers that account's profile to the holder of that token. KakaoTalk counts
// as installed only when its package is on the device. Answers arrive on the main looper.
package com.kakao.sdk.user;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.kakao.sdk.auth.model.OAuthToken;
import com.kakao.sdk.auth.model.Prompt;
import com.kakao.sdk.common.model.ClientError;
import com.kakao.sdk.common.model.ClientErrorCause;
import com.kakao.sdk.user.model.Account;
import com.kakao.sdk.user.model.User;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class UserApiClient {

    public static final String KAKAOTALK_PACKAGE = "com.kakao.talk";

    /** The local test account's Kakao user id. */
    public static final long TEST_USER_ID = 1L;

    private static final UserApiClient INSTANCE = new UserApiClient();

    private final Handler main = new Handler(Looper.getMainLooper());
    private volatile OAuthToken token;

    public static UserApiClient getInstance() {
        return INSTANCE;
    }

    public boolean isKakaoTalkLoginAvailable(Context context) {
        try {
            context.getPackageManager().getPackageInfo(KAKAOTALK_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public void loginWithKakaoTalk(Context context, Function2<? super OAuthToken, ? super Throwable, Unit> callback) {
        if (!isKakaoTalkLoginAvailable(context)) {
            answer(callback, null, new ClientError(ClientErrorCause.NotSupported, "KakaoTalk not installed"));
            return;
        }
        answer(callback, login("talk"), null);
    }

    public void loginWithKakaoAccount(Context context, List<Prompt> prompts,
                                      Function2<? super OAuthToken, ? super Throwable, Unit> callback) {
        answer(callback, login("account"), null);
    }

    /** The logged-in user's profile; fails when no one has logged in. */
    public void me(Function2<? super User, ? super Throwable, Unit> callback) {
        if (token == null) {
            answer(callback, null, new ClientError(ClientErrorCause.TokenNotFound, "authentication tokens don't exist."));
            return;
        }
        answer(callback, new User(TEST_USER_ID, new Account(GoogleSignInClient.TEST_ACCOUNT_EMAIL,
                GoogleSignInClient.testBirthDate().substring(0, 4), GoogleSignInClient.testBirthDate().substring(5).replace("-", ""))), null);
    }

    private OAuthToken login(String via) {
        OAuthToken issued = new OAuthToken(
                GoogleSignInClient.localToken("kakao", "access", GoogleSignInClient.TEST_ACCOUNT_ID),
                GoogleSignInClient.localToken("kakao", "refresh", via, GoogleSignInClient.TEST_ACCOUNT_ID));
        token = issued;
        return issued;
    }

    private <T> void answer(final Function2<? super T, ? super Throwable, Unit> callback, final T value,
                            final Throwable error) {
        main.post(new Runnable() {
            @Override
            public void run() {
                callback.invoke(value, error);
            }
        });
    }
}

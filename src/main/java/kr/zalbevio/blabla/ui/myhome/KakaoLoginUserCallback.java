/*
 * Handles the Kakao user-info result as a two-argument Kotlin function. An error is only logged. A
 * returned user has its email and birth date copied into the LoginActivity fields, and then the
 * server social login starts with the Kakao access token.
 */
package kr.zalbevio.blabla.ui.myhome;

import logging.Logger2;

import com.kakao.sdk.auth.model.OAuthToken;
import com.kakao.sdk.user.model.User;

import kotlin.jvm.functions.Function2;

public final class KakaoLoginUserCallback implements Function2 {
    public final LoginActivity hostRef;
    public final OAuthToken oAuthToken;


    public KakaoLoginUserCallback(LoginActivity hostRef, OAuthToken oAuthToken) {
        this.hostRef = hostRef;
        this.oAuthToken = oAuthToken;
    }

    @Override
    public final Object invoke(Object result, Object throwable) {
        User user = (User) result;

        // if api error
        Throwable error = (Throwable) throwable;

        if (error != null) {
            String message = error.getMessage();
            Logger2.log();
        }
        else if (user != null) {
            user.toString();

            Logger2.log();
            Logger2.log();

            user.getKakaoAccount().getEmail();
            Logger2.log();

            user.getKakaoAccount().getBirthyear();
            Logger2.log();

            user.getKakaoAccount().getBirthday();
            Logger2.log();

            // set fields
            hostRef.email = user.getKakaoAccount().getEmail();

            if (user.getKakaoAccount().getBirthyear() != null && user.getKakaoAccount().getBirthday() != null) {
                // Joins the year and the four-digit month-day into dashed form; for example,
                // birthyear 1990 and birthday 0315 give 1990-03-15. Birth keeps its earlier value
                // unless both parts are present.
                hostRef.birth = user.getKakaoAccount().getBirthyear() + "-" + user.getKakaoAccount().getBirthday().substring(0, 2) + "-" + user.getKakaoAccount().getBirthday().substring(2);
            }

            // print for debug
            {
                String birth = hostRef.birth;
                Logger2.log();
            }

            // do login
            LoginActivity.requestSocialLogin(hostRef, "kakao", oAuthToken.getAccessToken());
        }

        // The caller gets nothing back; null simply fills the Object return type of Function2.
        return null;
    }
}

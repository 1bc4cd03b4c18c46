/*
 * Stores the signed-in user's token, user code, id and nickname, plus a country-language flag, in
 * one private SharedPreferences file named "_pref_blabla" through paired getters and setters. Each
 * setter takes a fresh editor from getPrefsEditor and commits it synchronously. Each getter falls
 * back to an empty string or 0 when its key is absent. logout writes those fallback values back,
 * drops the in-memory user on GlobalApplication and signs out of Firebase and Google, so
 * afterwards the getters read as if nothing had been stored.
 */
package session;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.firebase.auth.FirebaseAuth;

import java.util.Objects;

import kr.zalbevio.blabla.GlobalApplication;

public final class SessionPrefs {

    public static String getToken(Context context) {
        return context.getSharedPreferences("_pref_blabla", Context.MODE_PRIVATE).getString("token", "");
    }
    public static String getUserCode(Context context) {
        return context.getSharedPreferences("_pref_blabla", Context.MODE_PRIVATE).getString("user_code", "");
    }
    public static int getUserId(Context context) {
        // 0 is both the default and the value logout writes, so a cleared id can't be told apart
        // from one that was never stored.
        return context.getSharedPreferences("_pref_blabla", Context.MODE_PRIVATE).getInt("user_id", 0);
    }
    public static String getNickName(Context context) {
        return context.getSharedPreferences("_pref_blabla", Context.MODE_PRIVATE).getString("nick_name", "");
    }

    public static String getVersionName(Context context) {
        PackageInfo packageInfo = null;
        try {
            // Looks up this app's own package with no extra flags, only to read its versionName.
            packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return packageInfo.versionName;
    }

    /**
     * 회원 정보 및 로그인에 사용된 유저 토큰 정보를 삭제한다.
     */
    public static void logout(final Context context) {
        // Each setter commits on its own, so these are five separate writes, each blocking until
        // it is written to storage.
        setUserId(context, 0);
        setNickName(context, "");
        setUserCode(context, "");
        setToken(context, "");
        setCountryLanguageCode(context, false);

        // Clears the in-memory user as well, so it does not outlive the cleared preferences.
        GlobalApplication.user = null;
        // Firebase and Google sign-out both run only when Firebase reports a current user. With no
        // Firebase user, the Google client is left as it is.
        if (FirebaseAuth.getInstance().getCurrentUser() != null) {
            FirebaseAuth.getInstance().signOut();

            //google signout
            GoogleSignInOptions gso = GoogleSignInOptions.DEFAULT_SIGN_IN;
            // Throws NullPointerException with the message "null reference" if the default options
            // are null.
            Objects.requireNonNull(gso, "null reference");

            // signOut returns a Task that is not awaited, so logout returns before Google sign-out
            // finishes.
            GoogleSignInClient googleSignInCLient = GoogleSignIn.getClient(context, gso);
            googleSignInCLient.signOut();
        }
    }

    public static SharedPreferences.Editor getPrefsEditor(final Context context) {
        // Every call returns a new editor, and nothing is stored until the caller commits or
        // applies it.
        final SharedPreferences.Editor prefs = context.getSharedPreferences("_pref_blabla", Context.MODE_PRIVATE).edit();
        return prefs;
    }

    public static void setCountryLanguageCode(final Context context, final boolean isCountryLanguageCode) {
        final SharedPreferences.Editor pref = getPrefsEditor(context);
        pref.putBoolean("is_country_language_code", isCountryLanguageCode).commit();
    }

    public static void setToken(final Context context, final String token) {
        final SharedPreferences.Editor pref = getPrefsEditor(context);
        pref.putString("token", token).commit();
    }
    public static void setUserCode(final Context context, final String userCode) {
        final SharedPreferences.Editor pref = getPrefsEditor(context);
        pref.putString("user_code", userCode).commit();
    }
    public static void setUserId(final Context context, int userId) {
        final SharedPreferences.Editor pref = getPrefsEditor(context);
        pref.putInt("user_id", userId).commit();
    }
    public static void setNickName(final Context context, final String nickName) {
        final SharedPreferences.Editor pref = getPrefsEditor(context);
        pref.putString("nick_name", nickName).commit();
    }
}

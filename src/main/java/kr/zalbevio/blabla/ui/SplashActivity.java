/*
 * Launch screen that decides where the app goes first. onCreate stores a login token from a VIEW
 * deep link. If MainActivity is already running, it forwards the link as a local broadcast and
 * closes. Otherwise it asks for permissions, and once they are granted a delayed handler message
 * fetches the remote config. onSuccess then routes on the request URL: config leads to a
 * maintenance page, a forced update dialog, a user fetch or a tutorial fetch. The user response
 * leads to a suspension notice or MainActivity, and the tutorial response leads to
 * TutorialActivity or login. Any failed request closes the screen.
 */
package kr.zalbevio.blabla.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.api.ApiClient;
import app.base.BaseActivity;
import broadcast.LocalBroadcast;
import app.dialog.AlertDialogHelper;
import app.http.Call;
import logging.Logger2;
import app.navigation.BlaNavigator;
import app.navigation.ImageUtils;
import config.ApiConfig;
import permission.FileChooserHelper;
import permission.PermissionCallback;

import com.tnkfactory.ad.TnkSession;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import kr.zalbevio.blabla.GlobalApplication;
import kr.zalbevio.blabla.dto.ConfigDto;
import kr.zalbevio.blabla.dto.ErrorDto;
import kr.zalbevio.blabla.dto.TutorialDto;
import kr.zalbevio.blabla.dto.UserDto;

import session.SessionPrefs;

import util.LoginUtil;

import vn.blablaenm.blabla.R;

public class SplashActivity extends BaseActivity {
    public static final int initialValue = 0;
    /**
     * Runs after FileChooserHelper's request at the end of onCreate: granting starts the config
     * sequence two seconds (2000 ms) later, and denying any permission closes the app at the
     * splash screen.
     */
    public PermissionCallback permissionListener = new PermissionCallback() {

        @Override
        public void onGranted() {
            //권한이 성공적으로 부여 되었을경우
            delayHandler.sendEmptyMessageDelayed(initialValue, 2000);

        }

        @Override
        public void onDenied(List<String> deniedPermissions) {
            //부여되지 않은 권한이 있을경우
            finish();

        }
    };

    /**
     * Any message arriving on the main looper triggers the config request, so the message code is
     * never checked.
     */
    public Handler delayHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The config URL can be overridden by the JVM system property blabla.configUrl;
            // otherwise ApiConfig.configUrl is used. The response arrives in onSuccess under a URL
            // containing "config".
            sendRequest(ApiClient.service.getConfig(System.getProperty("blabla.configUrl", ApiConfig.configUrl), "vn"));
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Locale.getDefault().getCountry();
        Locale.getDefault().getLanguage();
        Logger2.log();
        Objects.toString(getIntent().getData());
        Logger2.log();

        TnkSession.applicationStarted(this);

        // Only ACTION_VIEW launches read a token; the token from the link's query string is kept
        // only when LoginUtil.isValid accepts it, and it is then used by the token check in
        // onSuccess.
        if (getIntent().getAction() != null) {
            if (getIntent().getAction().equals(Intent.ACTION_VIEW)) {
                Uri intentData = getIntent().getData();
                intentData.toString();
                Logger2.log();
                String token = intentData.getQueryParameter("token");
                Logger2.log();
                if (LoginUtil.isValid(token)) {
                    SessionPrefs.setToken(self, token);
                }
            }
        }

        // With MainActivity already alive, the splash flow is skipped entirely: any deep link URI
        // is handed to it through the "action_deep_link_move" broadcast under the "data" extra,
        // and this screen closes before any layout or permission work.
        if (MainActivity.isAlive) {

            if (getIntent().getData() != null) {
                Intent broadCastIntent = new Intent("action_deep_link_move");
                broadCastIntent.putExtra("data", getIntent().getData());
                LocalBroadcast.getInstance(this).sendBroadcast(broadCastIntent);
                Logger2.log();
            }

            finish();
            return;
        }


        setContentView(R.layout.activity_splash);

        // A cold start clears the image cache and resets the one-line notification flag before
        // permissions are requested.
        ImageUtils.clearCache(this);
        SessionPrefs.getPrefsEditor(self).putBoolean("is_one_line_noti_not_visible", false).commit();

        FileChooserHelper.FileChooserBuilder chooserBuilder = new FileChooserHelper.FileChooserBuilder(this);
        chooserBuilder.listener = permissionListener;
        chooserBuilder.deniedMessage = getString(R.string.grant_denied_msg);
        chooserBuilder.permissions = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_PHONE_STATE", "android.permission.BLUETOOTH"};
        // The result comes back through permissionListener, so nothing else in this screen runs
        // until the user answers.
        chooserBuilder.request();
    }

    @Override
    public void onSuccess(String url, Call call, Object dto) {
        // Routing compares substrings and suffixes of the request URL, so each endpoint must keep
        // a URL that matches only its own branch.
        if (url.contains("config")) {
            ConfigDto configDto = (ConfigDto) dto;
            // A flag value of 1 sends the user to the web page named by getWorkingUrl and ends the
            // flow, with no version or login check.
            if (configDto.getAosIsWorking() == 1) {
                Intent intent = new Intent(self, ServerWorkingWebViewActivity.class);
                intent.putExtra("data", configDto.getWorkingUrl());
                startActivity(intent);
                finish();
            } else {
                String versionName = SessionPrefs.getVersionName(self);
                // A positive result means the server's version is newer than the installed one;
                // for example, "2.0.1" against "2.0" differs at the third part (1 against 0) and
                // returns 1, so the update dialog appears.
                if (compareVersions(configDto.getAndroidAppVersion(), versionName) > 0) {
                    String updateMessage = getString(R.string.update_app);
                    DialogInterface.OnClickListener updateListener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The store details page is opened for this app's own package, and the
                            // splash then closes, so the app cannot be used until it is updated.
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
                            startActivity(intent);
                            finish();
                        }
                    };
                    // Guards against showing a dialog on an activity that is already finishing,
                    // which Android does not allow.
                    if (self != null && !self.isFinishing()) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(self, R.style.MyAlertDialogStyle);
                        builder.setTitle(self.getString(R.string.notification));
                        Spanned spanned = Html.fromHtml(updateMessage);
                        builder.setMessage(spanned);
                        // Not cancelable, so the update button is the only way out of this dialog.
                        builder.setCancelable(false);
                        builder.setPositiveButton(self.getString(R.string.okay), updateListener);
                        AlertDialog alertDialog = builder.create();
                        alertDialog.show();
                        ((TextView) alertDialog.findViewById(android.R.id.message))
                                .setMovementMethod(LinkMovementMethod.getInstance());
                    }
                } else {
                    // A stored valid token skips the tutorial for good by marking it seen, then
                    // fetches the current user, which is handled in the users/me branch.
                    if (LoginUtil.isValid(SessionPrefs.getToken(self))) {

                        SessionPrefs.getPrefsEditor(self).putBoolean("is_tutorial_visibled", true).commit();

                        showProgress = false;
                        sendRequest(ApiClient.service.getMyUser());
                    } else {

                        boolean isTutorialVisibled = self.getSharedPreferences("_pref_blabla", Context.MODE_PRIVATE).getBoolean("is_tutorial_visibled", false);

                        // Without a token, the tutorial is fetched only until it has been marked
                        // seen; after that the user goes straight to login.
                        if (!isTutorialVisibled) {
                            sendRequestWithFlags(ApiClient.service.getTutorials(), true, true);
                        } else {
                            BlaNavigator.openLogin(self);
                            finish();
                        }
                    }
                }
            }
        } else if (url.endsWith("users/me")) {
            UserDto userDto = (UserDto) dto;


            // A status of exactly "suspend" shows a notice whose button closes the app, and no
            // user data is stored.
            if (LoginUtil.isValid(userDto.getStatus()) && userDto.getStatus().equals("suspend")) {
                AlertDialogHelper.showMessage(self, self.getString(R.string.suspend_msg), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                });
            } else {
                // The user's id, code and nickname are saved in preferences, and the full DTO is
                // kept in GlobalApplication.user, which WebViewActivity reads and updates later.
                SessionPrefs.setUserId(self, userDto.getId());
                SessionPrefs.setUserCode(self, userDto.getCode());
                SessionPrefs.setNickName(self, userDto.getNickname());


                GlobalApplication.user = userDto;

                Intent intent = new Intent(this, MainActivity.class);

                // 메인 액티비티가 시작되는 시점에 해당 플래그를 가지고 있는 액티비티와 최상의 액티비티는 모두 제거 됨
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                // The deep link URI and every extra this screen was launched with are passed on,
                // so MainActivity can act on the link.
                intent.putExtra("data", getIntent().getData());
                if (getIntent().getExtras() != null) {
                    intent.putExtras(getIntent().getExtras());
                }
                startActivity(intent);
                finish();

            }
        } else if (url.endsWith("home/tutorial")) {
            ArrayList<TutorialDto> tutorials = (ArrayList<TutorialDto>) dto;
            // A null or empty tutorial list goes to login instead, which ensures TutorialActivity
            // always gets at least one item.
            if (tutorials == null || tutorials.isEmpty()) {
                BlaNavigator.openLogin(self);
                finish();
            } else {
                Intent intent = new Intent(self, TutorialActivity.class);
                // The ArrayList is passed as a Serializable extra under "data", the key
                // TutorialActivity reads it from.
                intent.putExtra("data", tutorials);
                startActivity(intent);
                finish();
            }
        }

    }

    @Override
    public void onBackPressed() {

        super.onBackPressed();
        finish();
    }

    @Override
    public void onError2(String url, Call call, ErrorDto err) {
        // Any failed request from this screen closes it, with no retry.
        finish();
    }

    /**
     * Compares dotted versions part by part as numbers ("1.10.0" is newer than "1.9.0"); a
     * missing or non-numeric part counts as 0.
     */
    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            // A part that is missing or fails the digits-only check becomes 0, so "1.2" and
            // "1.2.0" compare equal at i = 2 (0 against 0) and the method returns 0.
            int d = Integer.compare(i < x.length && x[i].matches("\\d+") ? Integer.parseInt(x[i]) : 0,
                    i < y.length && y[i].matches("\\d+") ? Integer.parseInt(y[i]) : 0);
            if (d != 0) {
                return d;
            }
        }
        return 0;
    }
}

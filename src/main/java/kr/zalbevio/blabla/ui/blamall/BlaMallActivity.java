/*
 * Shows a shop web page in a WebView and links it to native screens and a background play service.
 * onCreate sets up the WebView, exposes JsBridge to page script under the name "blabla", registers
 * playReceiver for local broadcasts and binds BlaMallPlayService, then loads a start URL built
 * from intent extras and the saved session token. Page script calls JsBridge methods, which post
 * their work to the main-thread handler to open screens, start payment or auth, or send local
 * broadcasts. Results go back to the page as calls to page functions through evaluateJs.
 * serviceConnection and playReceiver keep playService and the mini player bar in step, and
 * onActivityResult returns picked or captured files to the page through fileCallback.
 */
package kr.zalbevio.blabla.ui.blamall;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import java.io.File;
import java.net.URISyntaxException;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import app.api.ApiClient;
import app.base.BaseActivity;
import app.binding.BlaMallBinding;
import util.LoginUtil;
import app.dialog.AlertDialogHelper;
import app.dialog.AuthDialog;
import app.dialog.UserProfileDialog;
import app.http.Call;
import app.navigation.BlaNavigator;
import app.navigation.ImageUtils;
import app.navigation.UriPathResolver;
import session.SessionPrefs;
import permission.PermissionCallback;
import permission.FileChooserHelper;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import util.DimenUtil;
import logging.Logger2;

import kr.zalbevio.blabla.GlobalApplication;
import kr.zalbevio.blabla.dto.ErrorDto;
import kr.zalbevio.blabla.dto.UserDto;
import kr.zalbevio.blabla.dto.blamall.BlaMallDetailDto;
import kr.zalbevio.blabla.dto.blamall.BlaMallPlayListDto;
import kr.zalbevio.blabla.service.BlaMallPlayService;
import kr.zalbevio.blabla.ui.GlobalChargeActivity;
import kr.zalbevio.blabla.ui.MainActivity;
import kr.zalbevio.blabla.ui.otherhome.OtherhomeActivity;

import vn.blablaenm.blabla.R;

public class BlaMallActivity extends BaseActivity {
    public static final int PLACEHOLDER = 0;

    public BlaMallBinding binding;

    /**
     * Read from the "from_link" extra. When the page is left, true means the activity just
     * finishes; false means MainActivity is reordered to the front first.
     */
    public boolean fromLink;
    /**
     * Read from the "is_noti_move" extra. When true, the start URL comes from the "play_url" extra
     * as-is, with no token added, and the player bar is visible from the start.
     */
    public boolean isNotiMove;
    /**
     * Start paths are made by appending "contents/<id>" straight onto this value, so it must end
     * with a slash. Its host is also what shouldOverrideUrlLoading compares against to keep
     * navigation inside the WebView.
     */
    public String homeUrl;
    public String currentUrl;

    /**
     * The pending callback from onShowFileChooser. It is set only after camera permission is
     * granted. It is answered once, with a result or null, by onActivityResult or by the next
     * chooser, and then cleared.
     */
    public ValueCallback<Uri[]> fileCallback;
    /**
     * The camera capture target in the app files directory. cameraUri points to it and is the
     * fallback data when a picker result carries no URI.
     */
    public File cameraFile;
    public Uri cameraUri = null;

    /**
     * Null until onServiceConnected runs and after onServiceDisconnected, so the click handlers
     * and the player-show branch check it before use.
     */
    public BlaMallPlayService playService;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_blamall);

        // Content id for the start page. The default of -1 means none; only a positive id adds a
        // "contents/<id>" path.
        int of = getIntent().getIntExtra("data", -1);
        isNotiMove = getIntent().getBooleanExtra("is_noti_move", false);
        fromLink = getIntent().getBooleanExtra("from_link", false);
        Objects.toString(getIntent().getExtras());
        Logger2.e();
        Logger2.e();
        Logger2.e();
        // Replaces the whole default user agent with a fixed string.
        binding.webView.getSettings().setUserAgentString("blabla_android");
        // JsBridge's @JavascriptInterface methods become callable from page script as methods of a
        // global object with this name.
        binding.webView.addJavascriptInterface(
                new JsBridge(), "blabla");

        binding.webView.getSettings().setJavaScriptEnabled(true);
        // Together with JavaScriptCanOpenWindowsAutomatically, this makes window.open calls from
        // the page reach BlaMallChromeClient.onCreateWindow.
        binding.webView.getSettings().setSupportMultipleWindows(true);
        binding.webView.getSettings().setDomStorageEnabled(true);
        binding.webView.getSettings().setLoadsImagesAutomatically(true);
        binding.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

        binding.webView.getSettings().setBuiltInZoomControls(false);
        binding.webView.getSettings().setSupportZoom(false);
        // Fixing text zoom at 100 keeps the system font size setting from rescaling page text.
        binding.webView.getSettings().setTextZoom(100);

        binding.webView.setWebChromeClient(new BlaMallChromeClient());
        binding.webView.setWebViewClient(new BlaMallWebViewClient());

        // A wide viewport with overview mode lays the page out at its declared viewport width and
        // zooms out to fit the screen.
        binding.webView.getSettings().setUseWideViewPort(true);
        binding.webView.getSettings().setAllowFileAccess(true);
        binding.webView.getSettings().setLoadWithOverviewMode(true);

        binding.webView.setInitialScale(1);
        // Cache and all cookies are wiped on every creation, so the page starts with no earlier
        // cookie state. Login is passed only through the token query parameter added below.
        binding.webView.clearCache(true);
        CookieManager.getInstance().removeAllCookies(null);
        CookieManager.getInstance().flush();

        // All three player-bar views share clickListener, which dispatches on the view id.
        binding.playerLayout.setOnClickListener(clickListener);
        binding.soundButton.setOnClickListener(clickListener);
        binding.closeButton.setOnClickListener(clickListener);

        // The receiver is registered with LocalBroadcastManager, so only broadcasts sent inside
        // this app process reach it. It is unregistered in onDestroy.
        IntentFilter filter = new IntentFilter("action_cookie_charge_success");
        filter.addAction("action_login_success");
        filter.addAction("action_blamall_player_show");
        filter.addAction("action_blamall_player_close");
        filter.addAction("action_bla_player_bind_possible");
        filter.addAction("action_bla_player_unbind");
        filter.addAction("action_bla_player_mute_home_noti");
        LocalBroadcastManager.getInstance(self).registerReceiver(playReceiver, filter);

        Intent i = new Intent(self, BlaMallPlayService.class);
        // BIND_AUTO_CREATE starts the service if it is not running. The connection is set up
        // asynchronously, so playService is still null for the rest of onCreate.
        bindService(i, serviceConnection, Context.BIND_AUTO_CREATE);

        homeUrl = "https://shop.example/";

        Locale.getDefault().getLanguage();
        Logger2.e();
        currentUrl = homeUrl;
        // Example: with data 42 and a stored token t, currentUrl becomes homeUrl +
        // "contents/42?x_blabla_token=t". With data -1 and no token it stays homeUrl.
        if (isNotiMove) {
            currentUrl = getIntent().getStringExtra("play_url");
            binding.playerLayout.setVisibility(View.VISIBLE);
        } else {
            if (of > 0) {
                currentUrl += "contents/" + of;
            }
            if (LoginUtil.isNotEmpty(SessionPrefs.getToken(self))) {
                currentUrl += "?x_blabla_token=" + SessionPrefs.getToken(self);
            }
        }
        Logger2.e();
        binding.webView.loadUrl(currentUrl);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Only a positive content id reloads the page; otherwise the current page stays. The URL
        // is rebuilt from homeUrl, so the earlier path and query are dropped.
        int of = intent.getIntExtra("data", -1);
        Logger2.e();
        if (of > 0) {
            currentUrl = homeUrl;
            currentUrl += "contents/" + of;
            if (LoginUtil.isNotEmpty(SessionPrefs.getToken(self))) {
                currentUrl += "?x_blabla_token=" + SessionPrefs.getToken(self);
            }
            binding.webView.loadUrl(currentUrl);
        }
    }

    /**
     * JavascriptInterface methods run on a WebView thread, not the main thread. JsBridge therefore
     * posts through this main-looper handler before touching views or starting activities.
     */
    public UiHandler handler = new UiHandler(Looper.getMainLooper());

    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                // Opens the full player with the service's current detail id and playlist.
                // REORDER_TO_FRONT brings an existing BlaMallPlayActivity forward instead of
                // stacking a new one.
                case R.id.layout_player:
                    if (playService != null) {
                        Intent i = new Intent(self, BlaMallPlayActivity.class);
                        i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        i.putExtra("blamall_id", playService.currentDetail.getId());
                        i.putExtra("list", playService.playlist);
                        startActivity(i);
                    }
                    break;
                case R.id.iv_sound:
                    if (playService != null) {
                        // toggleMute returns the new muted state. The icon and the
                        // "isAudioEnabled" extra are both derived from it, with the extra set to
                        // its inverse, and the broadcast lets other listeners match the state.
                        boolean isMuted = playService.toggleMute();
                        if (isMuted)
                            binding.soundButton.setBackgroundResource(R.drawable.icon_speaker_off);
                        else
                            binding.soundButton.setBackgroundResource(R.drawable.icon_speaker_on);
                        Intent intent = new Intent("action_bla_player_mute_home_noti");
                        intent.putExtra("isAudioEnabled", !isMuted);
                        intent.putExtra("data", playService.currentDetail);
                        LocalBroadcastManager.getInstance(self).sendBroadcast(intent);
                    }
                    break;
                case R.id.iv_close:
                    try {
                        Intent intent = new Intent(self, BlaMallPlayService.class);
                        // The stop request goes to the service through startService, so it works
                        // even while playService is null. The bar is not hidden here; that happens
                        // when playReceiver gets "action_blamall_player_close".
                        intent.setAction("action_stop_bla_play");
                        startService(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    };

    @Override
    public final void onDestroy() {
        super.onDestroy();
        Logger2.e();
        // One try covers all three steps, so an exception skips the steps after it. unbindService
        // throws IllegalArgumentException when the connection is no longer bound, as after the
        // "action_bla_player_unbind" broadcast.
        try {
            binding.webView.destroy();

            LocalBroadcastManager.getInstance(self).unregisterReceiver(playReceiver);

            unbindService(serviceConnection);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Back first steps through WebView history. Only on the first page does it leave, either by
     * finishing or by reordering MainActivity to the front and then finishing. In both cases it
     * broadcasts "action_start_blamall_stop".
     */
    public void onBackClick(View view) {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            if (fromLink) {
                finish();
            } else {
                Intent it = new Intent(self, MainActivity.class);
                it.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(it);
                finish();
            }
            LocalBroadcastManager.getInstance(self).sendBroadcast(new Intent("action_start_blamall_stop"));
        }
    }

    @Override
    public final void onBackPressed() {
        // onBackClick never reads its view argument, so passing null is fine.
        onBackClick(null);
    }

    /**
     * Each method is called by page script on a WebView thread. Its work is posted to handler, and
     * captured arguments are used later on the main thread.
     */
    public final class JsBridge {
        @JavascriptInterface
        public void goBack() {
            Logger2.e();
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // Unlike onBackClick, this ignores WebView history and leaves at once,
                    // destroying the WebView here and not only in onDestroy.
                    if (fromLink) {
                        finish();
                    } else {
                        Intent it = new Intent(self, MainActivity.class);
                        it.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        startActivity(it);
                        finish();
                    }
                    binding.webView.destroy();
                    LocalBroadcastManager.getInstance(self).sendBroadcast(new Intent("action_start_blamall_stop"));
                }
            });
        }

        @JavascriptInterface
        public void playOnWeb() {
            Logger2.e();
            handler.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        LocalBroadcastManager.getInstance(self).sendBroadcast(new Intent("action_start_blamall_play"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        @JavascriptInterface
        public void pauseOnWeb() {
            Logger2.e();
            handler.post(new Runnable() {
                @Override
                public void run() {
                    LocalBroadcastManager.getInstance(self).sendBroadcast(new Intent("action_start_blamall_stop"));
                }
            });
        }

        @JavascriptInterface
        public void play(String json) {
            Logger2.e();
            handler.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        // A malformed string, or a null result that then throws on getId, is
                        // caught below, so bad input from the page only prints a stack trace.
                        BlaMallPlayListDto list = new Gson().fromJson(json, BlaMallPlayListDto.class);

                        Intent i = new Intent(self, BlaMallPlayActivity.class);
                        i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        i.putExtra("blamall_id", list.getId());
                        i.putExtra("list", list.getPlayList());
                        startActivity(i);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }


        @JavascriptInterface
        public void openNameCard(String ns, int uid) {
            Logger2.e();
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // The dialog takes uid first and ns second, the reverse of the order the page
                    // passes them in.
                    new UserProfileDialog(self, uid, ns).show();
                }
            });
        }

        @JavascriptInterface
        public void sendSellerLive(int liveId, String type) {
            Logger2.e();
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // A liveId of 0 is ignored. type must be exactly "show" or "party"; any other
                    // value does nothing.
                    if (liveId != 0) {
                        if (type.equals("show")) {
                            BlaNavigator.openValtaRia(self, liveId, false);
                        } else if (type.equals("party")) {
                            BlaNavigator.openParty(self, liveId);
                        }
                    }
                }
            });
        }
        @JavascriptInterface
        public void shareContent(String url) {
            Logger2.e();
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // Shares only when checkLogin returns true. The URL is both the shared text
                    // and the chooser title.
                    if(BlaNavigator.checkLogin(self)) {
                        Intent sendIntent = new Intent();
                        sendIntent.setAction(Intent.ACTION_SEND);
                        sendIntent.putExtra(Intent.EXTRA_TEXT, url);
                        sendIntent.setType("text/plain");
                        startActivity(Intent.createChooser(sendIntent, url));
                    }
                }
            });
        }
        @JavascriptInterface
        public void goLogin() {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    BlaNavigator.openLogin(self);
                }
            });
        }

        @JavascriptInterface
        public void goBlaHome(final int targetUserId) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    Logger2.e();
                    // The signed-in user's own id goes to MainActivity with move_tab 3. Any other
                    // id opens OtherhomeActivity for that user.
                    if (targetUserId == SessionPrefs.getUserId(self)) {
                        Intent it = new Intent(self, MainActivity.class);
                        it.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        it.putExtra("move_tab", 3);
                        self.startActivity(it);
                    } else {
                        Intent it = new Intent(self, OtherhomeActivity.class);
                        it.putExtra("user_id", targetUserId);
                        self.startActivity(it);
                    }
                }
            });
        }

        @JavascriptInterface
        public void callAuth() {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // Confirming opens AuthDialog, and the code it returns is sent with
                    // sendRequest. onSuccess handles tags ending in "auth" by updating the global
                    // user and calling successAuth() in the page.
                    AlertDialogHelper.showCustomOkCancel(self, getString(R.string.request_common_auth_msg), getString(R.string.auth_btn_txt), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            AuthDialog dialog2 = new AuthDialog(self);
                            dialog2.callback = new AuthDialog.AuthListener() {
                                @Override
                                public void onAuthCode(String code) {
                                    Logger2.e();
                                    sendRequest(ApiClient.service.authenticate(code));
                                }
                            };
                            dialog2.show();
                        }
                    });
                }
            });
        }

        @JavascriptInterface
        public void callPay() {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // onActivityResult handles request code 2002 and calls cancelPay() in the page
                    // on a cancelled result. Success reaches the page separately, through the
                    // "action_cookie_charge_success" broadcast that calls successPay().
                    startActivityForResult(new Intent(self, GlobalChargeActivity.class), 2002);
                }
            });
        }
    }

    public final class BlaMallWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            String url = request.getUrl().toString();
            Logger2.e();
            if (url != null && url.startsWith("intent://")) {
                try {
                    Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                    restrictToBrowsable(intent);

                    if (self.getPackageManager().getLaunchIntentForPackage(intent.getPackage()) != null) {
                        self.startActivity(intent);
                    } else {
                        Intent i = new Intent(Intent.ACTION_VIEW);
                        i.setData(Uri.parse("market://details?id=" + intent.getPackage()));
                        self.startActivity(i);
                    }
                    return true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }
            // Parsing a non-intent URI this way gives an ACTION_VIEW intent with the URL as data.
            // A syntax error returns false so the WebView loads it itself. A missing handler still
            // consumes the URL.
            if (url != null && url.startsWith("market://")) {
                try {
                    Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                    if (intent != null) {
                        restrictToBrowsable(intent);
                        self.startActivity(intent);
                    }
                    return true;
                } catch (URISyntaxException e) {
                    e.printStackTrace();
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                    return true;
                }
                return false;
            }
            // URLs containing ".page.link" anywhere are opened outside the app, before the host
            // check below.
            if (url != null && url.contains(".page.link")) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                self.startActivity(intent);
                return true;
            }
            // Main-frame navigation to a host other than homeUrl's is sent to an external viewer;
            // subframe loads stay in the WebView. A URL with no host, such as a data: URL, also
            // differs from homeUrl's host, so it goes out too.
            if (url != null && request.isForMainFrame()
                    && !Objects.equals(request.getUrl().getHost(), Uri.parse(homeUrl).getHost())) {
                try {
                    self.startActivity(new Intent(Intent.ACTION_VIEW, request.getUrl()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }
            return false;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            Logger2.e();
        }

        /**
         * Adding BROWSABLE and clearing the explicit component and selector means the intent can
         * only resolve to activities that accept browsable intents, not to one named by the page.
         */
        private void restrictToBrowsable(Intent intent) {
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setComponent(null);
            intent.setSelector(null);
        }

    }

    public final class BlaMallChromeClient extends WebChromeClient {

        @Override
        public boolean onCreateWindow(WebView view, boolean dialog, final boolean userGesture, Message resultMsg) {
            // The popup WebView is handed back through WebViewTransport so window.open succeeds,
            // but it is never added to the layout. Its first navigation becomes an ACTION_VIEW
            // intent, and the popup is destroyed through a handler post, after this callback
            // returns.
            final WebView popupWeb = new WebView(self);
            popupWeb.getSettings().setJavaScriptEnabled(true);
            WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
            transport.setWebView(popupWeb);
            resultMsg.sendToTarget();
            popupWeb.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            popupWeb.destroy();
                        }
                    });
                    self.startActivity(intent);
                    return true;
                }
            });
            return true;
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            // A chooser that was never answered gets null first, so the page stops waiting and the
            // field never holds two callbacks.
            if (fileCallback != null) {
                fileCallback.onReceiveValue(null);
                fileCallback = null;
            }

            FileChooserHelper.FileChooserBuilder builder = new FileChooserHelper.FileChooserBuilder(self);
            // Camera permission is requested for every chooser, including audio and generic files.
            // On denial the new callback gets null and fileCallback is left unset.
            builder.listener = new PermissionCallback() {
                @Override
                public void onGranted() {
                    fileCallback = filePathCallback;

                    fileChooserParams.isCaptureEnabled();
                    Logger2.e();

                    String[] acceptTypes = fileChooserParams.getAcceptTypes();
                    for (String type : acceptTypes) {
                        Logger2.e();
                    }

                    if (acceptTypes[0].contains("image")) {
                        Intent intent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);

                        File imageFile = self.getFilesDir();
                        cameraFile = new File(imageFile, System.currentTimeMillis() + ".png");

                        if (android.os.Build.VERSION.SDK_INT >= 24) {
                            final String packageName = self.getApplicationContext().getPackageName();
                            cameraUri = FileProvider.getUriForFile(self, packageName + ".fileprovider", cameraFile);
                        } else {
                            cameraUri = Uri.fromFile(cameraFile);
                        }

                        intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
                        // On choose file
                        Intent imageSelectionIntent = new Intent(Intent.ACTION_PICK);
                        imageSelectionIntent.setType(MediaStore.Images.Media.CONTENT_TYPE);
                        imageSelectionIntent.setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        Intent chooserIntent = Intent.createChooser(imageSelectionIntent, getString(R.string.picture_get_type_select));
                        // EXTRA_INITIAL_INTENTS lists camera capture next to the gallery pick in
                        // one chooser.
                        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{intent});
                        startActivityForResult(chooserIntent, 2000);
                    } else {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_GET_CONTENT);
                        if (acceptTypes[0].contains("audio")) {
                            intent.setType("audio/*");
                        } else {
                            intent.setType("*/*");
                        }
                        startActivityForResult(intent, 2001);
                    }
                }

                @Override
                public void onDenied(List<String> permissions) {
                    Objects.toString(permissions);
                    Logger2.e();
                    filePathCallback.onReceiveValue(null);
                }
            };
            builder.permissions = new String[]{Manifest.permission.CAMERA};
            builder.request();
            return true;
        }

        @Override
        public boolean onJsAlert(WebView webView, String url, String message, final JsResult result) {
            // The page's script stays paused until result.confirm() runs when the dialog button is
            // clicked.
            AlertDialogHelper.showMessage(self, message, new ConfirmClickListener(result));
            return true;
        }

        @Override
        public void onCloseWindow(WebView window) {
            // Closing any window finishes the whole activity, not only the window.
            window.destroy();
            finish();
        }

    }

    /**
     * Holds the pending JsResult so the alert dialog's button can resume the page script.
     */
    private class ConfirmClickListener implements DialogInterface.OnClickListener {

        final JsResult result;

        private ConfirmClickListener(final JsResult result) {
            this.result = result;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            result.confirm();
        }

    }

    /**
     * Runs script in the current page and ignores its return value. It is used to call
     * successAuth(), cancelPay() and successPay().
     */
    public final void evaluateJs(String script) {
        binding.webView.evaluateJavascript(script, null);
    }

    /**
     * Rebuilds the query, dropping every x_blabla_token value and keeping the other parameters in
     * order. Example: "p?a=1&x_blabla_token=old&a=2" with token t becomes
     * "p?a=1&a=2&x_blabla_token=t".
     */
    private String withToken(String url, String token) {
        Uri uri = Uri.parse(url);
        Uri.Builder builder = uri.buildUpon().clearQuery();
        for (String name : uri.getQueryParameterNames()) {
            if (name.equals("x_blabla_token")) continue;
            for (String value : uri.getQueryParameters(name)) {
                builder.appendQueryParameter(name, value);
            }
        }
        return builder.appendQueryParameter("x_blabla_token", token).build().toString();
    }

    @Override
    public final void onError2(String tag, Call call, ErrorDto error) {
    }

    @Override
    public final void onSuccess(String tag, Call call, Object data) {
        // Tags ending in "auth" are expected to carry a UserDto. Its auth flag and birth date are
        // copied into the global user before the page is told.
        if (tag.endsWith("auth")) {
            UserDto user = (UserDto) data;
            GlobalApplication.user.setAuth(user.isAuth());
            GlobalApplication.user.setBirth(user.getBirth());

            evaluateJs("successAuth()");
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        switch (requestCode) {
            case 2002:
                // A resultCode of 0 is RESULT_CANCELED; other results from the charge screen do
                // nothing here.
                if (resultCode == 0) {
                    evaluateJs("cancelPay()");
                }
                break;
            case 2000:
                if (resultCode == RESULT_OK) {
                    // With no pending callback, as when a newer chooser already cleared it, the
                    // result is dropped.
                    if (fileCallback == null) {
                        return;
                    }
                    // A gallery pick returns a data URI, which is resolved to a file path and
                    // replaced by a compressed copy. A camera capture returns no data, so the
                    // capture file is compressed and cameraUri is set to the compressed copy
                    // instead.
                    if (intent != null && intent.getData() != null) {
                        String path = UriPathResolver.getPath(self,
                                intent.getData());
                        File file = new File(path);
                        intent.setData(ImageUtils.compressFileToUri(self, file));
                    } else {
                        intent = new Intent();
                        cameraUri = ImageUtils.compressFileToUri(self, cameraFile);
                        Objects.toString(cameraUri);
                        Logger2.e();
                    }

                    // Also covers the gallery case when compression gives back null: the page then
                    // receives cameraUri.
                    if (intent.getData() == null) {
                        intent.setData(cameraUri);
                    }

                    // parseResult with RESULT_OK turns the intent's data URI into the Uri array
                    // the page expects.
                    fileCallback.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, intent));

                    fileCallback = null;
                } else {
                    // On cancel the pending callback is answered with null, so the page's file
                    // input resets and a later chooser can open.
                    if (fileCallback != null) {
                        fileCallback.onReceiveValue(null);
                        fileCallback = null;
                    }
                }
                break;

            case 2001:
                if (resultCode == RESULT_OK) {
                    if (fileCallback == null) {
                        return;
                    }
                    // A picker result without a data URI falls back to cameraUri.
                    if (intent.getData() == null) {
                        intent.setData(cameraUri);
                    }

                    fileCallback.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, intent));
                    fileCallback = null;
                } else {
                    if (fileCallback != null) {
                        fileCallback.onReceiveValue(null);
                        fileCallback = null;
                    }
                }
                break;
        }
    }

    public ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Logger2.e();
            BlaMallPlayService.PlayerBinder binder = (BlaMallPlayService.PlayerBinder) service;
            playService = binder.getService();
            // When the service is already playing at bind time, broadcastPlayerShow is called so
            // the player bar reflects the current playback.
            if (playService.isPlaying()) {
                playService.broadcastPlayerShow();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            Logger2.e();
            // Runs only when the service process is lost, not on unbindService, so an explicit
            // unbind leaves playService set.
            playService = null;
        }
    };
    public BroadcastReceiver playReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            intent.getAction();
            Logger2.e();
            // One receiver handles every registered action by comparing the action string.
            if (intent.getAction().equals("action_cookie_charge_success")) {
                evaluateJs("successPay()");
            } else if (intent.getAction().equals("action_login_success")) {
                if (LoginUtil.isNotEmpty(SessionPrefs.getToken(self))) {
                    // After login the current page reloads with the fresh token, and its other
                    // query parameters are kept. Nothing reloads while the stored token is empty.
                    String str = withToken(binding.webView.getUrl(), SessionPrefs.getToken(self));
                    Logger2.e();
                    binding.webView.loadUrl(str);
                }
            } else if (intent.getAction().equals("action_blamall_player_show")) {
                binding.playerLayout.setVisibility(View.VISIBLE);
                // The "data" extra must be a BlaMallDetailDto. It is kept as the bar's tag, and
                // its cover is center-cropped with 10 dp rounded corners.
                BlaMallDetailDto detail = (BlaMallDetailDto) intent.getSerializableExtra("data");
                detail.getId();
                binding.playerLayout.setTag(detail);
                binding.nicknameText.setText(detail.getNickname());
                binding.titleText.setText(detail.getTitle());
                Glide.with(self)
                        .load(detail.getCover_image_url())
                        .transform(new CenterCrop(), new RoundedCorners(DimenUtil.dpToPx(self.getResources(), 10f)))
                        .into(binding.coverImage);

                // The speaker icon mirrors the service's muted field. It is left unchanged while
                // the service is not yet bound.
                if (playService != null) {
                    if (playService.muted)
                        binding.soundButton.setBackgroundResource(R.drawable.icon_speaker_off);
                    else
                        binding.soundButton.setBackgroundResource(R.drawable.icon_speaker_on);
                }
            } else if (intent.getAction().equals("action_blamall_player_close")) {
                binding.playerLayout.setVisibility(View.GONE);
            } else if (intent.getAction().equals("action_bla_player_unbind")) {
                try {
                    // playService is not cleared here, because unbinding does not call
                    // onServiceDisconnected.
                    unbindService(serviceConnection);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Pairs with "action_bla_player_unbind" and binds again with the same connection,
            // which sets playService once onServiceConnected runs.
            if (intent.getAction().equals("action_bla_player_bind_possible")) {
                Intent i = new Intent(self, BlaMallPlayService.class);
                bindService(i, serviceConnection, Context.BIND_AUTO_CREATE);
            }
        }
    };
}

/*
 * General WebView screen for the URL passed in the "data" extra. ChromeClient handles pop-up
 * windows, JavaScript alerts and file uploads, which use the camera or gallery. UrlLoadingClient
 * sends certain links to MainActivity, to a login-gated form flow that appends the session token,
 * or to external apps. The pending upload callback and the camera file URI are shared between
 * onShowFileChooser and onActivityResult under request code 2001. A successful auth request
 * updates the shared GlobalApplication.user.
 */
package kr.zalbevio.blabla.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import app.api.ApiClient;
import app.base.BaseActivity;
import app.binding.BaseWebViewBinding;
import app.util.BundleBuilder;
import app.dialog.AlertDialogHelper;
import app.dialog.AuthDialog;
import app.http.Call;
import logging.Logger2;
import app.navigation.BlaNavigator;
import app.navigation.ImageUtils;

import java.io.File;
import java.net.URISyntaxException;

import kr.zalbevio.blabla.GlobalApplication;
import kr.zalbevio.blabla.dto.ErrorDto;
import kr.zalbevio.blabla.dto.UserDto;

import session.SessionPrefs;

import vn.blablaenm.blabla.R;

public class WebViewActivity extends BaseActivity {
    public static final int initialValue = 0;
    public BaseWebViewBinding binding;
    public String url;
    /**
     * Pending upload callback from the WebView. It is set in onShowFileChooser, answered in
     * onActivityResult and then cleared, so at most one upload is open at a time.
     */
    public ValueCallback<Uri[]> filePathCallback;
    /**
     * Where the camera is asked to write its photo. onActivityResult falls back to this URI when
     * the result intent carries no data.
     */
    public Uri cameraImageUri = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        url = getIntent().getStringExtra("data");

        binding = DataBindingUtil.setContentView(this, R.layout.activity_webview);
        binding.webView.getSettings().setJavaScriptEnabled(true);
        // Together with automatic window opening, this routes window.open calls to
        // ChromeClient.onCreateWindow.
        binding.webView.getSettings().setSupportMultipleWindows(true);
        binding.webView.getSettings().setDomStorageEnabled(true);
        binding.webView.getSettings().setLoadsImagesAutomatically(true);
        binding.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        binding.webView.getSettings().setBuiltInZoomControls(false);
        binding.webView.getSettings().setSupportZoom(false);
        binding.webView.getSettings().setTextZoom(100);
        // Pages are always loaded from the network, never from the WebView cache.
        binding.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        binding.webView.setWebChromeClient(new ChromeClient());
        binding.webView.setWebViewClient(new UrlLoadingClient());



        binding.webView.getSettings().setUseWideViewPort(true);
        binding.webView.getSettings().setAllowFileAccess(true);
        binding.webView.getSettings().setLoadWithOverviewMode(true);



        // 페이지가 로드되면 뷰포트 너비를 기기 화면 너비에 맞춤

        binding.webView.setInitialScale(1);

        binding.webView.loadUrl(url);
    }
    public final class ChromeClient extends WebChromeClient {

        @Override
        public boolean onCreateWindow(WebView view, boolean dialog, boolean userGesture, Message resultMsg) {
            // The pop-up WebView is never added to the layout; it only catches the first URL the
            // new window navigates to and sends it to another app through ACTION_VIEW.
            WebView newWebView = new WebView(self);
            WebSettings webSettings = newWebView.getSettings();
            webSettings.setJavaScriptEnabled(true);

            WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
            // The new WebView must be placed in the transport and the message sent back, or the
            // page's window request gets no window.
            transport.setWebView(newWebView);
            resultMsg.sendToTarget();

            newWebView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    self.startActivity(intent);
                    return true;
                }
            });
            return true;
        }

        @Override
        public void onCloseWindow(WebView window) {
            // A page closing its own window ends this whole activity, not just that window.
            window.destroy();
            finish();
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            // Returning true tells the WebView that the app shows the alert; the script stays
            // blocked until the dialog's button calls confirm.
            AlertDialogHelper.showMessage(self, message, new JsAlertConfirmListener(result));
            return true;
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
            // An earlier callback that was never answered is first cancelled with null before the
            // new one replaces it, so the WebView does not wait on it forever.
            if (WebViewActivity.this.filePathCallback != null) {
                WebViewActivity.this.filePathCallback.onReceiveValue(null);
                WebViewActivity.this.filePathCallback = null;
            }
            WebViewActivity.this.filePathCallback = filePathCallback;
            boolean isCapture = fileChooserParams.isCaptureEnabled();
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // The photo target is a new file in internal storage, named after the current time in
            // milliseconds with a .png suffix.
            File cameraOutputFile = new File(self.getFilesDir(), System.currentTimeMillis() + ".png");
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                String providerName = self.getApplicationContext().getPackageName() + ".fileprovider";
                cameraImageUri = FileProvider.getUriForFile(self, providerName, cameraOutputFile);
            } else {
                cameraImageUri = Uri.fromFile(cameraOutputFile);
            }
            intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri);
            Intent takePhotoIntent;
            Intent pickIntent;
            // Without capture mode, a chooser offers the gallery picker plus the camera intent as
            // an extra option; with capture mode, the camera opens directly. Both use request code
            // 2001.
            if (!isCapture) {
                pickIntent = new Intent(Intent.ACTION_PICK);
                pickIntent.setType(MediaStore.Images.Media.CONTENT_TYPE);
                pickIntent.setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                takePhotoIntent = Intent.createChooser(pickIntent, getString(R.string.picture_get_type_select));
                takePhotoIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Parcelable[]{intent});
                startActivityForResult(takePhotoIntent, 2001);
            } else {
                startActivityForResult(intent, 2001);
            }

            return true;
        }
    }

    public final class UrlLoadingClient extends WebViewClient {
        /**
         * Matches the service host itself or any subdomain of it (the leading dot stops lookalike
         * hosts that only end in the same letters) whose path starts with "/form", which also
         * matches paths such as "/formx".
         */
        private boolean isServiceFormUrl(Uri uri) {
            String host = uri.getHost();
            String path = uri.getPath();
            return host != null && path != null
                    && (host.equals("service-host.example") || host.endsWith(".service-host.example"))
                    && path.startsWith("/form");
        }
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            String url = request.getUrl().toString();
            Logger2.log();

            // This link opens MainActivity, brought to the front, and closes this screen; the
            // "move_tab" value BundleBuilder stored is then overwritten with 4.
            if( url.endsWith("service-host.example/directory/blazzalplus")){
                Intent intent1 = new Intent(self, MainActivity.class);
                Bundle args = BundleBuilder.build(intent1, Intent.FLAG_ACTIVITY_REORDER_TO_FRONT, "move_tab", 0);
                args.putInt("move_tab", 4);
                intent1.putExtra("arguments", args);
                startActivity(intent1);
                finish();
                return true;
            }else if( isServiceFormUrl(request.getUrl()) ){
                if (BlaNavigator.checkLogin(self)) {
                    // This relies on GlobalApplication.user having been filled, as SplashActivity
                    // does after the users/me request.
                    if (!GlobalApplication.user.isAuth()) {
                        AlertDialogHelper.showCustomOkCancel(self, getString(R.string.request_common_auth_msg), getString(R.string.auth_btn_txt), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                AuthDialog authDialog = new AuthDialog(self);
                                authDialog.callback = new AuthDialog.AuthListener() {
                                    @Override
                                    public void onAuthCode(String code) {
                                        Logger2.log();
                                        sendRequest(ApiClient.service.authenticate(code));
                                    }
                                };
                                authDialog.show();
                            }
                        });
                    } else {
                        // The separator depends on any existing query string: "…/form/a" becomes
                        // "…/form/a?x_blabla_token=T", and "…/form/a?b=1" becomes
                        // "…/form/a?b=1&x_blabla_token=T".
                        view.loadUrl(url + (url.contains("?") ? "&" : "?") + "x_blabla_token=" + SessionPrefs.getToken(self));
                    }
                }
                return true;
            }else{
                if (url.startsWith("intent://")) {
                    try {
                        Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                        // The parsed intent is limited to browsable activities, with its component
                        // and selector cleared, so it is resolved only through normal intent
                        // matching.
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        intent.setComponent(null);
                        intent.setSelector(null);
                        // If the target package has a launcher entry, the intent is started;
                        // otherwise the market details page for that package opens. Any exception
                        // is logged, and the URL is still reported as handled.
                        if (self.getPackageManager()
                                .getLaunchIntentForPackage(intent.getPackage()) != null) {
                            self.startActivity(intent);
                        } else {
                            Intent intent2 = new Intent(Intent.ACTION_VIEW);
                            intent2.setData(Uri.parse(
                                    "market://details?id=" + intent.getPackage()));
                            self.startActivity(intent2);
                        }
                        return true;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return true;
                    }
                } else if(url.startsWith("market://")) {
                    try {
                        Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                        if (intent != null) {
                            intent.addCategory(Intent.CATEGORY_BROWSABLE);
                            intent.setComponent(null);
                            intent.setSelector(null);
                            self.startActivity(intent);
                        }
                        return true;
                    } catch (URISyntaxException e) {
                        e.printStackTrace();
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                        return true;
                    }
                } else if(url.contains(".page.link")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    self.startActivity(intent);
                    return true;
                }
            }

            // Every other URL is loaded by the WebView itself.
            return false;
        }
    }

    @Override
    public void onSuccess(String url, Call call, Object res) {
        // Copies the auth flag and birth value from the auth response into the shared user, so the
        // next form link can take the token path.
        if (url.endsWith("auth")) {
            UserDto result = (UserDto) res;
            GlobalApplication.user.setAuth(result.isAuth());
            GlobalApplication.user.setBirth(result.getBirth());
        }
    }

    @Override
    public void onError2(String url, Call call, ErrorDto err) {

    }

    public void onBackClick(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Back first steps through the WebView's history; the activity handles back only when
        // there is no earlier page.
        if( binding.webView.canGoBack() ){
            binding.webView.goBack();
            return;
        }
        super.onBackPressed();
    }

    public void onCloseClick(View view) {
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger2.log();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 2001) {
            if (resultCode == Activity.RESULT_OK) {
                // Without a pending callback there is nobody to deliver a result to, so the result
                // is dropped.
                if (filePathCallback == null) {
                    return;
                }

                // A camera capture written to EXTRA_OUTPUT usually returns no data, so a fresh
                // intent is used with the scaled camera URI; a gallery pick instead has its own
                // URI replaced by a scaled copy.
                if (data == null || data.getData() == null) {
                    data = new Intent();
                    cameraImageUri = ImageUtils.scaleAndSaveUri(self, cameraImageUri);
                } else {
                    data.setData(ImageUtils.scaleAndSaveUri(self, data.getData()));
                }

                // If no URI is set at this point, the camera URI is used, which lets parseResult
                // find a single result in the intent's data.
                if (data.getData() == null ) {
                    data.setData(cameraImageUri);
                }

                filePathCallback.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data));
                filePathCallback = null;

            } else {
                // A cancelled or failed pick still answers the callback with null, so the page can
                // open the chooser again.
                if (filePathCallback != null) {
                    filePathCallback.onReceiveValue(null);
                    filePathCallback = null;
                }
            }
        }
    }
}

package kr.zalbevio.blabla.ui.myhome;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.webkit.CookieManager;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import app.base.BaseActivity;
import app.binding.WebViewBindingBase;
import app.dialog.AlertDialogHelper;
import app.navigation.ImageUtils;
import session.SessionPrefs;

import java.io.File;
import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.Map;

import vn.blablaenm.blabla.R;

public class ExchangeActivity extends BaseActivity {
    public final static int DEFAULT_CODE = 0;
    public WebViewBindingBase binding;
    /**
     * Pending callback from the page's file input. It is set in onShowFileChooser and answered in
     * onActivityResult, either with a value or with null, and then cleared, so no more than one
     * request is ever outstanding.
     */
    public ValueCallback<Uri[]> filePathCallback;
    /**
     * Output URI that runCamera gives the camera through EXTRA_OUTPUT. onActivityResult falls back
     * to it when the result intent carries no data URI, which is how a capture written to
     * EXTRA_OUTPUT comes back.
     */
    public Uri cameraImageUri = null;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated without a parent, because the binding root becomes the whole content view on
        // the next line.
        binding = DataBindingUtil.inflate(LayoutInflater.from(self), R.layout.activity_exchange, null, false, null);
        setContentView(binding.getRoot());

        WebView webView = binding.webView;
        webView.getSettings().setJavaScriptEnabled(true);
        // Multiple-window support, together with JavaScriptCanOpenWindowsAutomatically below, is
        // what routes the page's window.open calls to ExchangeChromeClient.onCreateWindow.
        webView.getSettings().setSupportMultipleWindows(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setBuiltInZoomControls(false);
        webView.getSettings().setSupportZoom(false);
        // Text zoom is pinned at 100 percent so the system font-size setting does not rescale the
        // page's text.
        webView.getSettings().setTextZoom(100);
        webView.setWebChromeClient(new ExchangeChromeClient());
        webView.setWebViewClient(new ExchangeWebViewClient());
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        // An initial scale of 1, combined with the wide viewport and overview mode, makes the page
        // zoom out to fit the screen width.
        webView.setInitialScale(1);

        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.setAcceptThirdPartyCookies(webView, true);

        // Chrome DevTools debugging is switched on only when the FLAG_DEBUGGABLE bit is set in the
        // app's flags, which is true for debuggable builds.
        WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);

        Map<String, String> extraHeaders = new HashMap<String, String>();
        // Extra headers passed to loadUrl go with this first request only, not with later
        // navigations, so the token also travels as the x_blabla_token query parameter.
        extraHeaders.put("X_BLABLA_TOKEN", SessionPrefs.getToken(self));

        webView.loadUrl("https://kr-web.service.example/popup/cookieexchange/?x_blabla_token=" + SessionPrefs.getToken(self), extraHeaders);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only 2001 is handled, because it is the request code both branches of runCamera use.
        if (requestCode == 2001) {
            if (resultCode == RESULT_OK) {
                if (filePathCallback == null) {
                    return;
                }
                // A data URI means an image came from the picker, and it is swapped for the URI of
                // the scaled copy. With no data, the result came from the camera: a new Intent is
                // created and the file at cameraImageUri is scaled instead.
                if (data != null && data.getData() != null) {
                    data.setData(ImageUtils.scaleAndSaveUri(self, data.getData()));
                } else {
                    data = new Intent();
                    cameraImageUri = ImageUtils.scaleAndSaveUri(self, cameraImageUri);
                }
                // After the camera branch the fresh intent has no data, so cameraImageUri fills
                // it. In the picker branch this also catches a null return from scaleAndSaveUri.
                if (data.getData() == null) {
                    data.setData(cameraImageUri);
                }
                // parseResult turns the intent's data URI into the Uri array the file input
                // expects. The callback is then cleared so the next chooser request starts fresh.
                filePathCallback.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data));
                filePathCallback = null;
            } else {
                // On cancel or failure, null is delivered so the page's file input is released
                // instead of waiting forever.
                if (filePathCallback != null) {
                    filePathCallback.onReceiveValue(null);
                    filePathCallback = null;
                }
            }
        }
    }

    public final class ExchangeWebViewClient extends WebViewClient {
        @Override
        public final void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            // Runs after every page load and hides the last item of the .exchange_notice list. It
            // relies on the loaded page defining jQuery as $.
            view.loadUrl("javascript:$('.exchange_notice li:last-child').hide()");
        }

        @Override
        public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            String url = request.getUrl().toString();
            if (url.startsWith("http:") || url.startsWith("https:")) {
                // Returning false lets the WebView load ordinary web URLs itself.
                return false;
            } else if (url.startsWith("intent://")) {
                try {
                    Intent intent = toBrowsableIntent(Intent.parseUri(url, Intent.URI_INTENT_SCHEME));
                    if (self.getPackageManager().getLaunchIntentForPackage(intent.getPackage()) != null) {
                        self.startActivity(intent);
                    } else {
                        //해당 패키지가 없는 경우 마켓으로 이동
                        String packageName = intent.getPackage();
                        Intent marketintent = new Intent(Intent.ACTION_VIEW);
                        marketintent.setData(Uri.parse("market://details?id=" + packageName));
                        self.startActivity(marketintent);
                    }
                    return true;
                } catch (Exception e) {
                    // Any exception, including failure to start an activity, is only printed, and
                    // control falls through to the final return true.
                    e.printStackTrace();
                }
            } else if (url.startsWith("market://")) {
                try {
                    Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                    if (intent != null) {
                        self.startActivity(toBrowsableIntent(intent));
                    }
                    return true;
                } catch (URISyntaxException | ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            }
            // Returning true for every other scheme and for failed parses means the WebView never
            // tries to load a non-web URL itself.
            return true;
        }

        /**
         * Narrows an intent built from a page URI. It adds CATEGORY_BROWSABLE and clears the
         * explicit component and selector, so the target is resolved through intent filters. It
         * also drops every URI-permission grant flag, so the receiving app gets no access to this
         * app's URIs through the intent.
         */
        private Intent toBrowsableIntent(Intent intent) {
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setComponent(null);
            intent.setSelector(null);
            intent.setFlags(intent.getFlags() & ~(Intent.FLAG_GRANT_READ_URI_PERMISSION
                    | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                    | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                    | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION));
            return intent;
        }
    }

    public final class ExchangeChromeClient extends WebChromeClient {

        @Override
        public final void onCloseWindow(WebView window) {
            // Whichever WebView the page closes, the whole activity finishes along with it.
            window.destroy();
            finish();
        }

        @Override
        public final boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallbackValue, FileChooserParams fileChooserParams) {
            // An earlier callback that was never answered is cancelled with null before the new
            // one replaces it.
            if (filePathCallback != null) {
                filePathCallback.onReceiveValue(null);
                filePathCallback = null;
            }
            filePathCallback = filePathCallbackValue;
            // When the input has the capture attribute, the camera is launched directly. Otherwise
            // a picker chooser is shown with the camera as an extra option.
            boolean isCapture = fileChooserParams.isCaptureEnabled();
            runCamera(isCapture);
            // Returning true tells the WebView that this code now owns filePathCallbackValue and
            // will answer it.
            return true;
        }

        @Override
        public final boolean onCreateWindow(WebView view, boolean isDialog,
                                      boolean isUserGesture, Message resultMsg) {
            WebView newWebView = new WebView(self);
            WebSettings webSettings = newWebView.getSettings();
            // The pop-up gets only JavaScript enabled; none of the main view's other settings are
            // copied to it.
            webSettings.setJavaScriptEnabled(true);

            WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
            transport.setWebView(newWebView);
            // Attaching the new WebView to the transport and sending the message is what links it
            // to the window the page opened.
            resultMsg.sendToTarget();

            // 새 창에서 여는 링크는 외부 앱으로 넘긴다
            newWebView.setWebViewClient(new WebViewClient() {
                @Override
                public final boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // Every URL the pop-up navigates to, web URLs included, is sent out as
                    // ACTION_VIEW. Returning true stops the pop-up from loading it, and if no app
                    // can handle it the error is only printed.
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    try {
                        self.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                    return true;
                }
            });
            return true;
        }

        @Override
        public final boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            // Returning true suppresses the WebView's default dialog. The page's JavaScript stays
            // blocked until JsAlertClickListener confirms the result.
            AlertDialogHelper.showMessage(self, message, new JsAlertClickListener(result));
            return true;
        }

        /**
         * JavaScript alert 버튼 이벤트 리스너
         */
        public final class JsAlertClickListener implements DialogInterface.OnClickListener {
            public final JsResult result;
            public JsAlertClickListener(JsResult result) {
                this.result = result;
            }
            @Override
            public final void onClick(DialogInterface dialog, int which) {
                // Any button confirms the alert, so the page always resumes as if OK was pressed.
                result.confirm();
            }
        }

        private void runCamera(boolean isCapture) {
            Intent cameraI = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            File externalDataDir = self.getFilesDir();
            // The target file sits in internal storage under getFilesDir, named by the current
            // time in milliseconds plus .png.
            File cameraDataFile = new File(externalDataDir, System.currentTimeMillis() + ".png");
            if (Build.VERSION.SDK_INT >= 24) {
                String pkg = self.getApplicationContext().getPackageName();
                cameraImageUri = FileProvider.getUriForFile(
                        self, pkg + ".fileprovider",
                        cameraDataFile);
            } else {
                cameraImageUri = Uri.fromFile(cameraDataFile);
            }
            // 파일을 저장할 임시 uri. 자바 코드에서 임시 파일을 만든 후 그 파일에 대한 uri를 MediaStore.EXTRA_OUTPUT 옵션 값으로 설정해주기
            cameraI.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri);
            // Without capture, the chooser shows image pickers for ACTION_PICK and puts the camera
            // intent in as an initial option. Both paths report back under request code 2001.
            if (!isCapture) {
                Intent imageIntent = new Intent(Intent.ACTION_PICK);
                imageIntent.setType("vnd.android.cursor.dir/image");
                imageIntent.setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                Intent chooserIntent = Intent.createChooser(imageIntent, getString(R.string.picture_get_type_select));
                chooserIntent.putExtra(
                        Intent.EXTRA_INITIAL_INTENTS,
                        new Intent[] { cameraI }
                );
                startActivityForResult(chooserIntent, 2001);
            } else {
                startActivityForResult(cameraI, 2001);
            }
        }
    }
}

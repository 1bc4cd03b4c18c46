package kr.zalbevio.blabla.ui.blamall;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import app.base.BaseActivity;
import app.binding.BlaMallBinding;
import app.dialog.AlertDialogHelper;

import logging.Logger2;

import java.net.URISyntaxException;
import java.util.Locale;

import kr.zalbevio.blabla.ui.MainActivity;

import session.SessionPrefs;

import vn.blablaenm.blabla.R;

/**
 * BlaMallLinkSelectActivity
 * - WebView에 JS 브릿지를 구성하여
 *   JS와 Java 간 양방향 통신 기능을 제공하는 Activity.
 * - 주요 기능:
 *   1) 사용자 토큰 + 추가 파라미터(id)를 URL에 붙여 로드
 *   2) JS에서 Android 메서드 호출(브릿지) 및 콜백 처리
 *   3) 외부 링크(앱 링크, 스토어 링크 등) 처리 로직
 *   4) JS alert() 처리를 네이티브 다이얼로그로 대체
 *   5) window.open() 처리 시 새 WebView 생성
 */
public class BlaMallLinkSelectActivity extends BaseActivity {

    // baseUrl: 현재 접속을 시도하는 웹페이지 주소
    public String baseUrl;
    // currentUrl: baseUrl에 추가 파라미터(토큰, id)가 붙은 최종 URL
    public String currentUrl;
    // binding: 레이아웃(activity_blamall.xml)의 WebView 및 다른 뷰들을 바인딩
    public BlaMallBinding binding;
    // 메인 스레드에서 UI 업데이트나 UI 관련 작업을 처리하기 쉽게 하기 위한 핸들러
    public UiHandler handler = new UiHandler(Looper.getMainLooper());
    public static final int DEFAULT_CODE = 0;

    /**
     * (1) onBackClick()
     * - 뒤로 가기 버튼 클릭 시 호출
     * - WebView가 이전 페이지로 이동할 수 있으면 webView.goBack() 수행
     * - 그러지 않으면 MainActivity로 이동
     * - REORDER_TO_FRONT 플래그로 스택에 이미 존재하는 MainActivity를 앞으로 가져옴
     */
    public void onBackClick(View view) {
        // WebView에서 '뒤로 가기' 내역이 남아 있으면 이전 페이지로 이동
        if (binding.webView.canGoBack()) {
            // Back moves through WebView history first, and only an empty history leaves this
            // screen.
            binding.webView.goBack();
        }
        else  {
            // 더 이상 WebView 내부에서 이전 페이지로 갈 수 없다면, MainActivity로 이동
            final Intent intent = new Intent(self, MainActivity.class);
            // REORDER_TO_FRONT 설정 -> 스택에 이미 있으면 앞으로 가져옴
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            // MainActivity 실행
            startActivity(intent);
            // 현재 액티비티 종료(스택에서 제거)
            finish();
        }
    }

    /**
     * (2) onCreate()
     * - 액티비티가 처음 생성될 때 호출
     * - 시스템이 액티비티를 생성한 후, Bundle을 매개변수로 받음
     * - DataBinding을 이용하여 레이아웃 인플레이션
     * - WebView 설정(자바스크립트, 멀티윈도우 등) 및 JS 브릿지 추가
     * - 토큰 등 추가 파라미터를 URL에 붙여 페이지 로드
     *
     * @param bundle   onSaveInstanceState()로 이전에 저장된 데이터가 여기에 전달됨
     */
    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);

        // DataBindingUtil을 통해 activity_blamall.xml 레이아웃 연결
        binding = DataBindingUtil.setContentView(this, R.layout.activity_blamall);

        // (2-1) 인텐트로부터 "data"라는 키로 전달된 문자열(예: id 등)을 받아옴
        final String received = getIntent().getStringExtra("data");

        // (2-2) baseUrl을 특정 주소로 고정
        baseUrl = "https://shop.example/";

        // 현재 로케일의 언어를 조회 (결과는 사용하지 않음)
        Locale locale = Locale.getDefault();
        locale.getLanguage();

        // (2-3) WebView 로드에 사용할 최종 URL 변수(currentUrl) 할당
        currentUrl = baseUrl;

        // (2-4) 현재 세션의 토큰 값을 가져와서 URL 파라미터에 추가
        final String token = SessionPrefs.getToken(self);
        // 예: https://shop.example/recommend-list/?x_blabla_token=xxxxxxx
        currentUrl += "recommend-list/?x_blabla_token=" + token;

        // (2-5) 만약 인텐트에서 "data" 문자열(received)이 존재한다면, URL에 파라미터로 추가
        //  + id=received 로 전달
        if (received != null) {
            currentUrl += "&id="+received;
        }

        // (2-6) WebView 유저 에이전트 설정 (웹페이지에서 "blabla_android"로 인식)
        binding.webView.getSettings().setUserAgentString("blabla_android");
        // Registered before loadUrl so window.blabla exists on the first page. JavaScript
        // interfaces only appear on pages loaded after registration.
        final BlaMallJsBridge bridge = new BlaMallJsBridge();
        binding.webView.addJavascriptInterface(bridge, "blabla");
        // JS 기능 허용
        binding.webView.getSettings().setJavaScriptEnabled(true);

        // JS에서 새 창(Window)을 열도록 허용(일반적으로 target=_blank 링크 등)
        binding.webView.getSettings().setSupportMultipleWindows(true);

        // DOM Storage(localStorage/sessionStorage) 사용을 허용
        binding.webView.getSettings().setDomStorageEnabled(true);

        // 이미지 자동 로드 허용
        binding.webView.getSettings().setLoadsImagesAutomatically(true);

        // JS에서 window.open() 호출 시 자동으로 새 창 열기
        binding.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

        // WebView에서 화면을 pinch to zoom 가능하게 할지 여부 (false: pinch zoom 비활성화)
        binding.webView.getSettings().setBuiltInZoomControls(false);

        // 확대/축소 지원 비활성화
        binding.webView.getSettings().setSupportZoom(false);

        // 텍스트 크기 비율 100% (기본값)
        binding.webView.getSettings().setTextZoom(100);

        // (2-7) WebChromeClient: 자바 스크립트 alert/새 창 열기/창 닫기를 커스터마이즈
        binding.webView.setWebChromeClient(new BlaMallChromeClient());

        // (2-8) WebViewClient: 페이지 로딩 이벤트(완료, URL 변경 등) 관리
        binding.webView.setWebViewClient(new BlaMallWebViewClient());

        // WebView의 와이드 뷰(넓은 화면) 지원
        binding.webView.getSettings().setUseWideViewPort(true);

        // 로컬 파일 접근 허용
        binding.webView.getSettings().setAllowFileAccess(true);

        // 콘텐츠 폭에 맞게 축소된 상태로 페이지 로딩
        binding.webView.getSettings().setLoadWithOverviewMode(true);

        // 페이지 초기 스케일 설정 (1%)
        binding.webView.setInitialScale(1);

        // 웹 캐시 제거
        binding.webView.clearCache(true);

        // (2-10) 모든 쿠키 삭제 후 즉시 반영
        // (주의: 로그인 정보나 장바구니 정보 등 쿠키 기반 서비스를 사용 중이라면 유의)
        CookieManager.getInstance().removeAllCookies(null);
        // Cookies are cleared before the load so the page starts with no earlier cookie session,
        // and the session token goes in the query instead. flush() writes the cleared store to
        // disk.
        CookieManager.getInstance().flush();

        // (2-11) 최종 URL을 WebView에 로드
        binding.webView.loadUrl(currentUrl);
    }

    /**
     * (3) onDestroy()
     * - 액티비티가 종료될 때 호출
     * - System이 메모리를 회수하거나 finish()가 호출되거나 할 때
     * - WebView 리소스 해제를 위해 destroy() 호출
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        // 로그
        Logger2.trace();
        // Exceptions from destroy are logged and swallowed, so teardown does not throw after
        // super.onDestroy has run.
        try {
            // WebView 리소스 해제
            binding.webView.destroy();
        } catch (final Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * (4) BlaMallJsBridge
     * - JS(웹 페이지)에서 호출 가능한 Java 메서드들을 정의한 브릿지(인터페이스) 클래스
     * - 아래 @JavascriptInterface 메서드들은 'blabla' 라는 이름으로 JS에서 접근 가능
     *   ex) window.blabla.sendBlamallData("someData") 와 같은 식으로 JS에서 호출
     */
    public final class BlaMallJsBridge {

        /**
         * goBack()
         * - JS에서 blabla.goBack() 호출 시 실행
         * - WebView 페이지가 있는 액티비티를 종료(finish)
         * - handler.post()로 메인 스레드에서 처리
         */
        @JavascriptInterface
        public void goBack() {
            // 로그
            Logger2.trace();
            // UI 스레드(UiHandler)에서 실행하기 위해 handler 사용
            handler.post(new Runnable() {
                // JavascriptInterface methods run on a WebView background thread, so finish() is
                // posted to the main looper.
                @Override
                public final void run() {
                    // 본 액티비티 종료
                    finish();
                }
            });
        }

        /**
         * sendBlamallData(String data)
         * - JS에서 blabla.sendBlamallData("someString") 같이 전달받은 문자열을
         *   Intent에 담아 setResult(RESULT_OK, intent) 후 finish() 시킴
         *   => 호출한 액티비티에서 onActivityResult에서 결과를 받을 수 있게 됨
         *
         * @param data  JS에서 전달한 문자열(데이터)
         */
        @JavascriptInterface
        public void sendBlamallData(final String data) {
            // 로그
            Logger2.trace();
            // The same hop to the main thread. setResult must come before finish so the caller
            // receives RESULT_OK with the "data" extra.
            handler.post(new Runnable() {
                @Override
                public final void run() {
                    // 전달할 Intent 생성
                    final Intent intent = new Intent();
                    // 문자열 data를 담음
                    intent.putExtra("data", data);
                    // 결과값 설정(RESULT_OK) 및 Intent 전달
                    setResult(RESULT_OK, intent);
                    // 현재 액티비티 종료
                    finish();
                }
            });
        }

        /**
         * sendToastBlamall(boolean isSelected)
         * - JS에서 blabla.sendToastBlamall(true/false) 호출 시 실행
         * - isSelected 값에 따라 토스트 메시지로 '선택/해제' 알림
         *
         * @param isSelected  true면 "선택됨" 토스트, false면 "선택 해제" 토스트
         */
        @JavascriptInterface
        public void sendToastBlamall(final boolean isSelected) {
            // 로그
            Logger2.trace();
            // 메인 스레드에서 UI 업데이트
            handler.post(new Runnable() {
                @Override
                public final void run() {
                    // Only the toast text depends on the flag, and no state is changed.
                    if (isSelected)
                        showToast(self.getString(R.string.select_content_msg));
                    else
                        showToast(self.getString(R.string.deselect_content_msg));
                }
            });
        }

        /**
         * playOnWeb()
         * - JS에서 blabla.playOnWeb() 호출 시 실행
         * - 현재는 아무 기능도 수행하지 않음
         */
        @JavascriptInterface
        public void playOnWeb() {
            Logger2.trace();
            // 아무 동작도 하지 않는 Runnable을 post (NoOp)
            handler.post(new NoOpRunnable());
        }
    }

    /**
     * (5) BlaMallChromeClient : WebChromeClient를 상속하여
     *     JS의 alert(), 새 창 열기(window.open), 창 닫기(window.close)를 제어
     */
    public final class BlaMallChromeClient extends WebChromeClient {

        /**
         * onJsAlert()
         * - 웹페이지의 JS alert() 호출 시 이 콜백이 실행
         * - 기본 alert 대신 커스터마이징된 다이얼로그(AlertDialogHelper) 표시
         *
         * @param view    현재 이벤트가 발생한 WebView
         * @param url     alert가 발생한 페이지 URL
         * @param message alert 대화창에 표시할 메시지
         * @param result  JS에서 결과값으로 돌려줌(확인/취소 등)
         * @return true = 브라우저 기본 alert 동작 무시, false = 기본 alert 사용
         */
        @Override
        public final boolean onJsAlert(final WebView view, final String url, final String message, final JsResult result) {
            // 기본 alert 대체하여 AlertDialogHelper로 메시지를 표시
            AlertDialogHelper.showMessage(self, message, new JsResultConfirmListener(result));
            // true 반환 -> 기본 alert 창을 띄우지 않음
            return true;
        }

        /**
         * onCreateWindow()
         * - JS의 window.open() 호출 등으로 새 창이 열려야 할 때 호출
         * - 본 콜백에서 새 WebView를 생성하여 WebViewTransport에 설정해야 함
         *
         * @param view         현재 이벤트가 발생한 WebView
         * @param isDialog     새 창이 다이얼로그 형태인지 여부
         * @param isUserGesture 사용자(터치/클릭)에 의해 새 창 열기가 요청된 경우 true
         * @param resultMsg    새 창과 상호작용하기 위한 정보가 담긴 Message
         * @return true = 새 창을 만들고 그 WebView를 transport에 설정, false = 새 창을 열지 않음
         */
        @Override
        public final boolean onCreateWindow(final WebView view, final boolean isDialog,
                                      final boolean isUserGesture, final Message resultMsg) {
            // 새 창을 열기 위해 임시 WebView 생성
            final WebView webView = new WebView(self);
            // 자바 스크립트 허용
            webView.getSettings().setJavaScriptEnabled(true);

            // resultMsg.obj -> 새 창과 연결되는 transport
            // => setWebView(webView)로 이 transport에 새 WebView를 연결시켜줌
            final WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
            // The transport must carry the new WebView before sendToTarget, which hands it back to
            // the opener.
            transport.setWebView(webView);

            // 메시지를 전달하여 새 창 WebView 연결을 완료
            resultMsg.sendToTarget();

            // 새 창이 열릴 때 해당 창에서 발생하는 이벤트(URL 로딩 등)를 가로채기 위한 WebViewClient 설정
            webView.setWebViewClient(new WebViewClient() {
                // The popup WebView is never added to the layout. A navigation in it is
                // forwarded to the system as ACTION_VIEW, so window.open targets leave the app
                // instead of showing here, and the popup WebView is then destroyed.
                @Override
                public final boolean shouldOverrideUrlLoading(final WebView view, final String url) {
                    // 새 창 URL 로딩 시, 시스템 Intent로 처리
                    // 예: 외부 앱으로 라우팅 처리
                    final Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    handler.post(new Runnable() {
                        @Override
                        public final void run() {
                            webView.destroy();
                        }
                    });
                    self.startActivity(browserIntent);
                    // true -> 이 시점에서 WebView 자체적으로는 처리하지 않음
                    return true;
                }
            });
            // true -> 새 창 생성 성공
            return true;
        }

        /**
         * onCloseWindow()
         * - JS에서 window.close() 호출 시 실행
         * - WebView 파기 후 현재 액티비티도 종료
         *
         * @param window 닫힐 WebView
         */
        @Override
        public final void onCloseWindow(WebView window) {
            // 현재 WebView의 리소스 해제
            window.destroy();
            // 액티비티 종료
            finish();
        }
    }

    /**
     * (6) BlaMallWebViewClient : WebViewClient를 상속하여
     *     페이지 로딩 이벤트(완료, URL 가로채기 등)를 세부적으로 제어
     */
    public final class BlaMallWebViewClient extends WebViewClient {

        /**
         * onPageFinished()
         * - 페이지 로딩이 완료되었을 때 호출
         *
         * @param view WebView 객체
         * @param url  로딩이 완료된 현재 URL
         */
        @Override
        public final void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // 로그
            Logger2.trace();
        }

        /**
         * shouldOverrideUrlLoading(WebView view, WebResourceRequest request)
         * - WebView 내에서 로드할 URL을 가로채 특정 조건에 맞는 처리를 추가할 때 사용
         * - intent://, market://, .page.link 등 특정 프로토콜/호스트를 가로채어 인텐트로 처리하거나, 그렇지 않으면 false 반환
         *
         * @param view    이 요청을 처리할 WebView
         * @param request 현재 로드하려는 URL 및 정보
         * @return true이면 해당 요청은 WebView가 처리하지 않음. false면 WebView가 처리
         */
        @Override
        public final boolean shouldOverrideUrlLoading(final WebView view,
                                                final WebResourceRequest request) {
            // 요청된 URL 문자열
            final String url = request.getUrl().toString();
            // 로그
            Logger2.trace();

            // (6-1) intent:// 로 시작하는 URL 처리
            if (url != null && url.startsWith("intent://")) {
                // The try covers parsing, the package lookup and both startActivity calls.
                try {
                    // parseUri로 인텐트 파싱
                    final Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                    // Applied right after parsing and before the package lookup, so the intent
                    // launched in the installed branch is the restricted one.
                    restrictToBrowsable(intent);

                    // 패키지가 존재하는지 확인
                    if (self.getPackageManager().getLaunchIntentForPackage(intent.getPackage()) != null) {
                        // 설치되어 있으면 해당 Intent 실행
                        self.startActivity(intent);
                    } else {
                        // 설치되어 있지 않으면 Play Store로 이동
                        final Intent marketIntent = new Intent(Intent.ACTION_VIEW);
                        marketIntent.setData(Uri.parse("market://details?id="+intent.getPackage()));
                        self.startActivity(marketIntent);
                    }
                    // WebView에서 로드하지 않음
                    return true;

                } catch (final Exception e){
                    e.printStackTrace();
                    return true;
                }
            }
            // (6-2) market://로 시작하는 URL 처리 (마켓 직접 연결 링크)
            else if (url!=null && url.startsWith("market://")) {
                try {
                    final Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                    if (intent != null) {
                        restrictToBrowsable(intent);
                        // Play Store 앱 실행
                        self.startActivity(intent);
                    }
                    // WebView에서 로드하지 않음
                    return true;
                } catch (final URISyntaxException e) {
                    // Only a parse error is caught here, and it falls through to return false.
                    e.printStackTrace();
                } catch (final ActivityNotFoundException e) {
                    e.printStackTrace();
                    return true;
                }
            }
            // (6-3) Firebase Dynamic Links (*.page.link) 처리
            else if (url != null && url.contains(".page.link")) {
                final Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                // 해당 URL을 Android에서 처리할 수 있게 시스템에 전달
                self.startActivity(intent);
                // Returning true stops the WebView from also loading the link after it has been
                // handed off.
                return true;
            }

            // (6-4) 그 외 URL은 WebView가 직접 로드
            return false;
        }

        /**
         * 웹 링크에서 파싱한 인텐트가 BROWSABLE 액티비티로만 전달되도록 제한
         */
        private void restrictToBrowsable(final Intent intent) {
            // Adding CATEGORY_BROWSABLE limits resolution to activities whose intent filters
            // declare that category, meaning those that may be opened from web links.
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setComponent(null);
            // A selector would be resolved in place of this intent and would ignore the added
            // category, so it is dropped too.
            intent.setSelector(null);
        }
    }

    /**
     * (7) onActivityResult()
     * - 다른 액티비티를 열고(startActivityForResult) 그 결과를 받을 때 호출
     * - super만 호출하고 실제 로직은 구현하지 않음
     *
     * @param requestCode 요청할 때 사용한 고유 코드
     * @param resultCode  결과 코드 (RESULT_OK, RESULT_CANCELED 등)
     * @param data        결과 Intent (전달된 데이터)
     */
    @Override
    public final void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // 상위 클래스(BaseActivity) 로직 수행
        super.onActivityResult(requestCode, resultCode, data);
    }
}

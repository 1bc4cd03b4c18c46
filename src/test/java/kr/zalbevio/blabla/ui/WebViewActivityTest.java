/*
 * Opens the in-app web pages and checks the address each one loads. From the my-home page, help
 * and terms open WebViewActivity and TermsWebViewActivity. With maintenance on, the splash opens
 * the working page, and the exchange page carries the token both in its query and in a header.
 */
package kr.zalbevio.blabla.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.myhome.MyhomeFragment;
import app.myhome.MyhomeFragment2;

import kr.zalbevio.blabla.ui.myhome.ExchangeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import support.AppTest;
import vn.blablaenm.blabla.R;

public class WebViewActivityTest extends AppTest {

    @Test
    public void myPageLinksOpenHelpAndTermsPages() {
        MainActivity main = SearchActivityTest.main("token-alice", 1);
        main.binding.layoutTabMy.performClick();
        waitFor(() -> main.currentFragment instanceof MyhomeFragment);
        MyhomeFragment my = (MyhomeFragment) main.currentFragment;
        // MyhomeFragment2 loads inside the my-home fragment's own child manager, so it is awaited
        // there and not on the main screen.
        waitFor(() -> my.getChildFragmentManager().findFragmentById(R.id.frameLayout) instanceof MyhomeFragment2);
        MyhomeFragment2 page = (MyhomeFragment2) my.getChildFragmentManager().findFragmentById(R.id.frameLayout);

        page.binding.help.performClick();
        WebViewActivity web = next(main, WebViewActivity.class);
        assertEquals("https://help.service.example/hc/vi", shadowOf(web.binding.webView).getLastLoadedUrl());

        page.binding.termsOfService.performClick();
        TermsWebViewActivity terms = next(main, TermsWebViewActivity.class);
        assertEquals(TermsWebViewActivity.termsUrl1, shadowOf(terms.binding.webView).getLastLoadedUrl());
    }

    @Test
    public void maintenanceAndExchangePagesLoadTheirAddresses() {
        // The finally block resets maintenance before the exchange check, which needs a normal
        // start.
        backend.setConfig("aos_is_working", 1);
        try {
            MainActivity.isAlive = false; // a fresh start: no main screen left from an earlier test
            // The same permissions are granted as in the main screen's splash test, so the splash
            // goes straight to its config check.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE",
                    "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_PHONE_STATE", "android.permission.BLUETOOTH");
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            ServerWorkingWebViewActivity working = next(splash, ServerWorkingWebViewActivity.class);
            assertTrue(shadowOf(working.binding.webView).getLastLoadedUrl().endsWith("/maintenance"));
        } finally {
            backend.setConfig("aos_is_working", 0);
        }

        // The call is made only to store token-alice and user 1; the returned screen is not used.
        SearchActivityTest.main("token-alice", 1);
        ExchangeActivity exchange = Robolectric.buildActivity(ExchangeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ExchangeActivity.class)).setup().get();
        assertTrue(shadowOf(exchange.binding.webView).getLastLoadedUrl().endsWith("?x_blabla_token=token-alice"));
        // The token is checked twice: once appended to the URL and once in the header map passed
        // along with that load.
        assertEquals("token-alice", shadowOf(exchange.binding.webView).getLastAdditionalHttpHeaders().get("X_BLABLA_TOKEN"));
    }
}

/*
 * Shows the page whose URL comes in the "data" extra in a WebView with JavaScript, DOM storage and
 * pinch zoom turned on, and text scaling fixed at 100 percent. The static policy URLs are given a
 * different locale segment once, when the class loads.
 */
package kr.zalbevio.blabla.ui;

import android.os.Bundle;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import app.base.BaseActivity;
import app.binding.WebViewBinding3;

import vn.blablaenm.blabla.R;

public class TermsWebViewActivity extends BaseActivity {
    public WebViewBinding3 binding;
    public String url;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        url = getIntent().getStringExtra("data");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_terms_webview);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an external browser.
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setDomStorageEnabled(true);
        binding.webView.getSettings().setUseWideViewPort(true);
        binding.webView.getSettings().setLoadWithOverviewMode(true);
        binding.webView.getSettings().setBuiltInZoomControls(true);
        binding.webView.getSettings().setSupportZoom(true);
        binding.webView.getSettings().setTextZoom(100);
        binding.webView.loadUrl(url);

    }

    public static String termsUrl1 = "https://vn.company-site.example/policy1";
    public static String termsUrl2 = "https://vn.company-site.example/policy2";
    public static String policyUrl5 = "https://vn.company-site.example/policy5";

    static {
        // String.replace changes every occurrence of "vn", not only the first one, so any other
        // "vn" added to these URLs would be rewritten too.
        termsUrl1 = termsUrl1.replace("vn", "vi");
        termsUrl2 = termsUrl2.replace("vn", "vi");
        policyUrl5 = policyUrl5.replace("vn", "vi");
    }
}

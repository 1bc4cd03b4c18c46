/*
 * Displays a web page whose address arrives in the intent's "data" extra, in a WebView with
 * JavaScript, DOM storage, wide viewport and zoom enabled.
 */
package kr.zalbevio.blabla.ui;

import android.os.Bundle;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import app.base.BaseActivity;

import app.binding.WebViewBinding3;

import vn.blablaenm.blabla.R;

public class ServerWorkingWebViewActivity extends BaseActivity {

    public String url;
    public WebViewBinding3 binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.url = this.getIntent().getStringExtra("data");
        this.binding = (WebViewBinding3) DataBindingUtil.setContentView(this, R.layout.activity_terms_webview);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        this.binding.webView.setWebViewClient(new WebViewClient());
        this.binding.webView.getSettings().setJavaScriptEnabled(true);
        this.binding.webView.getSettings().setDomStorageEnabled(true);
        this.binding.webView.getSettings().setUseWideViewPort(true);
        this.binding.webView.getSettings().setLoadWithOverviewMode(true);
        this.binding.webView.getSettings().setBuiltInZoomControls(true);
        this.binding.webView.getSettings().setSupportZoom(true);
        this.binding.webView.getSettings().setTextZoom(100);
        // Clears the cache, disk files included, before loading, so the page is fetched fresh each
        // time.
        this.binding.webView.clearCache(true);
        this.binding.webView.loadUrl(this.url);
    }
}

/*
 * Shows a full-screen web view that loads the URL passed in the intent's "website" extra; the
 * plain WebViewClient keeps link navigation inside this view instead of handing it to another app.
 */
package com.tellarix.fast_vpn_proxy.vpn_master_vpn_2019_mfa;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class VPNWebView extends Activity {

    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webview_activity);

        webView = findViewById(R.id.webview);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("website"));
    }
}

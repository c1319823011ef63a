package com.prilano.ui.mainhome;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.prilano.utils.Constant;
import com.prilano.utils.Utils;

/**
 * The screen the app lands on: the site's page named by KEY_BUNDLE_URL, asked for as the signed-in
 * user when KEY_BUNDLE_LOGIN is true. Links stay inside the WebView.
 */
public class MainhomeActivity extends AppCompatActivity implements Constant {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);

        String url = URL_SITE + getIntent().getStringExtra("KEY_BUNDLE_URL");
        if (getIntent().getBooleanExtra("KEY_BUNDLE_LOGIN", false)) {
            url += "?uid=" + Utils.getUid();
        }
        webView.loadUrl(url);
    }
}

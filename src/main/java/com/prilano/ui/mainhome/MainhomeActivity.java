/*
 * Shows one site page in a full-screen WebView and appends the stored uid as a query when the
 * intent asks for it.
 */
package com.prilano.ui.mainhome;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.prilano.utils.Constant;
import com.prilano.utils.Utils;

/** The site's page KEY_BUNDLE_URL, as the signed-in user if KEY_BUNDLE_LOGIN; links stay inside. */
public class MainhomeActivity extends AppCompatActivity implements Constant {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);

        // The extra is a path under URL_SITE; with path mobile/ and uid 7, the signed-in address
        // ends in mobile/?uid=7.
        String url = URL_SITE + getIntent().getStringExtra("KEY_BUNDLE_URL");
        if (getIntent().getBooleanExtra("KEY_BUNDLE_LOGIN", false)) {
            url += "?uid=" + Utils.getUid();
        }
        webView.loadUrl(url);
    }
}

/*
 * Shows a help page from a fixed URL in a WebView, below an action bar whose up arrow closes the
 * activity. JavaScript is on and the cache is bypassed, so each open loads the page fresh from the
 * network.
 */
package com.torvolin.android.ui.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.torvolin.android.R;

public class HelpActivity extends BaseActivity {


    private static final String postUrl = "https://docs-portal.example/help.html";
    public WebView mWebView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayOptions(15);
        getSupportActionBar().setHomeAsUpIndicator(2131231059);
        setContentView(R.layout.help);
        mWebView = findViewById(R.id.webView);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebView.setHorizontalScrollBarEnabled(false);
        mWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        mWebView.loadUrl(postUrl);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Handle presses on the action bar items
        super.onOptionsItemSelected(item);
        // Only the home (up) item is handled here, by finishing; every other item returns false
        // whatever the superclass did with it.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;

            default:
                return false;

        }
    }

}

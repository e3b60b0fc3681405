/*
 * Shows the about page in a WebView. onCreate places a loader WebView inside the layout's web view
 * and turns on JavaScript and cache-first loading. It then passes the address from
 * Utility.aboutUsHelpUrl both to an AboutUsWebViewClient and to loadUrl. Each onResume sends a
 * screen view to the app's analytics tracker, and back or the up arrow closes the activity.
 */
package com.torvolin.android.ui.activity.webview;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.torvolin.android.MainApp;
import com.torvolin.android.R;
import com.torvolin.android.ui.activity.BaseActivity;
import com.torvolin.android.utils.Utility;

import unnamed.AboutUsWebViewClient;
import unnamed.AnalyticsEventBuilder;
import unnamed.AnalyticsTracker;

public class ActivityAboutUs extends BaseActivity {
    public WebView webView;
    public MainApp app;
    /**
     * Taken from MainApp in onCreate, which the lifecycle runs before onResume uses it.
     */
    public AnalyticsTracker tracker;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_page);
        app = (MainApp) getApplicationContext();
        tracker = app.getTracker();
        if(getSupportActionBar() != null) {
            getSupportActionBar().show();
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("About TorvoLin");

        }
        webView = findViewById(R.id.webview_help);

        // A second WebView showing the bundled loader.html is nested inside the main one and fills
        // it through MATCH_PARENT params. The "child" tag lets findViewWithTag locate it later.
        WebView child = new WebView(this);

        child.setBackgroundColor(getResources().getColor(R.color.colour_new_light_grey));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
        );
        child.loadUrl("file:///android_asset/" + "loader.html");
        child.setTag("child");
        child.setLayoutParams(params);
        webView.addView(child);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        // LOAD_CACHE_ELSE_NETWORK serves a cached copy even when it is stale and goes to the
        // network only when no copy exists.
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);

        String url = Utility.aboutUsHelpUrl;

        // The client gets this activity and the same address that is loaded on the next lines.
        AboutUsWebViewClient webViewClient = new AboutUsWebViewClient(this, url);
        webView.setWebViewClient(webViewClient);
        webView.loadUrl(url);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The "&cd" key is set on the tracker before send, so the event built next goes out
        // carrying "About-Help".
        tracker.set("&cd", "About-Help");
        tracker.send(new AnalyticsEventBuilder().build());
    }
}

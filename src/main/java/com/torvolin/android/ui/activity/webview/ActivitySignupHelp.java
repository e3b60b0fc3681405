/*
 * Loads the sign-up help page into a WebView through MyWebViewClient, with a loader child view
 * nested inside. Back key and up arrow share one exit path: both start ActivitySplash2 with
 * NEW_TASK and CLEAR_TOP and then finish this activity. Each onResume sends an analytics screen
 * view named "Sign-up-Help".
 */
package com.torvolin.android.ui.activity.webview;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.torvolin.android.MainApp;
import com.torvolin.android.R;
import com.torvolin.android.ui.activity.ActivitySplash2;
import com.torvolin.android.ui.activity.BaseActivity;
import com.torvolin.android.utils.Utility;

import in.gov.lordatro.model.DashBoardFloatingInfoModal;
import com.torvolin.android.ui.activity.webview.webviewclient.MyWebViewClient;
import unnamed.AnalyticsEventBuilder;
import unnamed.AnalyticsTracker;

/**
 * Sign-up help page. Leaving it always goes to ActivitySplash2 (the routing splash) rather than the previous
 * screen.
 */
public class ActivitySignupHelp extends BaseActivity {
    public WebView webView;
    public MainApp app;
    public AnalyticsTracker tracker;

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
        }

        webView = findViewById(R.id.webview_help);

        // The loader child shows the bundled loader.html, fills the main WebView through
        // MATCH_PARENT params and is tagged "child". That tag is passed to MyWebViewClient.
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
        // Cached copies are served first, even when stale; the network is used only when no copy
        // exists.
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        final String signupUrl = Utility.signupHelpUrl;
        // A fresh DashBoardFloatingInfoModal carries only its defaults; no remote config is read here.
        MyWebViewClient webViewClient = new MyWebViewClient(this, signupUrl, "child", new DashBoardFloatingInfoModal());
        // The client receives this activity, the address loaded next, the child's tag and a
        // default config.
        webView.setWebViewClient(webViewClient);
        webView.loadUrl(signupUrl);
    }

    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {
        // Keys other than back keep default handling. Back is consumed here and never reaches
        // BaseActivity.
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        Intent i = new Intent(this, ActivitySplash2.class);
        // CLEAR_TOP removes any activities above an existing ActivitySplash2 in its task.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
        finish(); // prevents user from navigating back
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // 	back press
                Intent i = new Intent(this, ActivitySplash2.class);
                // These are the same flags as the back-key path. Keep the two in step so both
                // exits behave alike.
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
                finish(); // prevents user from navigating back
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The "&cd" key is set before send, so this view is recorded as "Sign-up-Help".
        tracker.set("&cd", "Sign-up-Help");
        tracker.send(new AnalyticsEventBuilder().build());
    }
}

/*
 * Loads the help page into a WebView with a loader child nested inside it. Before building
 * MyWebViewClient, onCreate fills a DashBoardFloatingInfoModal from the JSON string
 * RemoteConfigReader returns. A missing key keeps a fixed fallback, and a read or parse failure
 * leaves the model with whatever was set before the error. Caching is switched off for this page,
 * the up arrow closes it, and onResume sends an analytics screen view.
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

import org.json.JSONObject;

import in.gov.lordatro.model.DashBoardFloatingInfoModal;
import com.torvolin.android.ui.activity.webview.webviewclient.MyWebViewClient;
import unnamed.RemoteConfigReader;
import unnamed.AnalyticsEventBuilder;
import unnamed.AnalyticsTracker;

/**
 * Help page in a WebView. Its retry settings are read from remote config and handed to
 * MyWebViewClient.
 */
public class ActivityHelp extends BaseActivity {
    public WebView webView;
    public MainApp app;
    public AnalyticsTracker tracker;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_page);
        app = (MainApp) getApplicationContext();
        tracker = app.getTracker();
        // The action bar calls are not null-checked, so a theme without an action bar throws
        // NullPointerException here.
        getSupportActionBar().show();
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        webView = findViewById(R.id.webview_help);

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
        // The model keeps its own defaults unless a non-empty config is found below.
        DashBoardFloatingInfoModal config = new DashBoardFloatingInfoModal();
        try {
            RemoteConfigReader reader = new RemoteConfigReader();
            String helpConfig = "";
            // getHelpConfig is called once to test and once to read. An empty string leaves
            // helpConfig empty, so parsing is skipped.
            if(!"".equalsIgnoreCase(reader.getHelpConfig())){
                helpConfig = reader.getHelpConfig();
            }
            JSONObject helpConfigJson = null;
            if(!"".equals(helpConfig)) {
                helpConfigJson = new JSONObject(helpConfig);
            }
            // Each setter falls back when its key is absent. For example, {"max_retries":3} gives
            // url "", maxRetries 3 and clearMaxTries false.
            if(null!= helpConfigJson) {
                config.setUrl(helpConfigJson.has("url") ? helpConfigJson.getString("url") : "");
                config.setMaxRetries(helpConfigJson.has("max_retries") ? helpConfigJson.getInt("max_retries") : 0);
                config.setClearMaxTries(helpConfigJson.has("clear_max_tries") && helpConfigJson.getBoolean("clear_max_tries"));
            }
        }catch(Exception e){
            e.printStackTrace();
        }
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webView.setHorizontalScrollBarEnabled(false);

        settings.setAppCacheEnabled(false);
        // This later call replaces the LOAD_CACHE_ELSE_NETWORK mode set above, so the help page is
        // fetched from the network instead of the cache.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);

        final String helpUrl = Utility.helpUrl;
        // The client gets this activity, the address loaded next, the loader child's tag and the
        // config built above.
        MyWebViewClient webViewClient = new MyWebViewClient(this, helpUrl, "child", config);
        webView.setWebViewClient(webViewClient);
        webView.loadUrl(helpUrl);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The "&cd" key is set before send, so this view is recorded as "IssuedDocument-Help".
        tracker.set("&cd", "IssuedDocument-Help");
        tracker.send(new AnalyticsEventBuilder().build());
    }
}

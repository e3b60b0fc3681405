/*
 * Shows the FAQ page in a WebView with a loader child nested inside it. A FaqWebViewClient is
 * wired to the address in Utility.faqHelpUrl and to that child's tag. Back or the up arrow closes
 * the activity, and each onResume sends an analytics screen view named "FAQ-Help".
 */
package com.torvolin.android.ui.activity.webview;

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

import unnamed.FaqWebViewClient;
import unnamed.AnalyticsEventBuilder;
import unnamed.AnalyticsTracker;

public class ActivityFaq extends BaseActivity {
    public WebView webView;
    /**
     * One field supplies the tag both to the loader child and to FaqWebViewClient, so the two
     * always match.
     */
    public String tag = "child";
    public MainApp app;
    public AnalyticsTracker tracker;

    @Override
    public void onBackPressed() {
        // Here finish() is requested before the default back handling; either order leaves the
        // activity closing.
        finish();
        super.onBackPressed();
    }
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
        // Unlike the guarded block above, this call has no null check, so the theme must provide
        // an action bar.
        getSupportActionBar().setTitle("FAQ");
        WebView child = new WebView(this);

        child.setBackgroundColor(getResources().getColor(R.color.colour_new_light_grey));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
        );
        // The loader child shows the bundled loader.html and fills the main WebView through
        // MATCH_PARENT params.
        child.loadUrl("file:///android_asset/" + "loader.html");
        child.setTag(tag);
        child.setLayoutParams(params);
        webView.addView(child);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        // Cached copies are served even when stale; the network is used only when no copy exists.
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        String url = Utility.faqHelpUrl;
        // The client receives this activity, the address loaded next and the loader child's tag.
        FaqWebViewClient webViewClient = new FaqWebViewClient(this, url,tag);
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
        tracker.set("&cd", "FAQ-Help");
        tracker.send(new AnalyticsEventBuilder().build());
    }
}

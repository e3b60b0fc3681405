/*
 * Shows a chat page in a WebView, loaded from the "url" intent extra, with a loader page laid over
 * it as a child WebView. onCreate sets up the action bar, adds the loader child tagged "child",
 * configures the WebView settings and sets a ChatBotWebViewClient built with that same tag before
 * it starts the load. Both Back and the action bar's Up button restart MainDashboardActivity in a
 * fresh task and close this screen.
 */
package in.gov.lordatro.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.torvolin.android.MainApp;
import com.torvolin.android.R;
import com.torvolin.android.ui.activity.BaseActivity;
import com.torvolin.android.ui.activity.dashboard.activity.MainDashboardActivity;

import androidx.appcompat.app.ActionBar;
import unnamed.ChatBotWebViewClient;

public class ChatBotActivity extends BaseActivity {

    /**
     * Set in onCreate from the application context, so the cast requires the app's Application
     * class to be MainApp.
     */
    public MainApp app;
    /**
     * Passed to ChatBotWebViewClient together with the loader tag.
     */
    public String logTag = ChatBotActivity.class.getSimpleName();

    @Override
    public void onBackPressed() {
        // With FLAG_ACTIVITY_NEW_TASK, FLAG_ACTIVITY_CLEAR_TASK clears the current task so the
        // dashboard is its only activity; CLEAR_TASK has no effect without NEW_TASK, so both flags
        // are needed.
        Intent intent = new Intent(this, MainDashboardActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        // Ends this screen explicitly because super.onBackPressed() is never called here.
        this.finish();
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chatbot);

        ActionBar supportActionBar = getSupportActionBar();

        if (supportActionBar != null) {
            supportActionBar.show();
            supportActionBar.setDisplayShowHomeEnabled(true);
            supportActionBar.setDisplayShowTitleEnabled(true);
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }

        this.app = (MainApp) this.getApplicationContext();
        this.app.getTracker();

        // Gets no default, so it is null when the caller sets no "url" extra.
        String url = this.getIntent().getStringExtra("url");

        final WebView webView = (WebView) this.findViewById(R.id.chatbot_webview);

        String loaderFile = "file:///android_asset/loader.html";

        // Child web view shows a loader page while the main page loads
        final WebView childWV = new WebView(this);
        // Any failure while building the loader page is swallowed, and the child is still added
        // below, possibly blank.
        try {
            childWV.setBackgroundColor(getResources().getColor(R.color.color_default_white));
            LinearLayout.LayoutParams  layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            childWV.setTag("child");
            childWV.setLayoutParams(layoutParams);
            childWV.loadUrl(loaderFile);
        } catch (Exception exc) {
            //Do Nothing
        }

        // WebView is a ViewGroup, so the match-parent child covers the main page until something
        // removes or hides it.
        webView.addView(childWV);

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // LOAD_NO_CACHE makes every load go to the network.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setAppCacheEnabled(false);
        webSettings.setDomStorageEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setSaveFormData(true);
        webSettings.setAllowContentAccess(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportMultipleWindows(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setEnableSmoothTransition(true);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);

        // The "child" tag must match the tag set on the loader view above.
        ChatBotWebViewClient chatBotWebViewClient = new ChatBotWebViewClient(ChatBotActivity.this, "child", logTag);

        webView.setWebViewClient(chatBotWebViewClient);

        // The client is set first so that it receives the callbacks for this load.
        webView.loadUrl(url);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Respond to the action bar's Up/Home button
        if (item.getItemId() == android.R.id.home) {
            // Up reuses the Back path, so both go to the dashboard.
            this.onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}

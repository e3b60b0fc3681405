/*
 * Shows the contact page in a WebView and lets that page ask the user for image files. onCreate
 * installs a ContactUsWebViewClient, which is given the contact and FAQ addresses and the loader
 * child's tag. It also installs a WebChromeClient whose onShowFileChooser stores the page's
 * callback and opens an image picker with request code 2888. onActivityResult turns the picker's
 * answer into a Uri array, delivers it through that callback and clears the field. Back key and up
 * arrow walk back through WebView history before closing the screen.
 */
package com.torvolin.android.ui.activity.webview;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.torvolin.android.MainApp;
import com.torvolin.android.R;
import com.torvolin.android.ui.activity.BaseActivity;
import com.torvolin.android.utils.Utility;

import unnamed.ContactUsWebViewClient;
import unnamed.AnalyticsEventBuilder;
import unnamed.AnalyticsTracker;

public class ActivityContactUs extends BaseActivity {
    public WebView webView;
    /**
     * Holds the callback of the pending chooser request from onShowFileChooser until
     * onActivityResult answers it. It is null when no request is pending.
     */
    public ValueCallback<Uri[]> filePathCallback;
    public MainApp app;
    public AnalyticsTracker tracker;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with any other request code get only the superclass handling.
        if (requestCode != 2888) {

            return;
        }
        Uri mCurrentPhotoUri;
        // With no stored callback there is nothing to deliver to, so the result is dropped.
        if (null == filePathCallback)
            return;

        if ( (null == data ) || ( RESULT_OK != resultCode) )
            mCurrentPhotoUri = null;
        else
            mCurrentPhotoUri = data.getData();

        if (null == filePathCallback || requestCode != 2888) return;


        // results stays null on cancel, on failure or when no data came back. Passing null to
        // onReceiveValue tells the WebView that no file was chosen.
        Uri[] results = null;

        // Check that the response is a good one
        if (resultCode == RESULT_OK) {
            if (data != null) {

                String dataString = data.getDataString();
                ClipData clipData = data.getClipData();

                // A multi-select answer arrives as ClipData with one Uri per item. For example,
                // three picked images give a three-element array.
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }

                // When the intent also carries a data string, that single parsed Uri replaces any
                // array built from ClipData.
                if (dataString != null)
                    results = new Uri[]{Uri.parse(dataString)};
            }
        }

        // The field is cleared after delivery, so a later result with no new request stops at the
        // null check above.
        filePathCallback.onReceiveValue(results);
        filePathCallback = null;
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

        }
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
        // Scrollbars are drawn over the content and stay visible instead of fading.
        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.setScrollbarFadingEnabled(false);
        // This call has no null check, so it assumes the theme supplies an action bar.
        getSupportActionBar().setTitle("Contact Us");
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setPluginState(WebSettings.PluginState.ON);
        // File access is off for this WebView, and so is access from file URLs to other files or
        // origins.
        settings.setAllowFileAccess(false);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webView.setHorizontalScrollBarEnabled(false);

        final String contactUsUrl = Utility.contactUsHelpUrl;

            // The client is given the contact address, the FAQ address and the tag of the loader
            // child.
            ContactUsWebViewClient webViewClient = new ContactUsWebViewClient(this, contactUsUrl, Utility.faqHelpUrl, "child");
            webView.setWebViewClient(webViewClient);
            webView.loadUrl(contactUsUrl);
            webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int progress) {
                    super.onProgressChanged(view, progress);
                }
                @Override
                public boolean onShowFileChooser(
                        WebView webView, ValueCallback<Uri[]> filePathCallback,
                        WebChromeClient.FileChooserParams fileChooserParams) {
                    // The outer field, not the parameter with the same name, receives the
                    // callback. A second request made before a result arrives overwrites the
                    // first.
                    ActivityContactUs.this.filePathCallback = filePathCallback;
                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                    intent.addCategory(Intent.CATEGORY_OPENABLE);
                    intent.setType("image/*");
                    // Returning true tells the WebView that this request is being handled and that
                    // the callback will be called later.
                    startActivityForResult(
                            Intent.createChooser(intent, "Image Chooser"),
                            2888);
                    return true;
                }
            });

    }

    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {
        // On the connection-lost page, back closes the screen.
        if(keyCode == KeyEvent.KEYCODE_BACK && webView.getUrl().contains("connection_lost_after_login.html")){
            finish();
            return true;
        }
        // For a back key-down, the title is reset and the WebView goes back one page when it has
        // history. Otherwise the screen closes. Either way the key is consumed.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (webView.canGoBack()) {
                    getSupportActionBar().setTitle("Contact Us");
                    webView.goBack();
                }
                else {
                    finish();
                }
                return true;
            }
        } else {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            if(webView.getUrl().contains("connection_lost_after_login.html")){
                finish();
            }
            // The up arrow walks back through WebView history, resetting the title, and closes the
            // screen when no history remains.
            if (webView.canGoBack()) {
                getSupportActionBar().setTitle("Contact Us");
                webView.goBack();
            } else {
                finish();
            }
            return true;
        }
        finish();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The "&cd" key is set before send, so this screen view is recorded as "Contact-Help".
        tracker.set("&cd", "Contact-Help");
        tracker.send(new AnalyticsEventBuilder().build());
    }
}

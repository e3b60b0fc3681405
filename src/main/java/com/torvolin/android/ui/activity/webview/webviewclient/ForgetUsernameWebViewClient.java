/*
 * Keeps a forgot-username WebView on fuUrl pages, sends other links to external apps, and switches
 * to AuthenticatorActivity once the sign-in address starts loading. shouldOverrideUrlLoading
 * stores the intent's account extra when it sees a sign-in link, and onPageStarted forwards that
 * value to the next screen. The spinner shows on every page start and hides on finish.
 */
package com.torvolin.android.ui.activity.webview.webviewclient;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.torvolin.android.authentication.AuthenticatorActivity;

public class ForgetUsernameWebViewClient extends WebViewClient {


    /**
     * Null until shouldOverrideUrlLoading has seen a sign-in link, in which case the sign-in
     * screen gets a null ACCOUNT extra.
     */
    private String account;
    private Activity fuActivity;
    private WebView fuWebView;
    private String fuUrl;
    private String signinUrl;
    private ProgressBar spinnerProgreeBar;
    private String noBack;
    private String hasEsc;

    public ForgetUsernameWebViewClient(Activity fuActivity, WebView fuWebView, String fuUrl, String signinUrl, String noBack, String hasEsc, ProgressBar spinnerProgreeBar) {
        this.fuActivity = fuActivity;
        this.fuWebView = fuWebView;
        this.fuUrl = fuUrl;
        this.signinUrl = signinUrl;
        this.noBack = noBack;
        this.hasEsc = hasEsc;
        this.spinnerProgreeBar = spinnerProgreeBar;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        this.spinnerProgreeBar.setVisibility(View.GONE);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        // Shown on each start; hidden in onPageFinished or below when this page is the sign-in
        // one.
        spinnerProgreeBar.setVisibility(View.VISIBLE);
        // Runs immediately, unlike the 50 ms delay in the forgot-password client, so the sign-in
        // page is stopped before it renders.
        if (url.contains(signinUrl) || url.contains(signinUrl + noBack) || url.contains(signinUrl + "/" + noBack)) {
            fuWebView.stopLoading();
            Intent intent = new Intent(fuActivity, AuthenticatorActivity.class);
            intent.setFlags(android.R.id.background);
            // Read from the "account" extra and passed on under the key "ACCOUNT".
            intent.putExtra("ACCOUNT", account);
            fuActivity.startActivity(intent);
            // Finishing removes this screen, so back from the sign-in screen does not return here.
            fuActivity.finish();
            spinnerProgreeBar.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
        // A URL containing fuUrl+hasEsc also contains fuUrl, so the block runs only when fuUrl is
        // absent from the URL.
        if (!url.contains(fuUrl) && !url.contains(fuUrl+hasEsc)) {
            if (url.contains(signinUrl) || url.contains(signinUrl+noBack) || url.contains(signinUrl+"/"+noBack)) {
                account = fuActivity.getIntent().getStringExtra("account");
            } else {
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                try {
                    fuActivity.startActivity(i);
                } catch (ActivityNotFoundException e) {
                    // no installed app handles this link
                }
                // Returning true keeps the WebView on its current page whether or not an app
                // opened the link.
                return true;
            }
        }
        return false;
    }
}

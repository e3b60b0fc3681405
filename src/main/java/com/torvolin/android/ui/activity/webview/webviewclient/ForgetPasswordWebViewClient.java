/*
 * Keeps a forgot-password WebView on its allowed pages and closes the host activity once
 * navigation reaches the sign-in address. shouldOverrideUrlLoading lets the WebView load any URL
 * that contains one of the five allowed bases, or the sign-in address, and sends every other link
 * to an external app. onPageStarted waits 50 ms, then finishes the activity if the URL contains
 * signinUrlForFP. onPageFinished, also after 50 ms, shows the WebView and removes the overlay
 * child tagged CHILD.
 */
package com.torvolin.android.ui.activity.webview.webviewclient;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentManager;

public class ForgetPasswordWebViewClient extends WebViewClient {
    private String account;
    private Activity fpActivity;
    private WebView fpWebView;
    private String fpUrl;
    private String signinUrlForFP;
    private FragmentManager fragmentManager;
    private ProgressBar spinnerProgreeBar;
    private String noBack;
    private String cpUrl;
    private String aadhaarFPUrl;
    private String aadhaarFPUrlFromSesion;
    private String fPUrlFromSession;
    /**
     * Suffix appended to each allowed base; a URL containing base+hasEsc also contains the base,
     * so the base test alone decides.
     */
    private String hasEsc;
    /**
     * Tag of the overlay child view that onPageFinished removes.
     */
    private String CHILD;

    public ForgetPasswordWebViewClient(Activity fpActivity, FragmentManager fragmentManager, WebView fpWebView, String signinUrlForFP, String fpUrl, String cpUrl, String noBack, String aadhaarFPUrl, String fPUrlFromSession, String aadhaarFPUrlFromSesion, String hasEsc, String CHILD) {
        this.fpActivity = fpActivity;
        this.fragmentManager = fragmentManager;
        this.fpWebView = fpWebView;
        this.fpUrl = fpUrl;
        this.signinUrlForFP = signinUrlForFP;
        this.cpUrl = cpUrl;
        this.noBack = noBack;
        this.aadhaarFPUrl = aadhaarFPUrl;
        this.aadhaarFPUrlFromSesion = aadhaarFPUrlFromSesion;
        this.fPUrlFromSession = fPUrlFromSession;
        this.hasEsc = hasEsc;
        this.CHILD = CHILD;
    }


    @Override
    public void onPageFinished(WebView view, String url) {
        // The no-argument Handler posts to the calling thread's looper, so the runnable runs on
        // the thread that delivered this callback.
        Handler handler = new Handler();
        handler.postDelayed(() -> {
            view.setVisibility(View.VISIBLE);
            view.removeView(view.findViewWithTag(CHILD));// remove the loader overlay

        }, 50);
        super.onPageFinished(view, url);

    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        Handler handler = new Handler();
        handler.postDelayed(() -> {
        // Any URL containing signinUrlForFP plus a suffix also contains signinUrlForFP, so the
        // first test decides; url is the one captured 50 ms earlier, while stopLoading acts on
        // whatever is loading now.
        if (url.contains(signinUrlForFP) || url.contains(signinUrlForFP+noBack) || url.contains(signinUrlForFP+"/"+noBack)) {
            fpWebView.stopLoading();
            if (spinnerProgreeBar != null) {
                spinnerProgreeBar.setVisibility(View.GONE);
            }
            // The activity closes without starting another screen, so the user returns to whatever
            // is below it in the back stack.
            fpActivity.finish();
        }
        }, 50);
        super.onPageStarted(view, url, favicon);

    }

    @Override
    public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
        // True only when the URL contains none of the five allowed bases; for example a URL
        // containing cpUrl skips this block and returns false, so the WebView loads it.
        if (!url.contains(fpUrl) && !url.contains(fpUrl+hasEsc) && !url.contains(cpUrl)  && !url.contains(cpUrl+hasEsc) && !url.contains(aadhaarFPUrl) && !url.contains(aadhaarFPUrl+hasEsc) && !url.contains(fPUrlFromSession) && !url.contains(fPUrlFromSession+hasEsc) && !url.contains(aadhaarFPUrlFromSesion) && !url.contains(aadhaarFPUrlFromSesion+hasEsc)) {

            if (url.contains(signinUrlForFP) || url.contains(signinUrlForFP+noBack)) {
                // Returning false afterwards lets the WebView load the sign-in page, which makes
                // onPageStarted finish the activity.
                account = fpActivity.getIntent().getStringExtra("account");
            } else {
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                try {
                    fpActivity.startActivity(i);
                } catch (ActivityNotFoundException e) {
                    // no installed app handles this link
                }
                // True is returned even when no app handled the link, so the WebView never loads
                // an outside page.
                return true;
            }
        }
        return false;

    }

}

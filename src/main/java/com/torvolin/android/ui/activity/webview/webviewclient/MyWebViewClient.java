/*
 * Runs a help WebView that hands ordinary links to external apps but keeps "cowin" links inside,
 * covered by a loader overlay. When a cowin page starts, the stored IS_AADHAAR_SEEDED preference
 * chooses the next screen: CovidRegistrationActivity when it is "Y" in any case, otherwise
 * LinkAadhaarActivity with a toast. The overlay is a child WebView tagged CHILD showing
 * loader.html, added by shouldOverrideUrlLoading or onPageStarted and removed in onPageFinished.
 * Page errors, SSL errors and having no connected network each replace the page with the bundled
 * connection-lost page.
 */
package com.torvolin.android.ui.activity.webview.webviewclient;

import android.app.Activity;
import android.content.Context;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.http.SslError;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.torvolin.android.CryptoUtils.CryptoPrefrenceManager;
import com.torvolin.android.R;
import com.torvolin.android.ui.activity.LinkAadhaarActivity;

import in.gov.lordatro.model.DashBoardFloatingInfoModal;
import in.gov.lordatro.ui.activity.CovidRegistrationActivity;

import unnamed.PreferenceKey;

public class MyWebViewClient extends WebViewClient {
    /**
     * Cast to Activity when a cowin page starts, so it must be an Activity for that path.
     */
    private final Context helpActivity;
    private final String helpUrl;
    private final String signupUrl;
    private final String CHILD;
    /**
     * Supplies the url and maxRetries forwarded to CovidRegistrationActivity.
     */
    private final DashBoardFloatingInfoModal floatingInfoModal;

    public MyWebViewClient(Context helpActivity, String helpUrl, String CHILD, DashBoardFloatingInfoModal floatingInfoModal) {
        this.helpActivity = helpActivity;
        this.helpUrl = helpUrl;
        signupUrl = "websignup";
        this.CHILD = CHILD;
        this.floatingInfoModal = floatingInfoModal;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        view.setVisibility(View.VISIBLE);
        view.removeView(view.findViewWithTag(CHILD));// remove the loader overlay
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap bitmap) {
        super.onPageStarted(view, url, bitmap);
        // A full-size loader page is laid over the WebView first, unless one is already there. It is tagged CHILD so that
        // onPageFinished can remove it.
        if (url.contains("cowin")) {
            final WebView wv = new WebView(helpActivity);
            wv.setBackgroundColor(helpActivity.getResources().getColor(R.color.white));
            LinearLayout.LayoutParams par = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            wv.loadUrl("file:///android_asset/loader.html");
            wv.setTag(CHILD);
            wv.setLayoutParams(par);
            // shouldOverrideUrlLoading adds its own overlay before returning false, so this check
            // stops a second overlay from stacking on top of it.
            if (view.findViewWithTag(CHILD) == null) {
                view.addView(wv);
            }
            CryptoPrefrenceManager manager = CryptoPrefrenceManager.getInstance();
            PreferenceKey seededKey = PreferenceKey.IS_AADHAAR_SEEDED;
            // A missing preference reads as "N", which leads to the link-Aadhaar branch; "y"
            // counts the same as "Y".
            if ("Y".equalsIgnoreCase(manager.getString("IS_AADHAAR_SEEDED", "N"))) {
                Intent intent = new Intent(helpActivity, CovidRegistrationActivity.class);
                intent.putExtra("covinUrl", floatingInfoModal.getUrl());
                intent.putExtra("maxRetries", floatingInfoModal.getMaxRetries());
                // If CovidRegistrationActivity is already in the task, the activities above it are
                // cleared rather than a second copy being stacked.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                ((Activity) helpActivity).finish();
                ((Activity) helpActivity).startActivity(intent);
            } else {
                Toast.makeText(helpActivity, "Please link your aadhaar first.", Toast.LENGTH_LONG).show();
                Intent intent = new Intent(helpActivity, LinkAadhaarActivity.class);
                ((Activity) helpActivity).startActivity(intent);
            }

        }
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        // Whatever failed, the page is replaced by the local connection-lost asset.
        super.onReceivedError(view, errorCode, description, failingUrl);

        final WebView wv = new WebView(helpActivity);
        wv.setBackgroundColor(Color.TRANSPARENT);
        view.loadUrl("file:///android_asset/errors/connection_lost_after_login.html");
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // The base WebViewClient cancels the handler, so the insecure page is refused before the
        // error asset is shown.
        super.onReceivedSslError(view, handler, error);
        final WebView wv = new WebView(helpActivity);
        wv.setBackgroundColor(Color.TRANSPARENT);
        view.loadUrl("file:///android_asset/errors/connection_lost_after_login.html");
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Stays false when there is no ConnectivityManager or no network list, so both cases count
        // as offline.
        boolean isConnected = false;
        ConnectivityManager connectivity = (ConnectivityManager) helpActivity.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity != null) {
            NetworkInfo[] info = connectivity.getAllNetworkInfo();
            if (info != null) {
                for (int i = 0; i < info.length; i++) {
                    // One connected network of any type is enough; the loop stops at the first.
                    if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                        isConnected = true;
                        break;
                    }
                }
            }
        }
        // When offline, the tapped link is dropped, the error page loads instead, and true is
        // returned.
        if (!isConnected) {
            final WebView wv = new WebView(helpActivity);
            wv.setBackgroundColor(Color.WHITE);
            view.loadUrl("file:///android_asset/errors/connection_lost_after_login.html");
            return true;
        } else {
            // Non-cowin links open externally and true keeps the WebView where it is, even if no
            // app could open the link.
            if (!url.contains("cowin")) {
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                try {
                    view.getContext().startActivity(i);
                } catch (ActivityNotFoundException e) {
                    // no installed app handles this link
                }
                return true;
            } else {
                final WebView wv = new WebView(helpActivity);
                wv.setBackgroundColor(helpActivity.getResources().getColor(R.color.white));
                LinearLayout.LayoutParams par = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                wv.loadUrl("file:///android_asset/loader.html");
                wv.setTag(CHILD);
                wv.setLayoutParams(par);
                // Added without a tag check; onPageStarted then finds this overlay and skips its
                // own, and returning false lets the WebView load the cowin URL itself.
                view.addView(wv);
            }
        }
        return false;
    }

}

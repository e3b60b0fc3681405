/*
 * Covers a WebView with a full-screen loader while a page loads, and decides which links stay
 * inside it. onPageStarted and onPageCommitVisible each add a child WebView tagged "child" that
 * shows the bundled loader.html. onPageFinished removes every child with that tag, shows the
 * WebView and enables it again. shouldOverrideUrlLoading reloads http and https links itself,
 * sends PDFs to another app, and disables the WebView for other links, which stay disabled until a
 * later onPageFinished.
 */
package app.support;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.torvolin.android.R;

import kotlin.text.StringsKt;

import okhttp3.HttpUrl;

public final class LoaderWebViewClient extends WebViewClient {
    @Override
    public final void onPageCommitVisible(WebView webView, String url) {
        super.onPageCommitVisible(webView, url);
        Intrinsics.checkNotNull(webView);
        Context context = webView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        WebView loaderView = new WebView(context);
        // Errors during setup are swallowed; the view is still sized and attached below.
        try {
            loaderView.setBackgroundColor(ContextCompat.getColor(context, R.color.default_color_white));
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            loaderView.setTag("child");
            loaderView.setLayoutParams(layoutParams);
            loaderView.loadUrl("file:///android_asset/loader.html");
        } catch (Exception e) {
        }
        // The minimum height is the full display height in pixels, taken from system resources, so
        // the loader covers the page before layout has sized it.
        loaderView.setMinimumHeight(Resources.getSystem().getDisplayMetrics().heightPixels);
        webView.addView(loaderView);
    }

    @Override
    public final void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        if (webView != null) {
            webView.setVisibility(View.VISIBLE);
        }
        if (webView != null) {
            // Walks the children from the last index down, so removing one does not shift the
            // indices still to be checked. Every tagged child is removed, including when both
            // onPageStarted and onPageCommitVisible added one.
            for (int i = webView.getChildCount() - 1; i >= 0; i--) {
                if ("child".equals(webView.getChildAt(i).getTag())) {
                    webView.removeViewAt(i);
                }
            }
        }
        if (webView != null) {
            webView.setEnabled(true);
        }
    }

    @Override
    public final void onPageStarted(WebView webView, String url, Bitmap bitmap) {
        Intrinsics.checkNotNull(webView);
        Context context = webView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        WebView loaderView = new WebView(context);
        try {
            loaderView.setBackgroundColor(ContextCompat.getColor(context, R.color.default_color_white));
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            loaderView.setTag("child");
            loaderView.setLayoutParams(layoutParams);
            loaderView.loadUrl("file:///android_asset/loader.html");
        } catch (Exception e) {
        }
        loaderView.setMinimumHeight(Resources.getSystem().getDisplayMetrics().heightPixels);
        // The loader is attached before super.onPageStarted runs.
        webView.addView(loaderView);
        super.onPageStarted(webView, url, bitmap);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        // A null request becomes the text "null" here.
        String url = String.valueOf(webResourceRequest != null ? webResourceRequest.getUrl() : null);
        // Both prefix checks are case-sensitive. A matching link is loaded in this same WebView,
        // and returning true stops the default handling from loading it a second time.
        if (StringsKt.startsWith(url, "http:", false) || StringsKt.startsWith(url, "https:", false)) {
            Intrinsics.checkNotNull(webView);
            webView.loadUrl(url);
            return true;
        }
        // Returning false lets the WebView load this URL itself.
        if (url.equalsIgnoreCase("file:///tryagain")) {
            return false;
        }
        // A link ending in .pdf is handed to another app through ACTION_VIEW with the
        // application/pdf type, and NO_HISTORY keeps that activity out of the back stack. If the
        // start fails, for example because no app matches, the error is printed and the link is
        // still reported as handled.
        if (StringsKt.endsWith(url, ".pdf", false)) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.parse(url), "application/pdf");
            intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            try {
                Context context = webView != null ? webView.getContext() : null;
                if (context != null) {
                    context.startActivity(intent);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return true;
        }
        Intrinsics.checkNotNull(webView);
        webView.setEnabled(false);
        // Example: if the host begins with the host of ApiEndpoints.baseUrl, or the URL contains
        // "help" or "support", the result is false and the WebView loads it. Any other URL returns
        // true, is not loaded, and leaves the WebView disabled. A URL with no host fails the null
        // check.
        String host = Uri.parse(url).getHost();
        Intrinsics.checkNotNull(host);
        // Only the API host and help/support pages are left to the WebView
        return !StringsKt.startsWith(host, HttpUrl.Companion.get(ApiEndpoints.baseUrl).host(), false)
                && !StringsKt.contains(url, "help", false)
                && !StringsKt.contains(url, "support", false);
    }
}

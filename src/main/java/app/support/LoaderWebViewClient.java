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
    public final void onPageCommitVisible(WebView webView, String str) {
        super.onPageCommitVisible(webView, str);
        Intrinsics.checkNotNull(webView);
        Context context = webView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        WebView webView2 = new WebView(context);
        try {
            webView2.setBackgroundColor(ContextCompat.getColor(context, R.color.default_color_white));
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -1);
            webView2.setTag("child");
            webView2.setLayoutParams(layoutParams);
            webView2.loadUrl("file:///android_asset/loader.html");
        } catch (Exception e) {
        }
        webView2.setMinimumHeight(Resources.getSystem().getDisplayMetrics().heightPixels);
        webView.addView(webView2);
    }

    @Override
    public final void onPageFinished(WebView webView, String str) {
        super.onPageFinished(webView, str);
        if (webView != null) {
            webView.setVisibility(View.VISIBLE);
        }
        if (webView != null) {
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
    public final void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        Intrinsics.checkNotNull(webView);
        Context context = webView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        WebView webView2 = new WebView(context);
        try {
            webView2.setBackgroundColor(ContextCompat.getColor(context, R.color.default_color_white));
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -1);
            webView2.setTag("child");
            webView2.setLayoutParams(layoutParams);
            webView2.loadUrl("file:///android_asset/loader.html");
        } catch (Exception e) {
        }
        webView2.setMinimumHeight(Resources.getSystem().getDisplayMetrics().heightPixels);
        webView.addView(webView2);
        super.onPageStarted(webView, str, bitmap);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        String strValueOf = String.valueOf(webResourceRequest != null ? webResourceRequest.getUrl() : null);
        if (StringsKt.startsWith(strValueOf, "http:", false) || StringsKt.startsWith(strValueOf, "https:", false)) {
            Intrinsics.checkNotNull(webView);
            webView.loadUrl(strValueOf);
            return true;
        }
        if (strValueOf.equalsIgnoreCase("file:///tryagain")) {
            return false;
        }
        if (StringsKt.endsWith(strValueOf, ".pdf", false)) {
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setDataAndType(Uri.parse(strValueOf), "application/pdf");
            intent.setFlags(1073741824);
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
        String host = Uri.parse(strValueOf).getHost();
        Intrinsics.checkNotNull(host);
        // Only the API host and help/support pages are left to the WebView
        return !StringsKt.startsWith(host, HttpUrl.Companion.get(ApiEndpoints.baseUrl).host(), false)
                && !StringsKt.contains(strValueOf, "help", false)
                && !StringsKt.contains(strValueOf, "support", false);
    }
}

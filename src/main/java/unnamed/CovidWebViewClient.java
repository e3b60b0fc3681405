package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Web client of the vaccination-registration page. The loader view under childTag covers the page
 * until it has loaded; a failed page load is tried again up to maxRetries times, then the error page
 * shows. http(s) links stay in the WebView, other schemes go to the app that handles them. The
 * account and user name are the screen's; the page itself knows the user by the posted token.
 */
public final class CovidWebViewClient extends WebViewClient {
    private final Activity activity;
    private final String childTag;
    public final String account;
    public final String encUsername;
    private final int maxRetries;
    private int retries;

    public CovidWebViewClient(Activity activity, String childTag, String account, String encUsername, int maxRetries) {
        this.activity = activity;
        this.childTag = childTag;
        this.account = account;
        this.encUsername = encUsername;
        this.maxRetries = maxRetries;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        View loader = view.findViewWithTag(childTag);
        if (loader != null && !ErrorPageRunnable.PAGE.equals(((WebView) loader).getUrl())) {
            view.removeView(loader);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Uri uri = request.getUrl();
        if ("http".equalsIgnoreCase(uri.getScheme()) || "https".equalsIgnoreCase(uri.getScheme())) {
            return false;
        }
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (Exception e) {
            AppLog.logError("CovidWebViewClient", "No app for " + uri, e);
        }
        return true;
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        if (!request.isForMainFrame()) {
            return;
        }
        if (retries < maxRetries) {
            retries++;
            view.reload();
        } else {
            ErrorPageRunnable.show(view);
        }
    }
}

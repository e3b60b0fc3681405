package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Web client of the chat bot page. The loader view added to the WebView under childTag covers the
 * page until it has loaded; http(s) links stay in the WebView, other schemes (tel:, mailto: ...)
 * go to the app that handles them.
 */
public final class ChatBotWebViewClient extends WebViewClient {
    private final Activity activity;
    private final String childTag;
    private final String logTag;

    public ChatBotWebViewClient(Activity activity, String childTag, String logTag) {
        this.activity = activity;
        this.childTag = childTag;
        this.logTag = logTag;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        View loader = view.findViewWithTag(childTag);
        if (loader != null) {
            view.removeView(loader);
        }
        view.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Uri uri = request.getUrl();
        String scheme = uri.getScheme();
        if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
            return false;
        }
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (Exception e) {
            Log.w(logTag, "No app for " + uri, e);
        }
        return true;
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        Log.w(logTag, "Chat page error " + error.getErrorCode() + ": " + error.getDescription());
    }
}

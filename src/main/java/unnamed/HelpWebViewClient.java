package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Web view client of the About, FAQ and Contact pages (the help pages use MyWebViewClient): the
 * loader overlay (tagged with the given tag) goes once the
 * page has loaded; links on the page's own site (or the configured page) stay in the view, other
 * links open in another app; a failed load shows the bundled connection-lost page.
 */
public class HelpWebViewClient extends WebViewClient {
    protected final Activity activity;
    protected final String pageUrl;
    protected final String tag;
    protected final HelpConfig config;

    public HelpWebViewClient(Activity activity, String pageUrl, String tag, HelpConfig config) {
        this.activity = activity;
        this.pageUrl = pageUrl;
        this.tag = tag;
        this.config = config;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        view.removeView(view.findViewWithTag(tag));
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (isOwnPage(url)) {
            return false;
        }
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            // no installed app handles this link
        }
        return true;
    }

    protected boolean isOwnPage(String url) {
        String host = Uri.parse(pageUrl).getHost();
        return (host != null && host.equals(Uri.parse(url).getHost()))
                || (!config.url.isEmpty() && url.startsWith(config.url));
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        view.removeView(view.findViewWithTag(tag));
        view.loadUrl("file:///android_asset/errors/connection_lost_after_login.html");
    }
}

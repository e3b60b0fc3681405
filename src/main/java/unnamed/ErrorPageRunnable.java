package unnamed;

import android.view.View;
import android.webkit.WebView;

/**
 * The vaccination-registration screen's token request failed on the network: its loader view (the
 * child WebView tagged "child") shows the connection-lost page instead of the loader.
 */
public final class ErrorPageRunnable implements Runnable {
    static final String PAGE = "file:///android_asset/errors/connection_lost_after_login.html";
    private final WebView webView;

    public ErrorPageRunnable(WebView webView) {
        this.webView = webView;
    }

    /** Loads the error page into the loader child, or into the WebView itself when the child is gone. */
    static void show(WebView webView) {
        View child = webView.findViewWithTag("child");
        (child instanceof WebView ? (WebView) child : webView).loadUrl(PAGE);
    }

    @Override
    public void run() {
        show(webView);
    }
}

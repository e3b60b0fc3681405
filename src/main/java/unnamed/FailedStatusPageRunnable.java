package unnamed;

import android.webkit.WebView;

/** Vaccination-registration screen: the token request was answered without a token (status not success); the error page replaces the loader while the screen closes. */
public final class FailedStatusPageRunnable implements Runnable {
    private final WebView webView;

    public FailedStatusPageRunnable(WebView webView) {
        this.webView = webView;
    }

    @Override
    public void run() {
        ErrorPageRunnable.show(webView);
    }
}

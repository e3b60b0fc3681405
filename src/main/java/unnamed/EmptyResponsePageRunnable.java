package unnamed;

import android.webkit.WebView;

/** Vaccination-registration screen: the token request came back empty; the error page replaces the loader while the screen closes. */
public final class EmptyResponsePageRunnable implements Runnable {
    private final WebView webView;

    public EmptyResponsePageRunnable(WebView webView) {
        this.webView = webView;
    }

    @Override
    public void run() {
        ErrorPageRunnable.show(webView);
    }
}

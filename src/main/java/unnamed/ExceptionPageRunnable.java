package unnamed;

import android.webkit.WebView;

/** Vaccination-registration screen: the token answer could not be read; the error page replaces the loader while the screen closes. */
public final class ExceptionPageRunnable implements Runnable {
    private final WebView webView;

    public ExceptionPageRunnable(WebView webView) {
        this.webView = webView;
    }

    @Override
    public void run() {
        ErrorPageRunnable.show(webView);
    }
}

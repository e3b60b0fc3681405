/*
 * Abstract binding that exposes a WebView and a ContentLoadingProgressBar for the e-sign screen,
 * with no variables or observed fields, as the 0 passed to the base constructor shows.
 */
package in.gov.torvolin.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityEsignBinding extends ViewDataBinding {
    public final WebView webView;
    public final ContentLoadingProgressBar progressBar;


    public ActivityEsignBinding(Object component, View view, WebView webView, ContentLoadingProgressBar progressBar) {
        super(component, view, 0);
        this.webView = webView;
        this.progressBar = progressBar;
    }
}

/*
 * Holds the banner layout's container LinearLayout and its WebView, with no view model field; the
 * base class is created with one observable slot, which the subclass handles as local id 0.
 */
package in.gov.torvolin.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentDynamicTopBannerBinding extends ViewDataBinding {
    public FragmentDynamicTopBannerBinding(Object _bindingComponent, View _root, LinearLayout llWebView, WebView topBanner) {
        super(_bindingComponent, _root, 1);

        this.container = llWebView;
        this.webView = topBanner;
    }

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout container;

    @androidx.annotation.NonNull
    public final android.webkit.WebView webView;

    public static final int DEFAULT_INDEX = (int) 0;

}

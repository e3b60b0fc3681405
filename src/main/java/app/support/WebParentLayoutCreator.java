/*
 * Builds the frame layout that hosts a web page: a ParentWebLayout holding the WebView, a ViewStub
 * for the error page and, when enabled, a thin progress indicator. create reuses a WebView already
 * stored on this creator or makes a new one, and records which case happened in webViewMode. The
 * public fields are read by create, so they must be set before it is called.
 */
package app.support;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewStub;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.torvolin.android.R;
import com.just.agentweb.LollipopFixedWebView;
import com.just.agentweb.WebCreator;
import com.just.agentweb.WebIndicator;

public final class WebParentLayoutCreator implements WebCreator {
    public Activity activity;
    public boolean hasIndicator;
    public int indicatorColor;
    public int indicatorHeight;
    public WebIndicator indicator;
    public WebView webView;
    public FrameLayout parentLayout;
    public int webViewMode;

    public final ParentWebLayout create() {
        int indicatorHeight = this.indicatorHeight;
        Context context = this.activity;
        ParentWebLayout layout = new ParentWebLayout(context, null, -1);
        layout.uiController = null;
        layout.clickViewId = -1;
        layout.errorView = null;
        if (context == null) {
            throw new IllegalArgumentException("WebParentLayout context must be activity or activity sub class .");
        }
        layout.errorLayoutRes = R.layout.agentweb_error_page;
        WebLog.trace("");
        layout.setId(R.id.web_parent_layout_id);
        // -1 as an ARGB int is opaque white.
        layout.setBackgroundColor(-1);
        WebView webView = this.webView;
        // webViewMode becomes 3 when a caller-supplied WebView is reused and 1 when a new one is
        // made here.
        if (webView != null) {
            this.webViewMode = 3;
        } else {
            String cachePath = WebViewConfig.cachePath;
            webView = new LollipopFixedWebView(context);
            this.webViewMode = 1;
        }
        this.webView = webView;
        layout.addView(webView, new FrameLayout.LayoutParams(-1, -1));
        WebView createdWebView = this.webView;
        // Keeps any WebView the layout already references; only an empty slot is filled.
        if (layout.webView == null) {
            layout.webView = createdWebView;
        }
        WebLog.trace("DefaultWebCreator");
        View errorStub = new ViewStub(context);
        errorStub.setId(R.id.mainframe_error_viewsub_id);
        layout.addView(errorStub, new FrameLayout.LayoutParams(-1, -1));
        if (this.hasIndicator) {
            WebIndicator webIndicator = new WebIndicator(context, null);
            FrameLayout.LayoutParams params;
            // A positive height is taken in dp and converted to pixels with rounding: 3 dp at
            // density 2.75 gives 3*2.75+0.5 = 8.75, cast to 8 px. Otherwise the indicator is full
            // width with a height of webIndicator.j.
            if (indicatorHeight > 0) {
                // height given in dp, converted to pixels
                params = new FrameLayout.LayoutParams(-2,
                        (int) (indicatorHeight * context.getResources().getDisplayMetrics().density + 0.5F));
            } else {
                params = new FrameLayout.LayoutParams(-1, webIndicator.j);
            }
            int color = this.indicatorColor;
            // A color of -1 keeps the indicator's own color.
            if (color != -1) {
                webIndicator.setColor(color);
            }
            params.gravity = 48;
            this.indicator = webIndicator;
            // Added last, so it draws above the WebView and the error stub; gravity 48 pins it to
            // the top, and it starts hidden.
            layout.addView(webIndicator, params);
            webIndicator.setVisibility(8);
        }
        return layout;
    }
}
